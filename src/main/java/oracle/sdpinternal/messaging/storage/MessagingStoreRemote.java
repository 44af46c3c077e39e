/*
 * Remote EJB view of the messaging store for callers in other processes. It declares the same
 * fifteen client operations as ClientStore, with matching parameters and checked exceptions, and
 * each also throws java.rmi.RemoteException. Driver, message-payload and runtime store operations
 * do not appear here. Remote callers can therefore register clients, manage access points, filters
 * and receiving URLs, and query status, supported types and stored messages.
 */
package oracle.sdpinternal.messaging.storage;

import java.util.List;
import java.util.Set;

import javax.ejb.EJBObject;

import oracle.sdp.messaging.AccessPoint;
import oracle.sdpinternal.messaging.QueueInfoCommandMessage;

/**
 * MessagingStoreRemote defines persistent (long-lived and short-lived) messaging
 * data. This data will normally persist between server restarts. 
 *
 */
public interface MessagingStoreRemote extends EJBObject 
{
   /**
    * As ClientStore states, registering an already registered client is a no-op, so a repeated
    * call must not be treated as a failure.
    */
   QueueInfoCommandMessage register(oracle.sdpinternal.messaging.RequestInfo info)
      throws oracle.sdp.messaging.MessagingException, java.rmi.RemoteException;

   void registerAccessPoint(oracle.sdpinternal.messaging.RequestInfo info, AccessPoint accessPoint)
         throws oracle.sdp.messaging.MessagingException, oracle.sdp.messaging.NoPermissionException, java.rmi.RemoteException;

   void unregisterAccessPoint(oracle.sdpinternal.messaging.RequestInfo info, AccessPoint accessPoint)
         throws oracle.sdp.messaging.MessagingException, oracle.sdp.messaging.NoPermissionException, java.rmi.RemoteException;

   List<AccessPoint> getAccessPoints(
         oracle.sdpinternal.messaging.RequestInfo info) throws oracle.sdp.messaging.MessagingException, oracle.sdp.messaging.NoPermissionException, java.rmi.RemoteException;

   void registerMessageFilter(oracle.sdpinternal.messaging.RequestInfo info, oracle.sdp.messaging.filter.MessageFilter messageFilter)
         throws oracle.sdp.messaging.MessagingException, oracle.sdp.messaging.NoPermissionException, java.rmi.RemoteException;

   void unregisterMessageFilter(oracle.sdpinternal.messaging.RequestInfo info, oracle.sdp.messaging.filter.MessageFilter messageFilter)
         throws oracle.sdp.messaging.MessagingException, oracle.sdp.messaging.NoPermissionException, java.rmi.RemoteException;

   List<oracle.sdp.messaging.filter.MessageFilter> getMessageFilters(
         oracle.sdpinternal.messaging.RequestInfo info) throws oracle.sdp.messaging.MessagingException, oracle.sdp.messaging.NoPermissionException, java.rmi.RemoteException;

   void registerReceivingURL(oracle.sdpinternal.messaging.RequestInfo info, String receivingURL)
         throws oracle.sdp.messaging.MessagingException, java.rmi.RemoteException;

   /**
    * Takes only the request information, so the client it carries alone decides which receiving
    * URL is dropped.
    */
   void unregisterReceivingURL(oracle.sdpinternal.messaging.RequestInfo info)
         throws oracle.sdp.messaging.MessagingException, java.rmi.RemoteException;

   /**
    * Message IDs are not unique across senders, so the request information and the ID are used
    * together to find the statuses.
    */
   List<oracle.sdp.messaging.Status> getStatus(
         oracle.sdpinternal.messaging.RequestInfo info, String messageId)
        throws oracle.sdp.messaging.MessagingException, oracle.sdp.messaging.NoPermissionException, java.rmi.RemoteException;

   /**
    * Same status lookup, narrowed to the listed recipient addresses.
    */
   List<oracle.sdp.messaging.Status> getStatus(
         oracle.sdpinternal.messaging.RequestInfo info,
         String sourceMessageId, List<oracle.sdp.messaging.Address> addrList)
         throws oracle.sdp.messaging.MessagingException, oracle.sdp.messaging.NoPermissionException, java.rmi.RemoteException;

   /**
    * Needs no request information; it reports what the store supports as a whole rather than per
    * client.
    */
   Set<oracle.sdp.messaging.DeliveryType> getSupportedDeliveryTypes()
         throws oracle.sdp.messaging.MessagingException, java.rmi.RemoteException;

   Set<String> getSupportedChannels()
         throws oracle.sdp.messaging.MessagingException, java.rmi.RemoteException;

   /**
    * Unlike retrieveMessage, this declares no NoPermissionException; the message IDs matching the
    * query come back as strings.
    */
   List<String> retrieveMessageIDs(oracle.sdpinternal.messaging.RequestInfo info, oracle.sdp.messaging.MessageQuery msgQuery)
         throws oracle.sdp.messaging.MessagingException, java.rmi.RemoteException;

   /**
    * Throws NoPermissionException when this client may not retrieve the given message.
    */
   oracle.sdp.messaging.Message retrieveMessage(oracle.sdpinternal.messaging.RequestInfo info, String messageId)
         throws oracle.sdp.messaging.MessagingException, oracle.sdp.messaging.NoPermissionException, java.rmi.RemoteException;

}
