/*
 * Connection type preset to the SOAP name.
 */
package omq.api;

public class OMQConnectionTypeSOAP extends OMQConnectionType {

	OMQConnectionTypeSOAP() {
		super(typeSOAP);
	}
	
}
