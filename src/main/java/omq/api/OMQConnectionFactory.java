/*
 * Static entry points that all return a new OMQConnectionSOAP; the overloads without a URL use
 * that class's built-in default endpoint.
 */
package omq.api;

import javax.xml.rpc.ServiceException;

public class OMQConnectionFactory {

	public static OMQConnection getConnection(String username, String password, OMQQueueManager qmgr) throws ServiceException {

		return new OMQConnectionSOAP( username, password, qmgr);
	}

	public static OMQConnection getConnection(String username, String password, String connectionURL, OMQQueueManager qmgr) throws ServiceException {

		return new OMQConnectionSOAP( username, password, connectionURL, qmgr);
	}

	/**
	 * The connectionType argument has no effect here: the result is a SOAP connection on the
	 * default endpoint, the same as the three-argument overload gives.
	 */
	public static OMQConnection getConnection(String username, String password, OMQConnectionType connectionType, OMQQueueManager qmgr) throws ServiceException {

		return new OMQConnectionSOAP( username, password, qmgr);
	}

	public static OMQConnection getConnection(String username, String password, String connectionURL, OMQConnectionType connectionType, OMQQueueManager qmgr) throws ServiceException {

		return new OMQConnectionSOAP( username, password, connectionURL, qmgr);
	}

	
}
