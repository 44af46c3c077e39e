package oracle.sdpinternal.messaging.storage;

import java.util.List;
import java.util.Set;

import oracle.sdp.messaging.AccessPoint;
import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessageQuery;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.NoPermissionException;
import oracle.sdp.messaging.Status;
import oracle.sdp.messaging.filter.MessageFilter;
import oracle.sdpinternal.messaging.QueueInfoCommandMessage;
import oracle.sdpinternal.messaging.RequestInfo;

/**
 * ClientStore defines persistent (long-lived) client data. This data will 
 * normally persist between server restarts, once the client has
 * been registered. 
 */
public interface ClientStore {
   /**
    * Register a client name.  If the client name was already registered, this is a no-op, but that should not be
    * considered an error.
    * 
    * @param requestInfo the request information (e.g. client name)
    * @throws MessagingException
    */
   QueueInfoCommandMessage register(RequestInfo requestInfo) throws MessagingException;

   /**
    * Register an access point for a client application
    * 
    * @param requestInfo the request information (e.g. client name)
    * @param accessPoint an access point
    * @throws MessagingException
    * @throws NoPermissionException
    */
   void registerAccessPoint(RequestInfo requestInfo, AccessPoint accessPoint) throws MessagingException, NoPermissionException;

   /**
    * Unregister an access point for a client application
    * 
    * @param requestInfo the request information (e.g. client name)
    * @param accessPoint an access point
    * @throws MessagingException
    * @throws NoPermissionException
    */
   void unregisterAccessPoint(RequestInfo requestInfo, AccessPoint accessPoint) throws MessagingException, NoPermissionException;

   /**
    * Get all access points for a client application
    * 
    * @param requestInfo the request information (e.g. client name)
    * @return List<AccessPoint>
    * @throws MessagingException
    * @throws NoPermissionException
    */
   List<AccessPoint> getAccessPoints(RequestInfo requestInfo) throws MessagingException,
         NoPermissionException;

   /**
    * Register a message filter for a client application
    * 
    * @param requestInfo the request information (e.g. client name)
    * @param messageFilter message filter
    * @throws MessagingException
    * @throws NoPermissionException
    */
   void registerMessageFilter(RequestInfo requestInfo, MessageFilter messageFilter) throws MessagingException,
         NoPermissionException;

   /**
    * Unregister a message filter for a client application
    * 
    * @param requestInfo the request information (e.g. client name)
    * @param messageFilter message filter
    * @throws MessagingException
    * @throws NoPermissionException
    */
   void unregisterMessageFilter(RequestInfo requestInfo, MessageFilter messageFilter) throws MessagingException,
         NoPermissionException;

   /**
    * Get all message filters for a client application
    * 
    * @param requestInfo the request information (e.g. client name)
    * @return List<MessageFilter>
    * @throws MessagingException
    * @throws NoPermissionException
    */
   List<MessageFilter> getMessageFilters(RequestInfo requestInfo) throws MessagingException,
         NoPermissionException;
   
   /**
    * Register a receiving URL.
    * 
    * @param requestInfo the request information (e.g. client name)
    * @param receivingURL a receiving URL
    * @throws MessagingException
    */
   void registerReceivingURL(RequestInfo requestInfo, String receivingURL) throws MessagingException;
   
   /**
    * Unregister a receiving URL.
    * 
    * @param requestInfo the request information (e.g. client name)
    * @throws MessagingException
    */
   void unregisterReceivingURL(RequestInfo requestInfo) throws MessagingException;
   
   /**
    * Get the status of the message and all its sent addresses
    * Note: message id is not unique to the sender; use the both in a query
    * 
    * @param requestInfo the client application
    * @param messageId the message ID
    * @return status of each recipient
    * @throws MessagingException if failure in obtaining the status information
    * @throws NoPermissionException if status is not avaialable
    */
   List<Status> getStatus(RequestInfo requestInfo, String messageId) throws MessagingException, NoPermissionException;
   /**
    * Narrows the message's statuses to the listed recipient addresses. As with the two-argument
    * form, the lookup needs both the caller in requestInfo and the message ID, because a message
    * ID alone does not pick out one sender's message.
    */
   List<Status> getStatus(RequestInfo requestInfo, String messageId, List<Address> addrList) throws MessagingException, NoPermissionException;
   /**
    * Takes no RequestInfo, so the set returned cannot depend on which client asks.
    */
   public Set<DeliveryType> getSupportedDeliveryTypes() throws MessagingException;
   /**
    * Like getSupportedDeliveryTypes, this has no client argument, so every caller sees the same
    * channel set.
    */
   public Set<String> getSupportedChannels() throws MessagingException;
   
   
   /**
    * Retrieve a previously stored message.
    * 
    * @param requestInfo the client application
    * @param messageId the message ID
    * @return message
    * @throws MessagingException if some other failure
    * @throws NoPermissionException if the message cannot be retrieved by this client
    */
   Message retrieveMessage(RequestInfo requestInfo, String messageId) throws MessagingException, NoPermissionException;
   /**
    * Retrieve the message ids stored in the message_store for this client application and matching the message query.
    * 
    * @param requestInfo the client application
    * @param messageQuery the message query instance.
    * @return List<String> the list of message ids loaded from the message store.
    * @throws MessagingException if a failure occurs while looking for the message ids
    */
   List<String> retrieveMessageIDs(RequestInfo requestInfo, MessageQuery messageQuery) throws MessagingException;
}
