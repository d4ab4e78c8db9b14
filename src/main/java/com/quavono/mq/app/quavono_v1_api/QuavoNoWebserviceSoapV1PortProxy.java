/*
 * Wraps the port stub from QuavoNoServiceLocator so callers hold one QuavoNoWebserviceSoapV1Port
 * whose endpoint they can change at any time. Initialisation asks the locator for a stub. It then
 * either pushes a caller-supplied endpoint into the stub or reads the stub's own endpoint back
 * into _endpoint, so the field and the stub agree afterwards. Every operation method first re-runs
 * initialisation if the port is still null, then forwards its request unchanged and returns the
 * remote response or RemoteException as is. The endpoint field and the stub are the only state,
 * and all operations share them.
 */
package com.quavono.mq.app.quavono_v1_api;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class QuavoNoWebserviceSoapV1PortProxy implements QuavoNoWebserviceSoapV1Port {
  /**
   * Endpoint address kept in step with the stub; null until a constructor or setEndpoint supplies
   * one or initialisation reads the stub's default.
   */
  private String _endpoint = null;
  /**
   * Stub that all operations forward to; it stays null if the locator threw a ServiceException,
   * and the next call then tries again.
   */
  private QuavoNoWebserviceSoapV1Port quavoNoWebserviceSoapV1Port = null;
  
  /**
   * Uses the locator's default endpoint, which initialisation then copies into _endpoint.
   */
  public QuavoNoWebserviceSoapV1PortProxy() {
    _initQuavoNoWebserviceSoapV1PortProxy();
  }
  
  /**
   * The endpoint is stored before initialisation because initialisation decides which way to copy
   * the address by whether _endpoint is null.
   */
  public QuavoNoWebserviceSoapV1PortProxy(String endpoint) {
    _endpoint = endpoint;
    _initQuavoNoWebserviceSoapV1PortProxy();
  }
  
  /**
   * Creates a fresh locator and port each time it runs; the standard JAX-RPC endpoint-address
   * property set or read here is the address the stub sends requests to.
   */
  private void _initQuavoNoWebserviceSoapV1PortProxy() {
    try {
      quavoNoWebserviceSoapV1Port = (new QuavoNoServiceLocator()).getQuavoNoWebserviceSoapV1Port();
      if (quavoNoWebserviceSoapV1Port != null) {
        if (_endpoint != null)
          ((Stub)quavoNoWebserviceSoapV1Port)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        else
          _endpoint = (String)((Stub)quavoNoWebserviceSoapV1Port)._getProperty("javax.xml.rpc.service.endpoint.address");
      }
      
    }
    catch (ServiceException serviceException) {}
  }
  
  /**
   * Returns the stored address, which after a failed initialisation may be the caller's value or
   * null rather than anything a stub holds.
   */
  public String getEndpoint() {
    return _endpoint;
  }
  
  /**
   * Stores the address even when no port exists yet, so a later lazy initialisation applies it to
   * the new stub.
   */
  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    if (quavoNoWebserviceSoapV1Port != null)
      ((Stub)quavoNoWebserviceSoapV1Port)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    
  }
  
  /**
   * Gives direct access to the underlying stub, initialising it first when needed; setting the
   * endpoint property on it directly is not reflected in _endpoint.
   */
  public QuavoNoWebserviceSoapV1Port getQuavoNoWebserviceSoapV1Port() {
    if (quavoNoWebserviceSoapV1Port == null)
      _initQuavoNoWebserviceSoapV1PortProxy();
    return quavoNoWebserviceSoapV1Port;
  }
  
  /**
   * Follows the same lazy-init-then-delegate pattern as every operation below, and the request
   * struct is passed through untouched.
   */
  public QuavoNoResponseApiStruct listQueueManagers(QuavoNoRequestApiStruct input) throws RemoteException{
    if (quavoNoWebserviceSoapV1Port == null)
      _initQuavoNoWebserviceSoapV1PortProxy();
    return quavoNoWebserviceSoapV1Port.listQueueManagers(input);
  }
  
  public QuavoNoResponseApiStruct peekMessage(QuavoNoRequestApiStruct input) throws RemoteException{
    if (quavoNoWebserviceSoapV1Port == null)
      _initQuavoNoWebserviceSoapV1PortProxy();
    return quavoNoWebserviceSoapV1Port.peekMessage(input);
  }
  
  public QuavoNoResponseApiStruct listBodyEncodings(QuavoNoRequestApiStruct input) throws RemoteException{
    if (quavoNoWebserviceSoapV1Port == null)
      _initQuavoNoWebserviceSoapV1PortProxy();
    return quavoNoWebserviceSoapV1Port.listBodyEncodings(input);
  }
  
  public QuavoNoResponseApiStruct sendMessage(QuavoNoRequestApiStruct input) throws RemoteException{
    if (quavoNoWebserviceSoapV1Port == null)
      _initQuavoNoWebserviceSoapV1PortProxy();
    return quavoNoWebserviceSoapV1Port.sendMessage(input);
  }
  
  public QuavoNoResponseApiStruct showQueueManager(QuavoNoRequestApiStruct input) throws RemoteException{
    if (quavoNoWebserviceSoapV1Port == null)
      _initQuavoNoWebserviceSoapV1PortProxy();
    return quavoNoWebserviceSoapV1Port.showQueueManager(input);
  }
  
  public QuavoNoResponseApiStruct listQueueDefinitions(QuavoNoRequestApiStruct input) throws RemoteException{
    if (quavoNoWebserviceSoapV1Port == null)
      _initQuavoNoWebserviceSoapV1PortProxy();
    return quavoNoWebserviceSoapV1Port.listQueueDefinitions(input);
  }
  
  public QuavoNoResponseApiStruct openConnection(QuavoNoRequestApiStruct input) throws RemoteException{
    if (quavoNoWebserviceSoapV1Port == null)
      _initQuavoNoWebserviceSoapV1PortProxy();
    return quavoNoWebserviceSoapV1Port.openConnection(input);
  }
  
  public QuavoNoResponseApiStruct updateQueueManager(QuavoNoRequestApiStruct input) throws RemoteException{
    if (quavoNoWebserviceSoapV1Port == null)
      _initQuavoNoWebserviceSoapV1PortProxy();
    return quavoNoWebserviceSoapV1Port.updateQueueManager(input);
  }
  
  public QuavoNoResponseApiStruct createQueueManager(QuavoNoRequestApiStruct input) throws RemoteException{
    if (quavoNoWebserviceSoapV1Port == null)
      _initQuavoNoWebserviceSoapV1PortProxy();
    return quavoNoWebserviceSoapV1Port.createQueueManager(input);
  }
  
  public QuavoNoResponseApiStruct createQueueDefinition(QuavoNoRequestApiStruct input) throws RemoteException{
    if (quavoNoWebserviceSoapV1Port == null)
      _initQuavoNoWebserviceSoapV1PortProxy();
    return quavoNoWebserviceSoapV1Port.createQueueDefinition(input);
  }
  
  public QuavoNoResponseApiStruct showQueueDefinition(QuavoNoRequestApiStruct input) throws RemoteException{
    if (quavoNoWebserviceSoapV1Port == null)
      _initQuavoNoWebserviceSoapV1PortProxy();
    return quavoNoWebserviceSoapV1Port.showQueueDefinition(input);
  }
  
  public QuavoNoResponseApiStruct deleteQueueManager(QuavoNoRequestApiStruct input) throws RemoteException{
    if (quavoNoWebserviceSoapV1Port == null)
      _initQuavoNoWebserviceSoapV1PortProxy();
    return quavoNoWebserviceSoapV1Port.deleteQueueManager(input);
  }
  
  public QuavoNoResponseApiStruct checkConnection(QuavoNoRequestApiStruct input) throws RemoteException{
    if (quavoNoWebserviceSoapV1Port == null)
      _initQuavoNoWebserviceSoapV1PortProxy();
    return quavoNoWebserviceSoapV1Port.checkConnection(input);
  }
  
  public QuavoNoResponseApiStruct emptyQueueDefinition(QuavoNoRequestApiStruct input) throws RemoteException{
    if (quavoNoWebserviceSoapV1Port == null)
      _initQuavoNoWebserviceSoapV1PortProxy();
    return quavoNoWebserviceSoapV1Port.emptyQueueDefinition(input);
  }
  
  public QuavoNoResponseApiStruct receiveMessage(QuavoNoRequestApiStruct input) throws RemoteException{
    if (quavoNoWebserviceSoapV1Port == null)
      _initQuavoNoWebserviceSoapV1PortProxy();
    return quavoNoWebserviceSoapV1Port.receiveMessage(input);
  }
  
  public QuavoNoResponseApiStruct updateQueueDefinition(QuavoNoRequestApiStruct input) throws RemoteException{
    if (quavoNoWebserviceSoapV1Port == null)
      _initQuavoNoWebserviceSoapV1PortProxy();
    return quavoNoWebserviceSoapV1Port.updateQueueDefinition(input);
  }
  
  public QuavoNoResponseApiStruct closeConnection(QuavoNoRequestApiStruct input) throws RemoteException{
    if (quavoNoWebserviceSoapV1Port == null)
      _initQuavoNoWebserviceSoapV1PortProxy();
    return quavoNoWebserviceSoapV1Port.closeConnection(input);
  }
  
  public QuavoNoResponseApiStruct deleteQueueDefinition(QuavoNoRequestApiStruct input) throws RemoteException{
    if (quavoNoWebserviceSoapV1Port == null)
      _initQuavoNoWebserviceSoapV1PortProxy();
    return quavoNoWebserviceSoapV1Port.deleteQueueDefinition(input);
  }
  
  public QuavoNoResponseApiStruct listBodyTypes(QuavoNoRequestApiStruct input) throws RemoteException{
    if (quavoNoWebserviceSoapV1Port == null)
      _initQuavoNoWebserviceSoapV1PortProxy();
    return quavoNoWebserviceSoapV1Port.listBodyTypes(input);
  }
  
  /**
   * The only operation that takes no request struct and returns a String instead of a response
   * struct.
   */
  public String test() throws RemoteException{
    if (quavoNoWebserviceSoapV1Port == null)
      _initQuavoNoWebserviceSoapV1PortProxy();
    return quavoNoWebserviceSoapV1Port.test();
  }
  
  /**
   * Like the others it has no error handling of its own, so remote faults reach the caller as
   * RemoteException.
   */
  public QuavoNoResponseApiStruct deleteMessage(QuavoNoRequestApiStruct input) throws RemoteException{
    if (quavoNoWebserviceSoapV1Port == null)
      _initQuavoNoWebserviceSoapV1PortProxy();
    return quavoNoWebserviceSoapV1Port.deleteMessage(input);
  }
  
  
}
