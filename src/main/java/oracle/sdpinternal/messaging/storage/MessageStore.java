package oracle.sdpinternal.messaging.storage;

import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.NoPermissionException;
import oracle.sdpinternal.messaging.RequestInfo;

/**
 * MessageStore defines persistent (long-lived) message data. This data will 
 * normally persist between server restarts.
 */
public interface MessageStore {
   /**
    * Store a message payload in store (e.g. message_store table)
    *
    * @param info originating client
    * @param message the message to store
    */
   void storeMessage(RequestInfo info, Message message) throws MessagingException;
   
   /**
    * Update an already stored message payload in store (e.g. message_store
    * table), to reflect any in-place overrides.
    * 
    * Implementation Note: stored message position/last modified data should be 
    * preserved.
    *
    * @param info originating client
    * @param message the message to store
    */
   void updateStoredMessage(RequestInfo info, Message message) throws MessagingException;

   /**
    * Retrieve a message payload from store (e.g. message_store table)
    *
    * @param messageId the unique message id
    */
   Message retrieveMessage(String messageId) throws MessagingException, NoPermissionException;
   
   /**
    * Invalidate a message in the store (e.g. remove from message_store table)
    *
    * @param info the originating client
    * @param messageId the unique message id
    */
   void invalidateMessage(RequestInfo info, String messageId) throws MessagingException,
         NoPermissionException;
   
   /**
    * Replace a message in the store (e.g. update message_store table)
    *
    * @param info the originating client
    * @param messageId the unique message id
    * @param newMessage the replacement message
    */
   void replaceMessage(RequestInfo info, String messageId, Message newMessage) throws MessagingException,
         NoPermissionException;

   /**
    * Store a transformed message payload in store (e.g. message_store table)
    *
    * @param messageId the unique message id
    * @param deliveryType the transformed delivery type
    * @param message the message to store
    */
   void storeTransformedMessage(String messageId, DeliveryType deliveryType, Message message) throws MessagingException,
         NoPermissionException;
   
   /**
    * Retrieve a transformed message payload from store (e.g. message_store table)
    *
    * @param messageId the unique message id
    * @param deliveryType the transformed delivery type
    */
   Message retrieveTransformedMessage(String messageId, DeliveryType deliveryType) throws MessagingException,
         NoPermissionException;
}
