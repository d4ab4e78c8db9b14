/*
 * Holds the name of a message body encoding, with constants for the Base64 and UTF-8 names and a
 * package-private constructor for subclasses.
 */
package omq.api;

public class OMQBodyEncoding {

	public static final String encodingBASE64 = "Base64";
	public static final String encodingUTF8 = "UTF-8";

	private String bodyEncoding;
	
	OMQBodyEncoding(String enc) {
		this.bodyEncoding = enc;
	}

	public String getBodyEncoding() {
		return bodyEncoding;
	}

	public void setBodyEncoding(String bodyEncoding) {
		this.bodyEncoding = bodyEncoding;
	}
}
