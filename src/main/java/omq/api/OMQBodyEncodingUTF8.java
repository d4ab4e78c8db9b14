/*
 * Body encoding fixed to the UTF-8 name at construction.
 */
package omq.api;

public class OMQBodyEncodingUTF8 extends OMQBodyEncoding {
	
	public OMQBodyEncodingUTF8() {
		super(encodingUTF8);
	}
}
