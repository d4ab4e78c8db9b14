/*
 * Checks that OMQMessage bodies built from an object, a byte array or an OMQFile travel as Base64
 * text that OMQConversions turns back into the same value, and that a malformed Base64 string
 * fails with IOException.
 */
package omq.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;

import omq.file.OMQFile;
import omq.utils.OMQConversions;

import org.junit.Test;

public class OMQMessageTest {

    @Test
    public void objectBytesAndFileTravelAsBase64Bodies() throws Exception {
        // The cast to Object selects the object constructor rather than the one taking a String.
        OMQMessage object = new OMQMessage((Object) "hello");
        assertEquals("hello", OMQConversions.Base642Object(object.getMsgBodyasBase64()));
        assertArrayEquals(OMQConversions.Base642ByteArray(object.getMsgBodyasBase64()), object.getMsgBodyasByteArray());

        byte[] bytes = new byte[200];
        // Setting the last byte means a body that lost its trailing bytes cannot pass.
        bytes[199] = 9;
        OMQMessage message = new OMQMessage(bytes);
        assertArrayEquals(bytes, OMQConversions.Base642ByteArray(message.getMsgBodyasBase64()));

        OMQFile file = new OMQFile();
        file.setOmqFileName("report.txt");
        file.setOmqFileContent(bytes);
        // Rebuilds a message from its Base64 body with an explicit encoding and type, as a
        // received one is built, so the file must come back through getMsgBodyAsObject.
        OMQMessage received = new OMQMessage(new OMQMessage(file).getMsgBodyasBase64(), new OMQBodyEncodingBase64(),
                new OMQBodyTypeOther(), "1", "user");
        OMQFile back = (OMQFile) received.getMsgBodyAsObject();
        assertEquals("report.txt", back.getOmqFileName());
        assertArrayEquals(bytes, back.getOmqFileContent());
    }

    @Test
    public void aMalformedBodyIsAnIOException() {
        // A lone character cannot form a four-character Base64 group.
        assertThrows(IOException.class, () -> OMQConversions.Base642ByteArray("A"));
    }
}
