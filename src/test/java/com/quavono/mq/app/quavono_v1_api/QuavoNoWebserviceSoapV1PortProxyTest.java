/*
 * Checks each operation of the SOAP port proxy against a service started once for the whole class
 * on a free local port, which accepts login user with password secret. Every request is built by
 * request(), which nests a queue definition with max depth 10 and an optional message in a queue
 * manager. ok() asserts status code "0" and returns the response body, while code() returns the
 * raw code for refusals. All tests share one server, so each uses its own queue-manager name to
 * keep their state apart.
 */
package com.quavono.mq.app.quavono_v1_api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.QuavoNoServiceStandIn;

public class QuavoNoWebserviceSoapV1PortProxyTest {

    /**
     * Shared by every test in the class, so state created by one test is still there in the next.
     */
    private static SimpleAxisServer server;
    private static QuavoNoWebserviceSoapV1PortProxy proxy;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Port 0 makes the ServerSocket bind to any free port, and the endpoint is then read back
        // from the bound socket.
        server = QuavoNoServiceStandIn.start(0, "user", "secret");
        proxy = new QuavoNoWebserviceSoapV1PortProxy();
        proxy.setEndpoint(QuavoNoServiceStandIn.endpoint(server));
    }

    @AfterClass
    public static void stopStandIn() {
        server.stop();
    }

    /**
     * Shortcut with no message and the right password, used by most calls.
     */
    private static QuavoNoRequestApiStruct request(String manager, String queue) {
        return request(manager, queue, null, "secret");
    }

    private static QuavoNoRequestApiStruct request(String manager, String queue, MessageStruct message,
            String password) {
        // Arguments: depth 0, empty description, id 0, max depth 10, the message, the queue name,
        // receive and send enabled, empty type and timeout 0. A null queue name is for calls that
        // address only the manager.
        QueueDefinitionStruct definition = new QueueDefinitionStruct(0, "", 0, 10, message, queue, true, true, "", 0);
        return new QuavoNoRequestApiStruct(new QuavoNoStruct(new AuthenticationStruct("", "user", password), null,
                null, null, new QueueManagerStruct("", true, 0, manager, definition, null), null, null));
    }

    /**
     * Passes the service's error description as the assertion message, so a failure says why it
     * was refused.
     */
    private static QuavoNoStruct ok(QuavoNoResponseApiStruct response) {
        assertEquals(response.getQuavono().getStatus().getError_description(), "0",
                response.getQuavono().getStatus().getError_code());
        return response.getQuavono();
    }

    private static String code(QuavoNoResponseApiStruct response) {
        return response.getQuavono().getStatus().getError_code();
    }

    @Test
    public void testAnswers() throws Exception {
        assertEquals("test", proxy.test());
    }

    @Test
    public void connectionsCheckLoginQueueManagerAndQueue() throws Exception {
        // The manager and the queue must exist before a connection to them can be opened or
        // checked.
        ok(proxy.createQueueManager(request("QM-connect", null)));
        ok(proxy.createQueueDefinition(request("QM-connect", "Q")));
        ok(proxy.openConnection(request("QM-connect", "Q")));
        ok(proxy.checkConnection(request("QM-connect", "Q")));
        ok(proxy.closeConnection(request("QM-connect", "Q")));
        // The three refusals below cover a wrong password, an unknown queue under a known manager,
        // and an unknown manager.
        assertNotEquals("0", code(proxy.openConnection(request("QM-connect", "Q", null, "wrong"))));
        assertNotEquals("0", code(proxy.checkConnection(request("QM-connect", "other"))));
        assertNotEquals("0", code(proxy.checkConnection(request("QM-other", "Q"))));
    }

    @Test
    public void queueManagers() throws Exception {
        ok(proxy.createQueueManager(request("QM-a", null)));
        // A second create with the same name must be refused.
        assertNotEquals("0", code(proxy.createQueueManager(request("QM-a", null))));
        QuavoNoRequestApiStruct update = request("QM-a", null);
        update.getQuavono().getQueue_manager().setDescription("changed");
        ok(proxy.updateQueueManager(update));
        assertEquals("changed", ok(proxy.showQueueManager(request("QM-a", null))).getQueue_manager().getDescription());
        // QM-a is the newest manager, so it is expected last; managers left by tests that ran
        // earlier come before it.
        QueueManagerStruct[] listed = ok(proxy.listQueueManagers(request(null, null))).getQueue_managers();
        assertEquals("QM-a", listed[listed.length - 1].getName());
        ok(proxy.deleteQueueManager(request("QM-a", null)));
        assertNotEquals("0", code(proxy.showQueueManager(request("QM-a", null))));
    }

    @Test
    public void queueDefinitions() throws Exception {
        ok(proxy.createQueueManager(request("QM-q", null)));
        ok(proxy.createQueueDefinition(request("QM-q", "Q1")));
        ok(proxy.createQueueDefinition(request("QM-q", "Q2")));
        QueueDefinitionStruct[] listed = ok(proxy.listQueueDefinitions(request("QM-q", null))).getQueue_manager()
                .getQueue_definitions();
        // Q2 was created second, so it is expected at index 1.
        assertEquals("Q2", listed[1].getName());
        QuavoNoRequestApiStruct update = request("QM-q", "Q1");
        update.getQuavono().getQueue_manager().getQueue_definition().setMax_depth(99);
        ok(proxy.updateQueueDefinition(update));
        // The message is only there so the depth shown afterwards is 1. Its arguments are a Base64
        // body, no encoding, no type, empty id, priority 0 and empty sender.
        ok(proxy.sendMessage(request("QM-q", "Q1", new MessageStruct("AA==", null, null, "", 0, ""), "secret")));
        QueueDefinitionStruct shown = ok(proxy.showQueueDefinition(request("QM-q", "Q1"))).getQueue_manager()
                .getQueue_definition();
        // Max depth comes from the update, and depth counts the one waiting message, so the update
        // did not reset the queue.
        assertEquals(99, shown.getMax_depth().intValue());
        assertEquals(1, shown.getDepth().intValue());
        // The empty call answers with the queue as it is afterwards, so its depth must be 0.
        assertEquals(0, ok(proxy.emptyQueueDefinition(request("QM-q", "Q1"))).getQueue_manager()
                .getQueue_definition().getDepth().intValue());
        ok(proxy.deleteQueueDefinition(request("QM-q", "Q1")));
        assertNotEquals("0", code(proxy.showQueueDefinition(request("QM-q", "Q1"))));
    }

    @Test
    public void messages() throws Exception {
        ok(proxy.createQueueManager(request("QM-m", null)));
        ok(proxy.createQueueDefinition(request("QM-m", "Q")));
        // Each send answers with the stored message, and its id is the one the service gave it.
        String first = ok(proxy.sendMessage(request("QM-m", "Q", new MessageStruct("Zmlyc3Q=", null, null, "", 0,
                ""), "secret"))).getQueue_manager().getQueue_definition().getMessage().getId();
        String second = ok(proxy.sendMessage(request("QM-m", "Q", new MessageStruct("c2Vjb25k", null, null, "", 0,
                ""), "secret"))).getQueue_manager().getQueue_definition().getMessage().getId();
        assertEquals("Zmlyc3Q=", ok(proxy.peekMessage(request("QM-m", "Q"))).getQueue_manager()
                .getQueue_definition().getMessage().getBody());
        // Deleting goes by id alone, so the body is left empty. A second delete of the same id
        // must be refused.
        ok(proxy.deleteMessage(request("QM-m", "Q", new MessageStruct("", null, null, second, 0, ""), "secret")));
        assertNotEquals("0", code(proxy.deleteMessage(request("QM-m", "Q",
                new MessageStruct("", null, null, second, 0, ""), "secret"))));
        // With the second message gone, receiving gives the first. The queue is then empty, so
        // both receive and peek are refused.
        assertEquals(first, ok(proxy.receiveMessage(request("QM-m", "Q"))).getQueue_manager()
                .getQueue_definition().getMessage().getId());
        assertNotEquals("0", code(proxy.receiveMessage(request("QM-m", "Q"))));
        assertNotEquals("0", code(proxy.peekMessage(request("QM-m", "Q"))));
    }

    @Test
    public void catalogues() throws Exception {
        // The catalogues are checked by position: XML then Other, and Base64 then UTF-8.
        BodyTypeStruct[] types = ok(proxy.listBodyTypes(request(null, null))).getBody_types();
        assertEquals("XML", types[0].getName());
        assertEquals("Other", types[1].getName());
        BodyEncodingStruct[] encodings = ok(proxy.listBodyEncodings(request(null, null))).getBody_encodings();
        assertEquals("Base64", encodings[0].getName());
        assertEquals("UTF-8", encodings[1].getName());
    }
}
