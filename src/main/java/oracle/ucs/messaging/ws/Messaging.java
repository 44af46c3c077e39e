package oracle.ucs.messaging.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.FaultAction;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import oracle.ucs.messaging.ws.types.AccessPoint;
import oracle.ucs.messaging.ws.types.Address;
import oracle.ucs.messaging.ws.types.DeliveryType;
import oracle.ucs.messaging.ws.types.ListenerReference;
import oracle.ucs.messaging.ws.types.Message;
import oracle.ucs.messaging.ws.types.MessageFilter;
import oracle.ucs.messaging.ws.types.MessageQuery;
import oracle.ucs.messaging.ws.types.Status;

/**
 * Web Service interface for Messaging to be implemented on server side. This interface is also the
 * SEI that is used to access the service on client side.
 * 
 * 
 */
@WebService(targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", name = "Messaging", wsdlLocation = "/META-INF/wsdl/usermessaging.wsdl")
@XmlSeeAlso({ ObjectFactory.class, oracle.ucs.messaging.ws.types.ObjectFactory.class })
public interface Messaging {

  /**
   * Sends a message.
   * 
   * @param message the message to be sent
   * @param listener listener reference
   * @param correlator correlator
   * @return returns the message identifier
   * @throws MessagingException
   */
  @WebMethod(action = "http://www.oracle.com/communications/messaging/send")
  @WebResult(name = "messageIdentifier", targetNamespace = "")
  @RequestWrapper(localName = "send", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.Send")
  @ResponseWrapper(localName = "sendResponse", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.SendResponse")
  @Action(input = "http://www.oracle.com/communications/messaging/send", output = "http://xmlns.oracle.com/ucs/messaging/Messaging/sendResponse", fault = {

  @FaultAction(className = MessagingException.class, value = "http://xmlns.oracle.com/ucs/messaging/Messaging/send/Fault/MessagingException")

  })
  public java.lang.String send(
      @WebParam(targetNamespace = "", name = "message")
      Message message,
      @WebParam(targetNamespace = "", name = "listener")
      ListenerReference listener,
      @WebParam(targetNamespace = "", name = "correlator")
      byte[] correlator) throws MessagingException;

  /**
   * The message(s) specified in the parameter are to be cancelled if not yet delivered.
   * 
   * @param messageIdentifier messageId of the message to be canceled
   * @throws MessagingException
   */
  @WebMethod(action = "http://www.oracle.com/communications/messaging/cancel")
  @RequestWrapper(localName = "cancel", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.Cancel")
  @ResponseWrapper(localName = "cancelResponse", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.CancelResponse")
  @Action(input = "http://www.oracle.com/communications/messaging/cancel", output = "http://xmlns.oracle.com/ucs/messaging/Messaging/cancelResponse", fault = {

  @FaultAction(className = MessagingException.class, value = "http://xmlns.oracle.com/ucs/messaging/Messaging/cancel/Fault/MessagingException")

  })
  public void cancel(
      @WebParam(targetNamespace = "", name = "messageIdentifier")
      java.lang.String messageIdentifier) throws MessagingException;

  /**
   * @param messageIdentifier identifier of the message to be replaced
   * @param message message content to replace the existing one
   * @throws MessagingException
   */
  @WebMethod(action = "http://www.oracle.com/communications/messaging/replace")
  @RequestWrapper(localName = "replace", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.Replace")
  @ResponseWrapper(localName = "replaceResponse", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.ReplaceResponse")
  @Action(input = "http://www.oracle.com/communications/messaging/replace", output = "http://xmlns.oracle.com/ucs/messaging/Messaging/replaceResponse", fault = {

  @FaultAction(className = MessagingException.class, value = "http://xmlns.oracle.com/ucs/messaging/Messaging/replace/Fault/MessagingException")

  })
  public void replace(
      @WebParam(targetNamespace = "", name = "messageIdentifier")
      java.lang.String messageIdentifier,
      @WebParam(targetNamespace = "", name = "message")
      Message message) throws MessagingException;

  /**
   * Registers an access point the user can listen to, to receive messages.
   * 
   * @param accessPoint accessPoint that needs to be registered
   * @param listener listener reference
   * @param correlator correlator
   * @throws MessagingException
   */
  @WebMethod(action = "http://www.oracle.com/communications/messaging/registerAccessPoint")
  @RequestWrapper(localName = "registerAccessPoint", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.RegisterAccessPoint")
  @ResponseWrapper(localName = "registerAccessPointResponse", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.RegisterAccessPointResponse")
  @Action(input = "http://www.oracle.com/communications/messaging/registerAccessPoint", output = "http://xmlns.oracle.com/ucs/messaging/Messaging/registerAccessPointResponse", fault = {

  @FaultAction(className = MessagingException.class, value = "http://xmlns.oracle.com/ucs/messaging/Messaging/registerAccessPoint/Fault/MessagingException")

  })
  public void registerAccessPoint(
      @WebParam(targetNamespace = "", name = "accessPoint")
      AccessPoint accessPoint,
      @WebParam(targetNamespace = "", name = "listener")
      ListenerReference listener,
      @WebParam(targetNamespace = "", name = "correlator")
      byte[] correlator) throws MessagingException;

  /**
   * @param accessPoint access point to be unregistered
   * @throws MessagingException
   */
  @WebMethod(action = "http://www.oracle.com/communications/messaging/unregisterAccessPoint")
  @RequestWrapper(localName = "unregisterAccessPoint", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.UnregisterAccessPoint")
  @ResponseWrapper(localName = "unregisterAccessPointResponse", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.UnregisterAccessPointResponse")
  @Action(input = "http://www.oracle.com/communications/messaging/unregisterAccessPoint", output = "http://xmlns.oracle.com/ucs/messaging/Messaging/unregisterAccessPointResponse", fault = {

  @FaultAction(className = MessagingException.class, value = "http://xmlns.oracle.com/ucs/messaging/Messaging/unregisterAccessPoint/Fault/MessagingException")

  })
  public void unregisterAccessPoint(
      @WebParam(targetNamespace = "", name = "accessPoint")
      AccessPoint accessPoint) throws MessagingException;

  /**
   * @return returns a collection of AccessPoints
   * @throws MessagingException
   */
  @WebMethod(action = "http://www.oracle.com/communications/messaging/getAccessPoints")
  @WebResult(name = "accessPoint", targetNamespace = "")
  @RequestWrapper(localName = "getAccessPoints", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.GetAccessPoints")
  @ResponseWrapper(localName = "getAccessPointsResponse", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.GetAccessPointsResponse")
  @Action(input = "http://www.oracle.com/communications/messaging/getAccessPoints", output = "http://xmlns.oracle.com/ucs/messaging/Messaging/getAccessPointsResponse", fault = {

  @FaultAction(className = MessagingException.class, value = "http://xmlns.oracle.com/ucs/messaging/Messaging/getAccessPoints/Fault/MessagingException")

  })
  public java.util.List<AccessPoint> getAccessPoints() throws MessagingException;

  /**
   * @param filter filter to be registered
   * @throws MessagingException
   */
  @WebMethod(action = "http://www.oracle.com/communications/messaging/registerMessageFilter")
  @RequestWrapper(localName = "registerMessageFilter", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.RegisterMessageFilter")
  @ResponseWrapper(localName = "registerMessageFilterResponse", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.RegisterMessageFilterResponse")
  @Action(input = "http://www.oracle.com/communications/messaging/registerMessageFilter", output = "http://xmlns.oracle.com/ucs/messaging/Messaging/registerMessageFilterResponse", fault = {

  @FaultAction(className = MessagingException.class, value = "http://xmlns.oracle.com/ucs/messaging/Messaging/registerMessageFilter/Fault/MessagingException")

  })
  public void registerMessageFilter(
      @WebParam(targetNamespace = "", name = "filter")
      MessageFilter filter) throws MessagingException;

  /**
   * @param filter message filter to be unregistered
   * @throws MessagingException
   */
  @WebMethod(action = "http://www.oracle.com/communications/messaging/unregisterMessageFilter")
  @RequestWrapper(localName = "unregisterMessageFilter", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.UnregisterMessageFilter")
  @ResponseWrapper(localName = "unregisterMessageFilterResponse", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.UnregisterMessageFilterResponse")
  @Action(input = "http://www.oracle.com/communications/messaging/unregisterMessageFilter", output = "http://xmlns.oracle.com/ucs/messaging/Messaging/unregisterMessageFilterResponse", fault = {

  @FaultAction(className = MessagingException.class, value = "http://xmlns.oracle.com/ucs/messaging/Messaging/unregisterMessageFilter/Fault/MessagingException")

  })
  public void unregisterMessageFilter(
      @WebParam(targetNamespace = "", name = "filter")
      MessageFilter filter) throws MessagingException;

  /**
   * @return return collection of registered filter
   * @throws MessagingException
   */
  @WebMethod(action = "http://www.oracle.com/communications/messaging/getMessageFilters")
  @WebResult(name = "filters", targetNamespace = "")
  @RequestWrapper(localName = "getMessageFilters", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.GetMessageFilters")
  @ResponseWrapper(localName = "getMessageFiltersResponse", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.GetMessageFiltersResponse")
  @Action(input = "http://www.oracle.com/communications/messaging/getMessageFilters", output = "http://xmlns.oracle.com/ucs/messaging/Messaging/getMessageFiltersResponse", fault = {

  @FaultAction(className = MessagingException.class, value = "http://xmlns.oracle.com/ucs/messaging/Messaging/getMessageFilters/Fault/MessagingException")

  })
  public java.util.List<MessageFilter> getMessageFilters() throws MessagingException;

  /**
   * @return returns supported delivery types
   * @throws MessagingException
   */
  @WebMethod(action = "http://www.oracle.com/communications/messaging/getSupportedDeliveryTypes")
  @WebResult(name = "deliveryType", targetNamespace = "")
  @RequestWrapper(localName = "getSupportedDeliveryTypes", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.GetSupportedDeliveryTypes")
  @ResponseWrapper(localName = "getSupportedDeliveryTypesResponse", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.GetSupportedDeliveryTypesResponse")
  @Action(input = "http://www.oracle.com/communications/messaging/getSupportedDeliveryTypes", output = "http://xmlns.oracle.com/ucs/messaging/Messaging/getSupportedDeliveryTypesResponse", fault = {

  @FaultAction(className = MessagingException.class, value = "http://xmlns.oracle.com/ucs/messaging/Messaging/getSupportedDeliveryTypes/Fault/MessagingException")

  })
  public java.util.List<DeliveryType> getSupportedDeliveryTypes() throws MessagingException;

  /**
   * @return return list of supported channels
   * @throws MessagingException
   */
  @WebMethod(action = "http://www.oracle.com/communications/messaging/getSupportedChannels")
  @WebResult(name = "channels", targetNamespace = "")
  @RequestWrapper(localName = "getSupportedChannels", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.GetSupportedChannels")
  @ResponseWrapper(localName = "getSupportedChannelsResponse", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.GetSupportedChannelsResponse")
  @Action(input = "http://www.oracle.com/communications/messaging/getSupportedChannels", output = "http://xmlns.oracle.com/ucs/messaging/Messaging/getSupportedChannelsResponse", fault = {

  @FaultAction(className = MessagingException.class, value = "http://xmlns.oracle.com/ucs/messaging/Messaging/getSupportedChannels/Fault/MessagingException")

  })
  public java.util.List<java.lang.String> getSupportedChannels() throws MessagingException;

  /**
   * @return returns the version of usermessaging serivices
   * @throws MessagingException
   */
  @WebMethod(action = "http://www.oracle.com/communications/messaging/getVersion")
  @WebResult(name = "version", targetNamespace = "")
  @RequestWrapper(localName = "getVersion", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.GetVersion")
  @ResponseWrapper(localName = "getVersionResponse", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.GetVersionResponse")
  @Action(input = "http://www.oracle.com/communications/messaging/getVersion", output = "http://xmlns.oracle.com/ucs/messaging/Messaging/getVersionResponse", fault = {

  @FaultAction(className = MessagingException.class, value = "http://xmlns.oracle.com/ucs/messaging/Messaging/getVersion/Fault/MessagingException")

  })
  public java.lang.String getVersion() throws MessagingException;

  /**
   * @param query query object to fetch the message identifiers based on query criteria
   * @return return the identifiers of the messages matching the query criteria
   * @throws MessagingException
   */
  @WebMethod(action = "http://www.oracle.com/communications/messaging/getMessageIDs")
  @WebResult(name = "messageIdentifier", targetNamespace = "")
  @RequestWrapper(localName = "getMessageIDs", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.GetMessageIDs")
  @ResponseWrapper(localName = "getMessageIDsResponse", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.GetMessageIDsResponse")
  @Action(input = "http://www.oracle.com/communications/messaging/getMessageIDs", output = "http://xmlns.oracle.com/ucs/messaging/Messaging/getMessageIDsResponse", fault = {

  @FaultAction(className = MessagingException.class, value = "http://xmlns.oracle.com/ucs/messaging/Messaging/getMessageIDs/Fault/MessagingException")

  })
  public java.util.List<java.lang.String> getMessageIDs(
      @WebParam(targetNamespace = "", name = "query")
      MessageQuery query) throws MessagingException;

  /**
   * @param listener listener to be registerd as the message listener
   * @throws MessagingException
   */
  @WebMethod(action = "http://www.oracle.com/communications/messaging/setMessageListener")
  @RequestWrapper(localName = "setMessageListener", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.SetMessageListener")
  @ResponseWrapper(localName = "setMessageListenerResponse", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.SetMessageListenerResponse")
  @Action(input = "http://www.oracle.com/communications/messaging/setMessageListener", output = "http://xmlns.oracle.com/ucs/messaging/Messaging/setMessageListenerResponse", fault = {

  @FaultAction(className = MessagingException.class, value = "http://xmlns.oracle.com/ucs/messaging/Messaging/setMessageListener/Fault/MessagingException")

  })
  public void setMessageListener(
      @WebParam(targetNamespace = "", name = "listener")
      ListenerReference listener) throws MessagingException;

  /**
   * @param listener listener to be registered as the status listener
   * @throws MessagingException
   */
  @WebMethod(action = "http://www.oracle.com/communications/messaging/setStatusListener")
  @RequestWrapper(localName = "setStatusListener", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.SetStatusListener")
  @ResponseWrapper(localName = "setStatusListenerResponse", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.SetStatusListenerResponse")
  @Action(input = "http://www.oracle.com/communications/messaging/setStatusListener", output = "http://xmlns.oracle.com/ucs/messaging/Messaging/setStatusListenerResponse", fault = {

  @FaultAction(className = MessagingException.class, value = "http://xmlns.oracle.com/ucs/messaging/Messaging/setStatusListener/Fault/MessagingException")

  })
  public void setStatusListener(
      @WebParam(targetNamespace = "", name = "listener")
      ListenerReference listener) throws MessagingException;

  /**
   * @param messageIdentifier message Id of the message
   * @param recipient list of recepient Addresses of the message
   * @return returnes statuses representing delivery statuses
   * @throws MessagingException
   */
  @WebMethod(action = "http://www.oracle.com/communications/messaging/getStatus")
  @WebResult(name = "statuses", targetNamespace = "")
  @RequestWrapper(localName = "getStatus", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.GetStatus")
  @ResponseWrapper(localName = "getStatusResponse", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.GetStatusResponse")
  @Action(input = "http://www.oracle.com/communications/messaging/getStatus", output = "http://xmlns.oracle.com/ucs/messaging/Messaging/getStatusResponse", fault = {

  @FaultAction(className = MessagingException.class, value = "http://xmlns.oracle.com/ucs/messaging/Messaging/getStatus/Fault/MessagingException")

  })
  public java.util.List<Status> getStatus(
      @WebParam(targetNamespace = "", name = "messageIdentifier")
      java.lang.String messageIdentifier,
      @WebParam(targetNamespace = "", name = "recipient")
      java.util.List<Address> recipient) throws MessagingException;

  /**
   * @param accessPoint access point from where the messages needs to be retrieved
   * @param maxNrOfMsg maximum number of messages to be retrieved from the access point
   * @return returns the messages, at most as many as given by the 'maxNrOfMsg' parameter
   * @throws MessagingException
   */
  @WebMethod(action = "http://www.oracle.com/communications/messaging/receiveLimited")
  @WebResult(name = "messages", targetNamespace = "")
  @RequestWrapper(localName = "receiveLimited", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.ReceiveLimited")
  @ResponseWrapper(localName = "receiveResponse", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.ReceiveResponse")
  @Action(input = "http://www.oracle.com/communications/messaging/receiveLimited", output = "http://xmlns.oracle.com/ucs/messaging/Messaging/receiveLimitedResponse", fault = {

  @FaultAction(className = MessagingException.class, value = "http://xmlns.oracle.com/ucs/messaging/Messaging/receiveLimited/Fault/MessagingException")

  })
  public java.util.List<Message> receiveLimited(
      @WebParam(targetNamespace = "", name = "accessPoint")
      AccessPoint accessPoint,
      @WebParam(targetNamespace = "", name = "maxNrOfMsg")
      java.lang.Integer maxNrOfMsg) throws MessagingException;

  /**
   * @param accessPoint access point from where the messages needs to be retrieved
   * @return returns the messages received at the access point
   * @throws MessagingException
   */
  @WebMethod(action = "http://www.oracle.com/communications/messaging/receive")
  @WebResult(name = "messages", targetNamespace = "")
  @RequestWrapper(localName = "receive", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.Receive")
  @ResponseWrapper(localName = "receiveResponse", targetNamespace = "http://xmlns.oracle.com/ucs/messaging/", className = "oracle.ucs.messaging.ws.ReceiveResponse")
  @Action(input = "http://www.oracle.com/communications/messaging/receive", output = "http://xmlns.oracle.com/ucs/messaging/Messaging/receiveResponse", fault = {

  @FaultAction(className = MessagingException.class, value = "http://xmlns.oracle.com/ucs/messaging/Messaging/receive/Fault/MessagingException")

  })
  public java.util.List<Message> receive(
      @WebParam(targetNamespace = "", name = "accessPoint")
      AccessPoint accessPoint) throws MessagingException;
}
