/*
 * Holds the client's shared string constants: the service endpoint and request header,
 * property-file keys, XML element names for requests, parameter-map keys, action names, XPaths and
 * child names for reading responses, and error texts for properties-file problems. Every member is
 * static, so each is used through the class name without an instance.
 */
package omq.constants;

public class OmqConstants {
    /**
     * Endpoint plus the Content-Type header pair; the header value declares an XML body, in line
     * with the element names below.
     */
    public static String OMQ_URL = "http://www.staging.mqservice.example/webservice_soap/api";
    public static String REQUEST_HEADER_KEY = "Content-Type";
    public static String REQUEST_HEADER_VALUE = "application/xml";

    /**
     * Property-file keys for the address and port; looking one up with
     * OmqPropertiesReader.getProperty throws OMQPropertiesReaderException when the file lacks it,
     * rather than returning null.
     */
    public static String PROP_OMQ_URL = "omq.ml.addr";
    public static String PROP_OMQ_PORT = "omq.ml.port";

    /*
     * XML Notations
     */
    public static String DOCUMENT_ROOT_TAG = "quavono";
    /**
     * Element names of a request document under the root tag; the version element carries
     * HEADER_VERSION_VALUE.
     */
    public static String HEADER_ELEMENT = "header";
    public static String HEADER_ACTION_ELEMENT = "action";
    public static String HEADER_VERSION_ELEMENT = "version";
    public static String HEADER_VERSION_VALUE = "0.1";
    public static String AUTHZ_ELEMENT = "authentication";
    public static String AUTHZ_USER_ELEMENT = "login";
    public static String AUTHZ_PASSWORD_ELEMENT = "password";
    public static String AUTHZ_USER_VALUE = "user";
    public static String AUTHZ_PASSWORD_VALUE = "password";
    public static String QUEUE_MANAGER_ELEMENT = "queue_manager";
    /**
     * QUEUE_MANAGER_NAME_ELEMENT and QUEUE_NAME_ELEMENT are both "name", and MESSAGE_ID_ELEMENT
     * and SESSION_ID_ELEMENT are both "id", so a parser must tell them apart by their parent
     * element, not by tag alone.
     */
    public static String QUEUE_MANAGER_NAME_ELEMENT = "name";
    public static String QUEUE_ELEMENT = "queue";
    public static String QUEUE_NAME_ELEMENT = "name";
    public static String MESSAGE_ELEMENT = "message";
    public static String MESSAGE_BODY_ELEMENT = "body";
    public static String MESSAGE_ID_ELEMENT = "id";
    public static String SESSION_ELEMENT = "session";
    public static String SESSION_ID_ELEMENT = "id";
    public static String SESSION_IS_TRANSACTION_ELEMENT = "transactional";
    public static String SESSION_NUM_OF_MESSAGES_ELEMENT = "number_of_messages";

    /*
     * Map parameters
     */
    public static String MAP_PARAM_USER = "user";
    /**
     * Map keys differ from the matching XML names: the queue manager key is "queueMgr" while the
     * XML uses a "name" child of "queue_manager", so one set cannot stand in for the other.
     */
    public static String MAP_PARAM_PASSWORD = "password";
    public static String MAP_PARAM_ACTION = "action";
    public static String MAP_PARAM_QMGR_NAME = "queueMgr";
    public static String MAP_PARAM_QUEUE_NAME = "queue";
    public static String MAP_PARAM_MESSAGE_CONTENT = "message";
    public static String MAP_PARAM_MESSAGE_ID = "msg_id";
    public static String MAP_PARAM_SESSION_ID = "session_id";
    public static String MAP_PARAM_SESSION_TRANSACTIONAL = "transactional";
    public static String MAP_PARAM_SESSION_NUM_OF_MSGS = "session_num_of_msgs";
    
    //Paths and file name keys
    public static String FILE_PATH = "response_path";
    public static String FILE_NAME = "response_file_name";
    public static String URL_PARAM = "url";
    
    /*
     * Actions
     */
    public static String ACTION_OPEN_CONN = "open_connection";
    public static String ACTION_CLOSE_CONN = "close_connection";
    public static String ACTION_CHECK_CONN = "check_connection";

    public static String ACTION_CREATE_Q = "";
    public static String ACTION_UPDATE_Q = "";
    public static String ACTION_DELETE_Q = "";
    public static String ACTION_SHOW_Q = "";

    public static String ACTION_OPEN_SESSION = "open_session";
    public static String ACTION_CLOSE_SESSION = "close_session";
    public static String ACTION_SEND_MESSAGE = "send_message";
    public static String ACTION_RECIEVE_MESSAGE = "receive_message";
    public static String ACTION_PEEK_MESSAGE = "peek_message";
    public static String ACTION_DELETE_MESSAGE = "delete_message";

    /**
     * Each transactional message action is the plain action name plus "_transactional"; commit and
     * rollback act on the session as a whole, and there is no transactional peek.
     */
    public static String ACTION_TR_SEND_MSG = "send_message_transactional";
    public static String ACTION_TR_RECIEVE_MSG = "receive_message_transactional";
    public static String ACTION_TR_DELETE_MSG = "delete_message_transactional";
    public static String ACTION_TR_COMMIT = "commit_session";
    public static String ACTION_TR_ROLLBACK = "rollback_session";

    /*
     * Response Data
     */
    public static String RESPONSE_STATUS_XPATH = "quavono/status";
    /**
     * Each response XPath starts at the root tag "quavono", and the message path mirrors the
     * request nesting queue_manager, queue, message, whose id and body children carry the names
     * that follow.
     */
    public static String RESPONSE_CODE = "error_code";
    public static String RESPONSE_DESC = "error_description";
    public static String RESPONSE_MESSAGE_XPATH = "quavono/queue_manager/queue/message";
    public static String RESPONSE_MESSAGE_ID = "id";
    public static String RESPONSE_MESSAGE_BODY = "body";
    public static String RESPONSE_SESSION_XPATH = "quavono/session";
    public static String RESPONSE_SESSION_ID = "id";
    public static String RESPONSE_SESSION_TRANSACTIONAL = "transactional";
    public static String RESPONSE_SESSION_NUM_OF_MSGS = "number_of_messages";
    
    // exceptions caused by problems in reading properties file
    public static final String PROPERTIES_FILE_NOT_READ_ERROR =
        "The properties file could not be read";
    public static final String PROPERTIES_FILE_NOT_LOADED_ERROR =
        "The properties file could not be loaded";
    // part of the exception message when a certain property is null
    public static final String PROPERTY_NOT_FOUND_PART1 = "The property ";
    /**
     * The two parts carry their own spaces, so PROPERTY_NOT_FOUND_PART1 + "omq.connection" +
     * PROPERTY_NOT_FOUND_PART2 reads "The property omq.connection was not found in properties file
     * ", leaving the file name to be appended.
     */
    public static final String PROPERTY_NOT_FOUND_PART2 = 
        " was not found in properties file ";
    
    //name of the property that defines which connection type is used 
    public static final String PROPERTY_CONN_TYPE ="omq.connection";
}
