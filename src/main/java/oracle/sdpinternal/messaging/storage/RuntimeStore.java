package oracle.sdpinternal.messaging.storage;

import java.util.List;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.Status;
import oracle.sdp.messaging.filter.MessageFilter;
import oracle.sdpinternal.messaging.ClientInfo;
import oracle.sdpinternal.messaging.ProcessingState;
import oracle.sdpinternal.messaging.RequestInfo;
import oracle.sdpinternal.messaging.RoutingInfo;
import oracle.sdpinternal.messaging.TransportException;

/**
 * RuntimeStore defines runtime data will typically reside in memory. Data will
 * only reside as long as the server is up; as such, intermediate status changes
 * are not persisted. Therefore, once server is down or HTTP session is closed,
 * all intermediate statuses are lost.
 */
public interface RuntimeStore 
{
   /**
    * Register a copy of an outbound message.
    * 
    * @param info the request information (e.g. sender name)
    * @param message the copy of the message to record
    */
   void recordOutboundMessage(RequestInfo info, Message message) throws TransportException;

   /**
    * Register the original referenced inbound message.
    * 
    * @param info the request information (e.g. client name)
    * @param message the message to record
    */
   void recordInboundMessage(RequestInfo info, Message message) throws TransportException;

   /**
    * Register an incoming status (receipt or report).
    * 
    * @param status
    * @return the recorded status.
    */
   Status recordStatusUpdate(Status status) throws TransportException;
   
   /**
    * Update the original referenced inbound message. Will only update if the
    * same name client submitted the original message.
    * 
    * @param info the request information (e.g. client name)
    * @param message the message to update
    */
   void updateRecordedInboundMessage(RequestInfo info, Message message) throws TransportException;

   /**
    * Obtain the root address of a failover chain
    * 
    * @param status the status to obtain original failed address
    */
   Address getFailoverAddressChainRoot(Status status);
   
   /**
    * Update the processing state for a message address
    * 
    * @param sourceMessageId the source message ID
    * @param address the address to update
    * @param state the processing state
    */
   void recordProcessingUpdate(String sourceMessageId, Address address, ProcessingState state) throws TransportException;

   /**
    * Return the processing state for a message address
    * 
    * @param sourceMessageId the source message ID
    * @param address the address to look up
    * @return processing state or null if not found
    */
   ProcessingState getProcessingState(String sourceMessageId, Address address);

   /**
    * Return the internal message id.
    * 
    * @param sourceMessageId the source message ID
    * @return the internal, globally unique messageId
    */
   String getMessageId(String sourceMessageId) throws TransportException;

   /**
    * Return the list of gateway-internal message ids.
    * 
    * @param sourceMessageId the source message ID
    * @param address the destination address to find
    * @return the list of globally unique gateway messageId values
    */
   List<String> getGatewayMessageIds(String sourceMessageId, Address address);

   /**
    * Register an application session name for an address. A session name (if
    * known) will be sent by a driver.
    * 
    * @param address the target address
    * @param applicationName the target application name
    * @param sessionId the session id (e.g. device name)
    */
   void establishApplicationSession(Address address, String applicationName, String sessionId);

   /**
    * Deregister an application session name for an address. A session name (if
    * known) will be sent by a driver.
    * 
    * @param address the target address
    * @param applicationName the target application name
    */
   void endApplicationSession(Address address, String applicationName);
   
   /**
    * Obtain session information based on address and application name.
    * 
    * @param address the target address
    * @param applicationName the target application name
    */
   String lookupApplicationSession(Address address, String applicationName);

   
   /**
    * Register a session for an address. A session identifier may be presented
    * by a driver. If a session identifier is not present, an attempt to
    * automatically determine a unique session identifier may be done. If a
    * session can never be determined, this becomes a no-op.
    * 
    * @param address a target address.
    * @param sessionId a session identifier.
    */
   void establishDriverSession(Address address, String sessionId);

   /**
    * Deregister a session for an address.
    * 
    * @param address a target address.
    */
   void endDriverSession(Address address);

   /**
    * Look up the session identifier for the specified address.
    * 
    * @param address the address to check
    */
   String lookupDriverSession(Address address);

   
   /**
    * Obtain client information.
    * 
    * @param clientName the client name to obtain
    */
   ClientInfo getClientInfo(String clientName);

   /**
    * Obtain all the routing information for the specified delivery type and
    * application.
    *
    * @return the collection of client information.
    */
   List<RoutingInfo> getAccessPoints(DeliveryType deliveryType, String applicationName);

   /**
    * Return all routing information for client access points.
    *
    * @return the collection of client information.
    */
   List<RoutingInfo> getAllAccessPoints();
   
   
   /**
    * Returns all message filters.
    *
    * @return the collection of filters.
    */
   List<MessageFilter> getAllMessageFilters();

   /**
    * Return all known status for this client message derived from its original
    * source message ID and associated recipients
    * 
    * @param sourceMessageId the source message ID
    * @return the list of statuses
    */
   List<Status> getStatus(String sourceMessageId);
   
   /**
    * Return all known status for this client message derived from its original
    * source message ID and specified recipients
    * 
    * @param sourceMessageId the source message ID
    * @param addrList the destination addresses to find
    * @return the list of statuses for each delivery attempt
    */
   List<Status> getStatus(String sourceMessageId, List<Address> addrList);

   /**
    * Register a local store call back endpoint.
    *
    * @param callback the callback to register for notification.
    * @param type the metadata to be listen for changes. (Note: may be null for
    * ALL)
    */
   void registerStoreCallback(StoreCallbackEndpoint callback, StoreCallbackEndpoint.CallbackType type);

   /**
    * Increment the current resent count for a given message ID
    * 
    * @param messageId the message to change
    */
   void incrementCurrentResend(String messageId, Address address);

   /**
    * Reset the current resent count for a given message ID
    * 
    * @param messageId the message to change
    */
   void resetCurrentResend(String messageId, Address address);

   /**
    * Returns the current resent count for a given message ID
    * 
    * @param messageId the message to change
    */
   int getCurrentResend(String messageId, Address address);
}
