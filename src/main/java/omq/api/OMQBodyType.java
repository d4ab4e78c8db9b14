/*
 * Holds a message body type name; its subclasses fix it to the XML or Other constant.
 */
package omq.api;

public class OMQBodyType {

	public static final String typeXML = "XML";
	public static final String typeOTHER = "Other";

	private String bodyType;
	
	OMQBodyType(String type) {
		this.bodyType = type;
	}

	public String getBodyType() {
		return bodyType;
	}

	public void setBodyType(String bodyType) {
		this.bodyType = bodyType;
	}
}
