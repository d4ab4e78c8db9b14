/*
 * Body type preset to the XML name.
 */
package omq.api;

public class OMQBodyTypeXML extends OMQBodyType {

	public OMQBodyTypeXML() {
		super(typeXML);
	}
}
