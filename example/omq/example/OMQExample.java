/*
 * The two proxy calls only print the error code the service sends back, so a refusal does not stop
 * the run and the omq.api steps still go ahead. The session reuses the names EXAMPLE.QM and
 * EXAMPLE.Q set in the request, so those strings must stay in step. Depth is printed after the
 * sends, after the peek and after the receive, so the output shows which call takes a message off
 * the queue.
 */
package omq.example;

import com.quavono.mq.app.quavono_v1_api.AuthenticationStruct;
import com.quavono.mq.app.quavono_v1_api.QuavoNoRequestApiStruct;
import com.quavono.mq.app.quavono_v1_api.QuavoNoStruct;
import com.quavono.mq.app.quavono_v1_api.QuavoNoWebserviceSoapV1PortProxy;
import com.quavono.mq.app.quavono_v1_api.QueueDefinitionStruct;
import com.quavono.mq.app.quavono_v1_api.QueueManagerStruct;

import omq.api.OMQConnection;
import omq.api.OMQConnectionFactory;
import omq.api.OMQMessage;
import omq.api.OMQQueue;
import omq.api.OMQQueueManager;
import omq.api.OMQSession;

/**
 * Example: creates a queue manager and a queue through the proxy, then sends, peeks and receives
 * through omq.api. Arguments: endpoint URL, login, password.
 */
public class OMQExample {

    public static void main(String[] args) throws Exception {
        String url = args[0];
        String login = args[1];
        String password = args[2];

        QuavoNoWebserviceSoapV1PortProxy proxy = new QuavoNoWebserviceSoapV1PortProxy(url);
        // Arguments in order: depth 0, description, id 0, max depth 100, no message, name
        // EXAMPLE.Q, receive and send enabled, empty type and visibility timeout 0.
        QueueDefinitionStruct queueDefinition = new QueueDefinitionStruct(0, "example queue", 0, 100, null, "EXAMPLE.Q",
                true, true, "", 0);
        // One request carries the login, the manager and its nested queue definition, and the same
        // object goes to both create calls below.
        QuavoNoRequestApiStruct request = new QuavoNoRequestApiStruct(new QuavoNoStruct(
                new AuthenticationStruct("", login, password), null, null, null,
                new QueueManagerStruct("example queue manager", true, 0, "EXAMPLE.QM", queueDefinition, null), null, null));
        System.out.println("create queue manager: " + proxy.createQueueManager(request).getQuavono().getStatus().getError_code());
        System.out.println("create queue: " + proxy.createQueueDefinition(request).getQuavono().getStatus().getError_code());

        // The manager is named again by its string here and must match EXAMPLE.QM in the request.
        OMQConnection connection = OMQConnectionFactory.getConnection(login, password, url, new OMQQueueManager("EXAMPLE.QM"));
        OMQQueue queue = new OMQQueue("EXAMPLE.Q");
        // Prints an int code, where 0 means the login, manager and queue were all accepted.
        System.out.println("check connection: " + connection.checkConnection(queue));
        OMQSession session = connection.createSession(false);

        session.sendMessage(queue, new OMQMessage("Hello, queue"));
        // getLastMessageID holds the id the service gave the message just sent.
        System.out.println("sent message " + session.getLastMessageID());
        session.sendMessage(queue, new OMQMessage("Goodbye, queue"));
        System.out.println("sent message " + session.getLastMessageID());
        System.out.println("depth: " + session.getQueueDefinitions(queue).getDepth());

        // Peeking returns the oldest message, "Hello, queue", and leaves it queued, so the next
        // depth matches the one printed before.
        OMQMessage peeked = session.peekMessage(queue);
        System.out.println("peeked " + peeked.getMsgID() + ": " + peeked.getMsgBodyAsObject());
        System.out.println("depth: " + session.getQueueDefinitions(queue).getDepth());

        // Receiving takes that same oldest message off, so the definition fetched next shows a
        // depth one lower.
        OMQMessage received = session.receiveMessage(queue);
        System.out.println("received " + received.getMsgID() + ": " + received.getMsgBodyAsObject());
        OMQQueue definition = session.getQueueDefinitions(queue);
        System.out.println("queue " + definition.getName() + " (" + definition.getDescription() + "): depth "
                + definition.getDepth() + " of " + definition.getMax_depth());
    }
}
