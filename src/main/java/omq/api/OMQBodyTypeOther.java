/*
 * Body type preset to the Other name.
 */
package omq.api;

public class OMQBodyTypeOther extends OMQBodyType {

	public OMQBodyTypeOther() {
		super(typeOTHER);
	}
}
