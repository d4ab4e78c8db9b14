/*
 * Stand-in of the message-queue web service, which cannot be reached from here: it is not the service.
 * It keeps queue managers, their queue definitions and their messages in memory and answers the
 * operations of the service's port from them, served over HTTP on localhost by Axis 1.4's SimpleAxisServer.
 * Start it with: port login password; it accepts only that login and password.
 * Axis keeps one SimpleAxisServer engine a JVM: a second start in the same JVM serves the first one's state.
 */
package standin;

import com.quavono.mq.app.quavono_v1_api.BodyEncodingStruct;
import com.quavono.mq.app.quavono_v1_api.BodyTypeStruct;
import com.quavono.mq.app.quavono_v1_api.MessageStruct;
import com.quavono.mq.app.quavono_v1_api.QuavoNoRequestApiStruct;
import com.quavono.mq.app.quavono_v1_api.QuavoNoResponseApiStruct;
import com.quavono.mq.app.quavono_v1_api.QuavoNoStruct;
import com.quavono.mq.app.quavono_v1_api.QuavoNoWebserviceSoapV1Port;
import com.quavono.mq.app.quavono_v1_api.QueueDefinitionStruct;
import com.quavono.mq.app.quavono_v1_api.QueueManagerStruct;
import com.quavono.mq.app.quavono_v1_api.StatusStruct;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import omq.api.OMQBodyEncoding;
import omq.api.OMQBodyType;

import org.apache.axis.MessageContext;
import org.apache.axis.configuration.BasicServerConfig;
import org.apache.axis.configuration.SimpleProvider;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.providers.java.RPCProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

public class QuavoNoServiceStandIn implements QuavoNoWebserviceSoapV1Port {

    public static final String SERVICE_NAME = "QuavoNoWebserviceSoapV1Port";

    static final String WRONG_LOGIN = "1";
    static final String UNKNOWN_QUEUE_MANAGER = "2";
    static final String UNKNOWN_QUEUE = "3";
    static final String EXISTS_ALREADY = "4";
    static final String QUEUE_EMPTY = "5";
    static final String UNKNOWN_MESSAGE = "6";

    private static class Queue {
        QueueDefinitionStruct definition;
        LinkedList<MessageStruct> messages = new LinkedList<>();
    }

    private static class Manager {
        QueueManagerStruct definition;
        Map<String, Queue> queues = new LinkedHashMap<>();
    }

    private static class Refusal extends Exception {
        final String code;

        Refusal(String code, String description) {
            super(description);
            this.code = code;
        }
    }

    /* no lambdas in this class: Axis reads its bytecode for the parameter names and knows no invokedynamic */
    private abstract static class Operation {
        abstract void run(QuavoNoStruct in, QuavoNoStruct out) throws Refusal;
    }

    private final Map<String, Manager> managers = new LinkedHashMap<>();
    private int lastId = 0;

    /** Serves a new stand-in on localhost; port 0 takes a free one. */
    public static SimpleAxisServer start(int port, String login, String password) throws Exception {
        SOAPService service = new SOAPService(new RPCProvider());
        service.setName(SERVICE_NAME);
        service.setOption("className", QuavoNoServiceStandIn.class.getName());
        service.setOption("allowedMethods", "*");
        service.setOption("scope", "Application");
        service.setOption("login", login);
        service.setOption("password", password);
        SimpleProvider config = new SimpleProvider(new BasicServerConfig());
        config.deployService(SERVICE_NAME, service);
        SimpleAxisServer server = new SimpleAxisServer();
        server.setMyConfig(config);
        server.setServerSocket(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
        server.start(true);
        return server;
    }

    public static String endpoint(SimpleAxisServer server) {
        return "http://localhost:" + server.getServerSocket().getLocalPort() + "/axis/services/" + SERVICE_NAME;
    }

    public static void main(String[] args) throws Exception {
        SimpleAxisServer server = start(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println(endpoint(server));
        Thread.currentThread().join();
    }

    private synchronized QuavoNoResponseApiStruct answer(QuavoNoRequestApiStruct input, Operation operation) {
        QuavoNoStruct in = input.getQuavono();
        QuavoNoStruct out = new QuavoNoStruct();
        out.setHeader(in.getHeader());
        StatusStruct status = new StatusStruct("0", "OK");
        try {
            SOAPService service = MessageContext.getCurrentContext().getService();
            if (in.getAuthentication() == null
                    || !service.getOption("login").equals(in.getAuthentication().getLogin())
                    || !service.getOption("password").equals(in.getAuthentication().getPassword())) {
                throw new Refusal(WRONG_LOGIN, "wrong login or password");
            }
            operation.run(in, out);
        } catch (Refusal refusal) {
            status = new StatusStruct(refusal.code, refusal.getMessage());
        }
        out.setStatus(status);
        return new QuavoNoResponseApiStruct(out);
    }

    private Manager manager(QuavoNoStruct in) throws Refusal {
        String name = in.getQueue_manager().getName();
        Manager manager = managers.get(name);
        if (manager == null) {
            throw new Refusal(UNKNOWN_QUEUE_MANAGER, "unknown queue manager " + name);
        }
        return manager;
    }

    private Queue queue(QuavoNoStruct in) throws Refusal {
        String name = in.getQueue_manager().getQueue_definition().getName();
        Queue queue = manager(in).queues.get(name);
        if (queue == null) {
            throw new Refusal(UNKNOWN_QUEUE, "unknown queue " + name);
        }
        return queue;
    }

    private MessageStruct oldest(Queue queue) throws Refusal {
        if (queue.messages.isEmpty()) {
            throw new Refusal(QUEUE_EMPTY, "queue " + queue.definition.getName() + " is empty");
        }
        return queue.messages.getFirst();
    }

    /** The queue manager with one queue definition, its depth the messages waiting. */
    private static QueueManagerStruct show(Manager manager, Queue queue, MessageStruct message) {
        QueueDefinitionStruct d = queue.definition;
        QueueDefinitionStruct shown = new QueueDefinitionStruct(queue.messages.size(), d.getDescription(), d.getId(),
                d.getMax_depth(), message, d.getName(), d.getReceive_enabled(), d.getSend_enabled(), d.getType(),
                d.getVisibility_timeout());
        QueueManagerStruct m = manager.definition;
        return new QueueManagerStruct(m.getDescription(), m.getEnabled(), m.getId(), m.getName(), shown, null);
    }

    public String test() {
        return "test";
    }

    public QuavoNoResponseApiStruct openConnection(QuavoNoRequestApiStruct input) {
        return answer(input, new Operation() {
            void run(QuavoNoStruct in, QuavoNoStruct out) { }
        });
    }

    public QuavoNoResponseApiStruct checkConnection(QuavoNoRequestApiStruct input) {
        return answer(input, new Operation() {
            void run(QuavoNoStruct in, QuavoNoStruct out) throws Refusal {
                queue(in);
            }
        });
    }

    public QuavoNoResponseApiStruct closeConnection(QuavoNoRequestApiStruct input) {
        return openConnection(input);
    }

    public QuavoNoResponseApiStruct createQueueManager(QuavoNoRequestApiStruct input) {
        return answer(input, new Operation() {
            void run(QuavoNoStruct in, QuavoNoStruct out) throws Refusal {
                QueueManagerStruct asked = in.getQueue_manager();
                if (managers.containsKey(asked.getName())) {
                    throw new Refusal(EXISTS_ALREADY, "queue manager " + asked.getName() + " exists already");
                }
                Manager manager = new Manager();
                manager.definition = new QueueManagerStruct(asked.getDescription(), asked.getEnabled(), ++lastId,
                        asked.getName(), null, null);
                managers.put(asked.getName(), manager);
                out.setQueue_manager(manager.definition);
            }
        });
    }

    public QuavoNoResponseApiStruct listQueueManagers(QuavoNoRequestApiStruct input) {
        return answer(input, new Operation() {
            void run(QuavoNoStruct in, QuavoNoStruct out) {
                List<QueueManagerStruct> list = new ArrayList<>();
                for (Manager manager : managers.values()) {
                    list.add(manager.definition);
                }
                out.setQueue_managers(list.toArray(new QueueManagerStruct[0]));
            }
        });
    }

    public QuavoNoResponseApiStruct showQueueManager(QuavoNoRequestApiStruct input) {
        return answer(input, new Operation() {
            void run(QuavoNoStruct in, QuavoNoStruct out) throws Refusal {
                out.setQueue_manager(manager(in).definition);
            }
        });
    }

    public QuavoNoResponseApiStruct updateQueueManager(QuavoNoRequestApiStruct input) {
        return answer(input, new Operation() {
            void run(QuavoNoStruct in, QuavoNoStruct out) throws Refusal {
                QueueManagerStruct kept = manager(in).definition;
                kept.setDescription(in.getQueue_manager().getDescription());
                kept.setEnabled(in.getQueue_manager().getEnabled());
                out.setQueue_manager(kept);
            }
        });
    }

    public QuavoNoResponseApiStruct deleteQueueManager(QuavoNoRequestApiStruct input) {
        return answer(input, new Operation() {
            void run(QuavoNoStruct in, QuavoNoStruct out) throws Refusal {
                managers.remove(manager(in).definition.getName());
            }
        });
    }

    public QuavoNoResponseApiStruct createQueueDefinition(QuavoNoRequestApiStruct input) {
        return answer(input, new Operation() {
            void run(QuavoNoStruct in, QuavoNoStruct out) throws Refusal {
                Manager manager = manager(in);
                QueueDefinitionStruct asked = in.getQueue_manager().getQueue_definition();
                if (manager.queues.containsKey(asked.getName())) {
                    throw new Refusal(EXISTS_ALREADY, "queue " + asked.getName() + " exists already");
                }
                Queue queue = new Queue();
                queue.definition = new QueueDefinitionStruct(0, asked.getDescription(), ++lastId,
                        asked.getMax_depth(), null, asked.getName(), asked.getReceive_enabled(),
                        asked.getSend_enabled(), asked.getType(), asked.getVisibility_timeout());
                manager.queues.put(asked.getName(), queue);
                out.setQueue_manager(show(manager, queue, null));
            }
        });
    }

    public QuavoNoResponseApiStruct listQueueDefinitions(QuavoNoRequestApiStruct input) {
        return answer(input, new Operation() {
            void run(QuavoNoStruct in, QuavoNoStruct out) throws Refusal {
                Manager manager = manager(in);
                List<QueueDefinitionStruct> list = new ArrayList<>();
                for (Queue queue : manager.queues.values()) {
                    list.add(show(manager, queue, null).getQueue_definition());
                }
                QueueManagerStruct m = manager.definition;
                out.setQueue_manager(new QueueManagerStruct(m.getDescription(), m.getEnabled(), m.getId(),
                        m.getName(), null, list.toArray(new QueueDefinitionStruct[0])));
            }
        });
    }

    public QuavoNoResponseApiStruct showQueueDefinition(QuavoNoRequestApiStruct input) {
        return answer(input, new Operation() {
            void run(QuavoNoStruct in, QuavoNoStruct out) throws Refusal {
                out.setQueue_manager(show(manager(in), queue(in), null));
            }
        });
    }

    public QuavoNoResponseApiStruct updateQueueDefinition(QuavoNoRequestApiStruct input) {
        return answer(input, new Operation() {
            void run(QuavoNoStruct in, QuavoNoStruct out) throws Refusal {
                Queue queue = queue(in);
                QueueDefinitionStruct asked = in.getQueue_manager().getQueue_definition();
                queue.definition.setDescription(asked.getDescription());
                queue.definition.setMax_depth(asked.getMax_depth());
                queue.definition.setReceive_enabled(asked.getReceive_enabled());
                queue.definition.setSend_enabled(asked.getSend_enabled());
                queue.definition.setType(asked.getType());
                queue.definition.setVisibility_timeout(asked.getVisibility_timeout());
                out.setQueue_manager(show(manager(in), queue, null));
            }
        });
    }

    public QuavoNoResponseApiStruct emptyQueueDefinition(QuavoNoRequestApiStruct input) {
        return answer(input, new Operation() {
            void run(QuavoNoStruct in, QuavoNoStruct out) throws Refusal {
                Queue queue = queue(in);
                queue.messages.clear();
                out.setQueue_manager(show(manager(in), queue, null));
            }
        });
    }

    public QuavoNoResponseApiStruct deleteQueueDefinition(QuavoNoRequestApiStruct input) {
        return answer(input, new Operation() {
            void run(QuavoNoStruct in, QuavoNoStruct out) throws Refusal {
                manager(in).queues.remove(queue(in).definition.getName());
            }
        });
    }

    public QuavoNoResponseApiStruct sendMessage(QuavoNoRequestApiStruct input) {
        return answer(input, new Operation() {
            void run(QuavoNoStruct in, QuavoNoStruct out) throws Refusal {
                Queue queue = queue(in);
                MessageStruct asked = in.getQueue_manager().getQueue_definition().getMessage();
                MessageStruct kept = new MessageStruct(asked.getBody(), asked.getBody_encoding(),
                        asked.getBody_type(), String.valueOf(++lastId), asked.getPriority(), asked.getSender());
                queue.messages.add(kept);
                out.setQueue_manager(show(manager(in), queue, kept));
            }
        });
    }

    public QuavoNoResponseApiStruct peekMessage(QuavoNoRequestApiStruct input) {
        return answer(input, new Operation() {
            void run(QuavoNoStruct in, QuavoNoStruct out) throws Refusal {
                Queue queue = queue(in);
                out.setQueue_manager(show(manager(in), queue, oldest(queue)));
            }
        });
    }

    public QuavoNoResponseApiStruct receiveMessage(QuavoNoRequestApiStruct input) {
        return answer(input, new Operation() {
            void run(QuavoNoStruct in, QuavoNoStruct out) throws Refusal {
                Queue queue = queue(in);
                MessageStruct message = oldest(queue);
                queue.messages.removeFirst();
                out.setQueue_manager(show(manager(in), queue, message));
            }
        });
    }

    public QuavoNoResponseApiStruct deleteMessage(QuavoNoRequestApiStruct input) {
        return answer(input, new Operation() {
            void run(QuavoNoStruct in, QuavoNoStruct out) throws Refusal {
                Queue queue = queue(in);
                String id = in.getQueue_manager().getQueue_definition().getMessage().getId();
                for (MessageStruct message : queue.messages) {
                    if (message.getId().equals(id)) {
                        queue.messages.remove(message);
                        out.setQueue_manager(show(manager(in), queue, null));
                        return;
                    }
                }
                throw new Refusal(UNKNOWN_MESSAGE, "unknown message " + id);
            }
        });
    }

    public QuavoNoResponseApiStruct listBodyTypes(QuavoNoRequestApiStruct input) {
        return answer(input, new Operation() {
            void run(QuavoNoStruct in, QuavoNoStruct out) {
                out.setBody_types(new BodyTypeStruct[] {
                    new BodyTypeStruct(1, OMQBodyType.typeXML), new BodyTypeStruct(2, OMQBodyType.typeOTHER) });
            }
        });
    }

    public QuavoNoResponseApiStruct listBodyEncodings(QuavoNoRequestApiStruct input) {
        return answer(input, new Operation() {
            void run(QuavoNoStruct in, QuavoNoStruct out) {
                out.setBody_encodings(new BodyEncodingStruct[] {
                    new BodyEncodingStruct(1, OMQBodyEncoding.encodingBASE64),
                    new BodyEncodingStruct(2, OMQBodyEncoding.encodingUTF8) });
            }
        });
    }
}
