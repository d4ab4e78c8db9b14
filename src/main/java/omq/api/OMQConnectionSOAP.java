/*
 * Implements the connection operations over the SOAP port from QuavoNoServiceLocator. Each
 * operation records the target queue and calls buildRequest, which refills one reusable request
 * with a header, authentication and a section naming the queue manager and queue. It then sends
 * the request through the matching port operation and keeps the reply in WOoutput. Results are
 * read from that last reply: getLastErrorCode parses its status code, 0 counts as success, and
 * message or queue data is copied out only then. The request and reply are per-instance fields, so
 * each call overwrites the previous call's state.
 */
package omq.api;

import com.quavono.mq.app.quavono_v1_api.AuthenticationStruct;
import com.quavono.mq.app.quavono_v1_api.BodyEncodingStruct;
import com.quavono.mq.app.quavono_v1_api.BodyTypeStruct;
import com.quavono.mq.app.quavono_v1_api.HeaderStruct;
import com.quavono.mq.app.quavono_v1_api.MessageStruct;
import com.quavono.mq.app.quavono_v1_api.QuavoNoRequestApiStruct;
import com.quavono.mq.app.quavono_v1_api.QuavoNoResponseApiStruct;
import com.quavono.mq.app.quavono_v1_api.QuavoNoServiceLocator;
import com.quavono.mq.app.quavono_v1_api.QuavoNoStruct;
import com.quavono.mq.app.quavono_v1_api.QuavoNoWebserviceSoapV1Port;
import com.quavono.mq.app.quavono_v1_api.QueueDefinitionStruct;
import com.quavono.mq.app.quavono_v1_api.QueueManagerStruct;
import com.quavono.mq.app.quavono_v1_api.StatusStruct;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Calendar;

import javax.xml.rpc.ServiceException;

public class OMQConnectionSOAP extends OMQConnection {



	/**
	 * Default endpoint used by the constructor that takes no URL.
	 */
	private static final String SoapVersion1URL = "http://mq.quavono.com/webservice_soap_v1/api";
	
	
	/**
	 * Request objects are created once per connection and refilled by buildRequest before every
	 * call.
	 */
	private QuavoNoRequestApiStruct WOinput;
	private QuavoNoStruct WOrequestQuavoNoStruct;
	private HeaderStruct WOheader;
	private BodyTypeStruct[] WObody_types;
	private QueueManagerStruct[] WOqueue_managers;
	private BodyEncodingStruct[] WObody_encodings;
	private StatusStruct WOstatus;
	private QueueManagerStruct WOqueue_manager;
	private AuthenticationStruct WOauthentication;

	
	/**
	 * Reply to the most recent call; it is null until the first operation completes, so the
	 * last-error and last-message accessors need one call first.
	 */
	protected QuavoNoResponseApiStruct WOoutput;

	/**
	 * Sent as the header's version string, so 1 becomes "1".
	 */
	private int OMQSoapVersion = 1;
	

   	protected QuavoNoServiceLocator serviceLocator;
	protected QuavoNoWebserviceSoapV1Port servicePort;

	
	/**
	 * The endpoint is set on the locator before the port is requested, so the port is built with
	 * this connection's URL rather than the locator default.
	 */
	protected OMQConnectionSOAP(String username, String password, String connectionURL, OMQQueueManager qmgr) throws ServiceException {
		
		super ( username, password, connectionURL, new OMQConnectionTypeSOAP(), qmgr);
		
		//create a service locator - this service locator will be used in all calls for this connection
		this.serviceLocator = new QuavoNoServiceLocator();
		
		//Set the endpoint for this webservice
		this.serviceLocator.setQuavoNoWebserviceSoapV1PortEndpointAddress(this.connectionURL);
		//send nested XML instead of multiRef elements
		this.serviceLocator.getEngine().setOption("sendMultiRefs", new Boolean(false));

		//create a service port from the service locator - this service port will be used to access the operations of the webservice.  Note that each time you access an
		//Operation on the service proxy, it creates a new soap call which includes the username and password
		this.servicePort = serviceLocator.getQuavoNoWebserviceSoapV1Port();
		
		//create an instance of the request object
		WOrequestQuavoNoStruct = new QuavoNoStruct();
		WOinput = new QuavoNoRequestApiStruct();
						
	}
	
	protected OMQConnectionSOAP(String username, String password, OMQQueueManager qmgr) throws ServiceException {

		this (username, password, SoapVersion1URL, qmgr);
		
	}
	
	
	
	/**
	 * The action is reset to an empty string every time. The header is created on first use, and
	 * afterwards only its version, timestamp and action are refreshed, so each request carries the
	 * time it was built.
	 */
	private void setWOHeader() {

		this.action = "";
		if (this.WOheader == null) {
			this.WOheader = new HeaderStruct( this.action, Calendar.getInstance(), Integer.toString(this.OMQSoapVersion) );
		} else {
			this.WOheader.setVersion(Integer.toString(this.OMQSoapVersion));
			this.WOheader.setCreated_at(Calendar.getInstance());
			this.WOheader.setAction(this.action);
	    }
	}

	private void setWObody_types() {
		
		this.WObody_types = new BodyTypeStruct[0];
		
	}
	
	/**
	 * Each request gets a new one-element list holding an empty queue-manager struct.
	 */
	private void setWOqueue_managers() {
		
		this.WOqueue_managers = new QueueManagerStruct[1];
		QueueManagerStruct queueMgr = new QueueManagerStruct();
		this.WOqueue_managers[0] = queueMgr;
	}
	
	private void setWObody_encodings() {
		
		this.WObody_encodings = new BodyEncodingStruct[1];
		BodyEncodingStruct encoding = new BodyEncodingStruct();
		this.WObody_encodings[0] = encoding; 
	}
	
	private void setWOstatus() {
		
		this.WOstatus = new StatusStruct();
	}
	
	/**
	 * Created on first use and later updated from the current username and password fields, so
	 * changes to them reach the next request.
	 */
	private void setWOauthentication() {
		
		if (this.WOauthentication == null) {
			this.WOauthentication = new AuthenticationStruct( "", this.username, this.password );
		} else {
			this.WOauthentication.setLogin( this.username );
			this.WOauthentication.setPassword( this.password );
		}
	}
	
	/**
	 * Reads this.qmgr and this.queue, so both must be set before buildRequest runs, which is why
	 * every operation assigns this.queue first.
	 */
	private void setWOqueue_manager(OMQMessage msg) {

		MessageStruct omqMsg;
		
		// Without a message, a placeholder with an empty body, the Base64 encoding name and the
		// Other type name fills the message slot.
		if (msg == null) {
			omqMsg = new MessageStruct("",
			new BodyEncodingStruct(new Integer( 0 ), new OMQBodyEncodingBase64().getBodyEncoding()),
			new BodyTypeStruct(new Integer( 0 ), new OMQBodyTypeOther().getBodyType()),
			"", new Integer( 0 ), "" );
		} else {
			// The encoding name sent is always Base64, whatever the message holds, to match the
			// body taken from getMsgBodyasBase64; the type name comes from the message.
			BodyEncodingStruct enc = new BodyEncodingStruct(new Integer( 0 ), new OMQBodyEncodingBase64().getBodyEncoding());
			BodyTypeStruct type = new BodyTypeStruct(new Integer( 0 ), msg.getMsgType().getBodyType());

			omqMsg = new MessageStruct(msg.getMsgBodyasBase64(), enc, type, "", new Integer( 0 ), msg.getSender() );
			
		}	
		
		// Only the queue name and the message vary between requests; the other fields are fixed
		// zeros, empty strings and true flags.
		QueueDefinitionStruct dummyQStruct = new QueueDefinitionStruct(
				new Integer( 0 ), "", new Integer(0), new Integer(0),
				omqMsg,
				this.queue.getName(),
				new Boolean(true),
				new Boolean(true),
				"",
				new Integer(0) );
		
		this.WOqueue_manager = new QueueManagerStruct(
			"", new Boolean(true), new Integer(0),
			this.qmgr.getQueuemanagerName(),
			dummyQStruct, null );
	}	
	
	private void buildRequest() {
		buildRequest(null);
	}
	
	/**
	 * Rebuilds each part, attaches it to the shared struct and finally wraps the struct in
	 * WOinput, with the queue-manager part last.
	 */
	private void buildRequest(OMQMessage msg) {

		setWOHeader();
		this.WOrequestQuavoNoStruct.setHeader(this.WOheader);
		setWObody_types();
		this.WOrequestQuavoNoStruct.setBody_types(this.WObody_types);
		setWOqueue_managers();
		this.WOrequestQuavoNoStruct.setQueue_managers(this.WOqueue_managers);
		setWObody_encodings();
		this.WOrequestQuavoNoStruct.setBody_encodings(this.WObody_encodings);
		setWOstatus();
		this.WOrequestQuavoNoStruct.setStatus(this.WOstatus);
		setWOauthentication();
		this.WOrequestQuavoNoStruct.setAuthentication(this.WOauthentication);
		setWOqueue_manager(msg);
		this.WOrequestQuavoNoStruct.setQueue_manager(this.WOqueue_manager);
		this.WOinput.setQuavono(this.WOrequestQuavoNoStruct);
	}
	
    /**
     * Returns the reply's status code; non-zero codes are returned, not thrown.
     */
    public int checkConnection(OMQQueue queue) throws RemoteException {
    	
   	 	this.queue = queue;

    	buildRequest();
		this.WOoutput = servicePort.checkConnection(this.WOinput);
    	
		return getLastErrorCode();
    }   
    
    
    protected int sendMessage(OMQQueue queue, OMQMessage msg) throws RemoteException {

    	this.queue = queue;

    	buildRequest(msg);
		this.WOoutput = servicePort.sendMessage(this.WOinput);
		
		return getLastErrorCode();
    } 
    
    /**
     * On code 0 the reply's message becomes a new OMQMessage with Base64 encoding and the reply's
     * type name; on any other code it returns null and getLastErrorDescription gives the reason.
     */
    protected OMQMessage receiveMessage(OMQQueue queue) throws IOException {

    	this.queue = queue;

    	buildRequest();
		this.WOoutput = servicePort.receiveMessage(this.WOinput);
		
    	if (getLastErrorCode() == 0) {

    		MessageStruct WSDLmsg = this.WOoutput.getQuavono().getQueue_manager().getQueue_definition().getMessage(); 
    		
    		return new OMQMessage(
    				WSDLmsg.getBody(),
    				new OMQBodyEncodingBase64(),
    				new OMQBodyType(WSDLmsg.getBody_type().getName()),
    				WSDLmsg.getId(),
    				WSDLmsg.getSender() );
    	} else {
    		return null;
    	}
    } 
   
    /**
     * Built the same way as receiveMessage but through the peek operation.
     */
    protected OMQMessage peekMessage(OMQQueue queue) throws IOException {

    	this.queue = queue;

    	buildRequest();
		this.WOoutput = servicePort.peekMessage(this.WOinput);
		
    	if (getLastErrorCode() == 0) {

    		MessageStruct WSDLmsg = this.WOoutput.getQuavono().getQueue_manager().getQueue_definition().getMessage(); 
    		
    		return new OMQMessage(
    				WSDLmsg.getBody(),
    				new OMQBodyEncodingBase64(),
    				new OMQBodyType(WSDLmsg.getBody_type().getName()),
    				WSDLmsg.getId(),
    				WSDLmsg.getSender() );
    	} else {
    		return null;
    	}
    } 
    
    protected int emptyQueue(OMQQueue queue) throws RemoteException {

    	this.queue = queue;

    	buildRequest();
		this.WOoutput = servicePort.emptyQueueDefinition(this.WOinput);
		
		return getLastErrorCode();
    }

    /**
     * On code 0 it copies the name, depth, description, id, maximum depth, flags, type and
     * visibility timeout from the reply into a new OMQQueue; otherwise it returns null.
     */
    protected OMQQueue getQueueDefinitions(OMQQueue queue) throws RemoteException {

    	this.queue = queue;

    	buildRequest();
		this.WOoutput = servicePort.showQueueDefinition(this.WOinput);

        if (getLastErrorCode() == 0) {

        	QueueDefinitionStruct WSDLqueue = this.WOoutput.getQuavono().getQueue_manager().getQueue_definition(); 

        	return new OMQQueue( 
        		WSDLqueue.getName(), WSDLqueue.getDepth(), WSDLqueue.getDescription(),
        		WSDLqueue.getId(),              		
        		WSDLqueue.getMax_depth(),
        		WSDLqueue.getReceive_enabled(),
        		WSDLqueue.getSend_enabled(),
        		WSDLqueue.getType(),
        		WSDLqueue.getVisibility_timeout() );

        } else
    		return null;
    		
    } 
    
    /**
     * Parses the last reply's status code string, so a non-numeric code raises
     * NumberFormatException.
     */
    public int getLastErrorCode() {
    	
    	return Integer.parseInt(this.WOoutput.getQuavono().getStatus().getError_code());
    }

    public String getLastErrorDescription() {
    	
    	return this.WOoutput.getQuavono().getStatus().getError_description();
    }

    /**
     * Returns the message id from whichever operation ran last, and only when that reply's code is
     * 0.
     */
    protected String getLastMessageID() {

    	if (getLastErrorCode() == 0) {
    		
    		return this.WOoutput.getQuavono().getQueue_manager().getQueue_definition().getMessage().getId();
    	} else  {
    		return null;
    	}
    		
    }
    
}
