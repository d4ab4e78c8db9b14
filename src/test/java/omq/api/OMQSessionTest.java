/*
 * Exercises OMQConnection and OMQSession end to end against a service started once per class on a
 * free local port. Setup creates queue manager QM-api with queue Q through the SOAP proxy:
 * description orders, max depth 10, receive enabled, send disabled, type fifo and visibility
 * timeout 30. Before every test a fresh session empties Q, so each test starts from depth 0
 * whatever ran before it. Session and connection calls return int codes where 0 is success, and
 * after a refusal the last code and description stay readable.
 */
package omq.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.quavono.mq.app.quavono_v1_api.AuthenticationStruct;
import com.quavono.mq.app.quavono_v1_api.QuavoNoRequestApiStruct;
import com.quavono.mq.app.quavono_v1_api.QuavoNoStruct;
import com.quavono.mq.app.quavono_v1_api.QuavoNoWebserviceSoapV1PortProxy;
import com.quavono.mq.app.quavono_v1_api.QueueDefinitionStruct;
import com.quavono.mq.app.quavono_v1_api.QueueManagerStruct;

import omq.file.OMQFile;

import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.QuavoNoServiceStandIn;

public class OMQSessionTest {

    /**
     * These names must match the manager and queue created in the setup below.
     */
    private static final OMQQueueManager QMGR = new OMQQueueManager("QM-api");
    private static final OMQQueue QUEUE = new OMQQueue("Q");
    private static SimpleAxisServer server;
    private static String url;
    private OMQSession session;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = QuavoNoServiceStandIn.start(0, "user", "secret");
        url = QuavoNoServiceStandIn.endpoint(server);
        // Arguments: depth 0, description orders, id 0, max depth 10, no message, name Q, receive
        // true, send false, type fifo and visibility timeout 30.
        QueueDefinitionStruct queue = new QueueDefinitionStruct(0, "orders", 0, 10, null, "Q", true, false, "fifo", 30);
        QuavoNoStruct request = new QuavoNoStruct(new AuthenticationStruct("", "user", "secret"), null, null, null,
                new QueueManagerStruct("", true, 0, "QM-api", queue, null), null, null);
        QuavoNoWebserviceSoapV1PortProxy proxy = new QuavoNoWebserviceSoapV1PortProxy(url);
        // The returned codes are not checked, so a failed setup only shows up in the tests
        // themselves.
        proxy.createQueueManager(new QuavoNoRequestApiStruct(request));
        proxy.createQueueDefinition(new QuavoNoRequestApiStruct(request));
    }

    @AfterClass
    public static void stopStandIn() {
        server.stop();
    }

    @Before
    public void emptyTheQueue() throws Exception {
        // Emptying first keeps messages left by an earlier test out of this test's depth counts
        // and out of its peek and receive order.
        session = OMQConnectionFactory.getConnection("user", "secret", url, QMGR).createSession(false);
        session.emptyQueue(QUEUE);
    }

    @Test
    public void connectionChecksLoginQueueManagerAndQueue() throws Exception {
        assertEquals(0, OMQConnectionFactory.getConnection("user", "secret", url, QMGR).checkConnection(QUEUE));
    }

    @Test
    public void refusedCallsTellWhy() throws Exception {
        OMQConnection wrongPassword = OMQConnectionFactory.getConnection("user", "wrong", url, QMGR);
        assertNotEquals(0, wrongPassword.checkConnection(QUEUE));
        // After a refusal the connection keeps the service's error description.
        assertEquals("wrong login or password", wrongPassword.getLastErrorDescription());

        OMQConnection connection = OMQConnectionFactory.getConnection("user", "secret", url, QMGR);
        assertNotEquals(0, connection.checkConnection(new OMQQueue("unknown")));
        assertNotEquals(0, connection.getLastErrorCode());
        // Sending to an unknown queue returns a nonzero code rather than throwing.
        assertNotEquals(0, connection.createSession(false).sendMessage(new OMQQueue("unknown"), new OMQMessage("x")));
        // The queue was emptied before this test, so peeking gives null instead of an exception.
        assertNull(session.peekMessage(QUEUE));
    }

    @Test
    public void sendAnswersTheIdTheServiceGave() throws Exception {
        assertEquals(0, session.sendMessage(QUEUE, new OMQMessage("hello")));
        // The id kept by the session after a send is the one the next peek shows.
        assertEquals(session.getLastMessageID(), session.peekMessage(QUEUE).getMsgID());
    }

    @Test
    public void peekLeavesTheOldestOnTheQueue() throws Exception {
        session.sendMessage(QUEUE, new OMQMessage("first"));
        session.sendMessage(QUEUE, new OMQMessage("second"));
        OMQMessage peeked = session.peekMessage(QUEUE);
        assertEquals("first", peeked.getMsgBodyAsObject());
        // A message built from a plain String comes back with an empty sender and body type Other.
        assertEquals("", peeked.getSender());
        assertEquals(OMQBodyType.typeOTHER, peeked.getMsgType().getBodyType());
        // Both messages are still queued after the peek.
        assertEquals(2, session.getQueueDefinitions(QUEUE).getDepth().intValue());
    }

    @Test
    public void receiveTakesTheOldestOff() throws Exception {
        OMQFile file = new OMQFile();
        file.setOmqFileName("a.txt");
        file.setOmqFileContent(new byte[] {7, 8});
        // The cast picks the object constructor, so the three sends cover an object, a byte array
        // and a file.
        session.sendMessage(QUEUE, new OMQMessage((Object) "text"));
        session.sendMessage(QUEUE, new OMQMessage(new byte[] {1, 2, 3}));
        session.sendMessage(QUEUE, new OMQMessage(file));

        // Messages come off oldest first, and each body kind comes back in its own form.
        assertEquals("text", session.receiveMessage(QUEUE).getMsgBodyAsObject());
        assertArrayEquals(new byte[] {1, 2, 3}, session.receiveMessage(QUEUE).getMsgBodyasByteArray());
        OMQFile received = (OMQFile) session.receiveMessage(QUEUE).getMsgBodyAsObject();
        assertEquals("a.txt", received.getOmqFileName());
        assertArrayEquals(new byte[] {7, 8}, received.getOmqFileContent());
        // Receiving from the now empty queue gives null and leaves a nonzero last error code on
        // the session.
        assertNull(session.receiveMessage(QUEUE));
        assertNotEquals(0, session.getLastErrorCode());
    }

    @Test
    public void queueDefinitionsAreTheQueues() throws Exception {
        session.sendMessage(QUEUE, new OMQMessage("waiting"));
        // getQueueDefinitions returns an OMQQueue filled with the service's current definition and
        // depth.
        OMQQueue queue = session.getQueueDefinitions(QUEUE);
        assertEquals("Q", queue.getName());
        assertEquals(1, queue.getDepth().intValue());
        assertEquals("orders", queue.getDescription());
        assertEquals(10, queue.getMax_depth().intValue());
        assertEquals(true, queue.getReceive_enabled());
        assertEquals(false, queue.getSend_enabled());
        assertEquals("fifo", queue.getType());
        assertEquals(30, queue.getVisibility_timeout().intValue());
    }

    @Test
    public void emptyQueueLeavesNoMessage() throws Exception {
        session.sendMessage(QUEUE, new OMQMessage("gone"));
        assertEquals(0, session.emptyQueue(QUEUE));
        assertEquals(0, session.getQueueDefinitions(QUEUE).getDepth().intValue());
    }
}
