/*
 * Body encoding fixed to the Base64 name at construction.
 */
package omq.api;

public class OMQBodyEncodingBase64 extends OMQBodyEncoding {
	public OMQBodyEncodingBase64() {
		super(encodingBASE64);
	}
}
