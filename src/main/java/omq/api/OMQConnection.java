/*
 * Abstract base for a messaging connection. It keeps the credentials, endpoint URL, connection
 * type and queue manager handed in at construction, and it declares the queue operations that a
 * transport must implement. Sessions are created from it and receive the connection itself. Most
 * operations are protected, so only subclasses and code in this package call them, while
 * checkConnection and the last-error accessors are public.
 */
package omq.api;

import java.io.IOException;
import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

public abstract class OMQConnection {
	
	protected String username;
	protected String password;
	protected String connectionURL;
	private OMQConnectionType connectionType;
	protected OMQQueueManager qmgr;
	/**
	 * Queue of the operation in progress; the subclass sets it at the start of each call.
	 */
	protected OMQQueue queue;
	protected String action;
	
	public OMQConnection(String username, String password, String connectionURL, OMQConnectionType connectionType, OMQQueueManager qmgr) throws ServiceException {
		
		this.username = username;
		this.password = password;
		this.connectionURL = connectionURL;
		this.connectionType = connectionType;
		this.qmgr = qmgr;
	}
	
	public OMQSession createSession(boolean transacted) {
		
		return new OMQSession(this, transacted);
	}
	
   protected abstract int sendMessage(OMQQueue queue, OMQMessage msg) throws RemoteException;
   protected abstract OMQMessage receiveMessage(OMQQueue queue) throws RemoteException, IOException;
   protected abstract OMQMessage peekMessage(OMQQueue queue) throws RemoteException, IOException;
   public abstract int checkConnection(OMQQueue queue) throws RemoteException;
   protected abstract int emptyQueue (OMQQueue queue) throws RemoteException;
   protected abstract OMQQueue getQueueDefinitions(OMQQueue queue) throws RemoteException;
   protected abstract String getLastMessageID();
   public abstract int getLastErrorCode();
   public abstract String getLastErrorDescription();
   
}
