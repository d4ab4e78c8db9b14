/*
 * Holds one XML element as a mutable bean: an id, a name, attribute name-value pairs, child
 * elements keyed by their element name, and a text value.
 */
package omq.xml.element;

import java.util.HashMap;
import java.util.Map;

public class XmlElement {
	String id;
	String elementName;
	Map attrs = new HashMap();
	/**
	 * Keyed by child name, so adding a second child with the same name replaces the first.
	 */
	Map elements = new HashMap();
	String nodeValue;
	
	public XmlElement() {		
	}
	
	/**
	 * Keeps the given maps themselves; passing null leaves addElement or addAttr throwing
	 * NullPointerException.
	 */
	public XmlElement(String id,String elementName,Map attrs,Map elements,String nodeValue)
	{
		this.id = id;
		this.elementName = elementName;
		this.attrs = attrs;
		this.elements = elements;
		this.nodeValue = nodeValue;
	}
	
	public void setAttrs(Map attrs) {
		this.attrs = attrs;
	}
	
	public void setElementName(String elementName) {
		this.elementName = elementName;
	}
	
	public void setElements(Map elements) {
		this.elements = elements;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public void setNodeValue(String nodeValue) {
		this.nodeValue = nodeValue;
	}
	
	public Map getAttrs() {
		return attrs;
	}
	
	public String getElementName() {
		return elementName;
	}
	
	public Map getElements() {
		return elements;
	}
	
	public String getId() {
		return id;
	}
	
	public String getNodeValue() {
		return nodeValue;
	}	
	
	public void addElement(XmlElement element) {
		this.getElements().put(element.getElementName(), element);
	}      	
	 
	/**
	 * A repeated attribute name overwrites its earlier value.
	 */
	public void addAttr(String attrName,String attrValue) {
		this.getAttrs().put(attrName, attrValue); 		
	}
}
