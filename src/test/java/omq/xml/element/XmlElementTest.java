/*
 * Checks that XmlElement keeps attributes in a map and children keyed by element name. The two
 * children named queue therefore share one entry, which holds the later one, Q2, and the size is 2
 * rather than 3.
 */
package omq.xml.element;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class XmlElementTest {

    private static XmlElement element(String name, String value) {
        XmlElement element = new XmlElement();
        element.setElementName(name);
        element.setNodeValue(value);
        return element;
    }

    @Test
    public void childrenAreKeptByElementName() {
        // The root has no node value of its own, only an attribute and children.
        XmlElement root = element("quavono", null);
        root.addAttr("version", "0.1");
        XmlElement first = element("queue", "Q1");
        XmlElement second = element("queue", "Q2");
        XmlElement header = element("header", null);
        root.addElement(first);
        root.addElement(header);
        root.addElement(second);

        assertEquals("0.1", root.getAttrs().get("version"));
        assertEquals(2, root.getElements().size());
        assertSame(header, root.getElements().get("header"));
        assertEquals("Q2", ((XmlElement) root.getElements().get("queue")).getNodeValue());
    }
}
