/*
 * Holds a connection type name, with constants for SOAP and POX; the package-private constructor
 * means only package code such as OMQConnectionTypeSOAP creates one.
 */
package omq.api;

public class OMQConnectionType {

	public static final String typeSOAP = "SOAP";
	public static final String typePOX = "POX";

	private String connectionType;
	
	OMQConnectionType(String type) {
		this.connectionType = type;
	}

	public String getConnectionType() {
		return connectionType;
	}

	public void setConnectionType(String connectionType) {
		this.connectionType = connectionType;
	}
	
}
