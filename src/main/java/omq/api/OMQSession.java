package omq.api;

import java.io.IOException;
import java.rmi.RemoteException;

/**
 * Class OMQSession represents the context in which messages are sent
 * and received. Its operations are delegated to the OMQConnection
 * it was built with.
 * 
 */
public class OMQSession {
	/**
	 * connection to OMQ service
	 */
	private OMQConnection connection;
	
	/**
	 * flag that indicates if connection 
	 * is in transactional mode
	 */
	private boolean transacted;
	
	/**
	 * Base OMQSession constructor.
	 * @param _connection-
	 * connection to OMQ service
	 * @param _transacted-
	 *  flag that indicates if session
	 *  is in transactional mode
	 */
	public OMQSession(OMQConnection _connection, boolean _transacted){
		connection = _connection;
		transacted = _transacted;
	}
	
	// functions that interact with OMQ service
	// those functions are the wrappers for the
	// ones found in OMQConnection class
		
	/** 
	 * Sends a message to the queue given as parameter 
	 * @param queue : destination queue
	 * @param msg : OMQMessage to be sent
	 * @return : the result returned by the connection
	 * @throws RemoteException 
	 */
	public int sendMessage(OMQQueue queue, OMQMessage msg) 
		throws RemoteException{
		return connection.sendMessage(queue, msg);
	}
	
	/** 
	 * receives oldest message from the queue 
	 * @param queue : queue from which we want to receive the message
	 * @return null if queue is empty or message: used to get the message (string) from queue,
	 * @throws RemoteException 
	 * @throws IOException 
	 */
	public OMQMessage receiveMessage(OMQQueue queue) 
		throws RemoteException, IOException{
		return connection.receiveMessage(queue);
	}
	
	/**
	 * peeks the oldest message from the queue
	 * @param queue
	 * @return OMQMessage Object,
	 * @throws RemoteException if the queue cannot be found on the server
	 * @throws IOException if there was an error during message reconstruction
	 */
	public OMQMessage peekMessage(OMQQueue queue)
        throws RemoteException, IOException{
        return connection.peekMessage(queue);
    }		

	/**
	 * returns the id  of last method executed that delivered/consumed a message :
	 * sendMessage(ok), receiveMessage(ok) or peek operation(ok)
	 * @return the id of last execute method (success or error)
	 */
	public String getLastMessageID(){
		return connection.getLastMessageID();
	}
	
	/**
	 * returns the error code of last method executed,
	 * no matter if ot executed with success
	 * @return the error code
	 */
	public int getLastErrorCode(){
		return connection.getLastErrorCode();
	}
	
	/**
	 * returns the error description of last method executed,
	 * no matter if it executed with success
	 * @return the error description
	 */
	public String getLastErrorDescription(){
		return connection.getLastErrorDescription();
	}
	
	/**
	 * Used to clear a queue.
	 * 
	 * @param queue 
	 * @return Executed operation error code (same as getLastErrorCode)
	 * @throws RemoteException 
	 */
	public int emptyQueue(OMQQueue queue) throws RemoteException{
		return connection.emptyQueue(queue);
	}
	
    public OMQQueue getQueueDefinitions(OMQQueue queue)
        throws RemoteException
    {
        return connection.getQueueDefinitions(queue);
    }
}
