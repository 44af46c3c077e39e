package oracle.sdpinternal.messaging.storage;

import java.util.LinkedList;
import java.util.List;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.Status;
import oracle.sdpinternal.messaging.AddressImpl;
import oracle.sdpinternal.messaging.MessageImpl;
import oracle.sdpinternal.messaging.ProcessingState;
import oracle.sdpinternal.messaging.StatusImpl;
import oracle.sdpinternal.messaging.TransportException;

/**
 * Tracker object for the state of a message.
 */
public abstract class MessageDeliveryRecord {

  /**
   * Message context record
   */
  protected MessageDeliveryContext mdContext;

  /**
   * Base message ID
   */
  protected String baseMessageId;

  /**
   * Status list (recipient info)
   */
  protected LinkedList<Status> statusList;
  
  /**
   * Status entries kept apart from the main status list.
   */
  protected LinkedList<Status> orphanStatusList;

  /**
   * Returns null for a null message or one without recipients. The message is cast to MessageImpl,
   * so other implementations throw ClassCastException.
   */
  public static MessageDeliveryRecord getInstance(Message message,
      MessageDeliveryContext mdContext) throws TransportException {

    if (message == null) {
      return null;
    }
    
    Address[] recipients = message.getRecipients();
    if ((recipients == null) || (recipients.length == 0)) {
      return null;
    }

    // A single recipient without failover gets the simple record
    if ((recipients.length == 1) && (recipients[0] != null)
        && (recipients[0].getFailoverAddress() == null)) {
      return new SimpleMessageDeliveryRecord((MessageImpl) message, mdContext);
    } else {
      return new IndexMessageDeliveryRecord((MessageImpl) message, mdContext);
    }
  }

  /**
   * Handles initialization common to subclasses
   * @param baseMessageId message ID to use
   * @param mdContext delivery context
   */
  protected MessageDeliveryRecord(
    String baseMessageId,
    MessageDeliveryContext mdContext) {
    // Both status lists start empty; subclasses fill them.
    this.baseMessageId = baseMessageId;
    this.mdContext = mdContext;
    statusList = new LinkedList<Status>();
    orphanStatusList = new LinkedList<Status>();
  }

  /**
   * Updates the record from a cloned message.
   * @param clonedMessage cloned message object
   * @see oracle.sdpinternal.messaging.storage.SimpleMessageDeliveryRecord#updateRecord(oracle.sdpinternal.messaging.MessageImpl)
   * @see oracle.sdpinternal.messaging.storage.IndexMessageDeliveryRecord#updateRecord(oracle.sdpinternal.messaging.MessageImpl)
   */
  public abstract MessageDeliveryRecord updateRecord(
    MessageImpl clonedMessage) throws TransportException;

  /**
   * Updates the record from a cloned message for the given recipient.
   *
   * @param clonedMessage
   *          cloned message object
   * @param recipient
   *          the recipient to update
   * @param isRedirect
   *          whether the update is a redirect
   * @return the updated record
   * @throws TransportException
   *           if storage operation fails
   */
  public abstract MessageDeliveryRecord updateRecord(
    MessageImpl clonedMessage,
    Address recipient,
    boolean isRedirect) throws TransportException;

  /**
   * A null address gives a null key.
   */
  protected String makeLookupKey(AddressImpl address) {
    if (address == null) {
      return null;
    }
    return makeLookupKey(address.toCanonicalString(), address.getRecipientId());
  }

  // The key is the recipient ID followed by the address string
  protected String makeLookupKey(String addrString, String recipientID) {
    // Plain concatenation with no separator: ID "r1" and address "a@b" give "r1a@b". A null ID
    // becomes the text "null" in front of the address.
    return recipientID + addrString;
  }

  /**
   * Updates the a status entry. The existing entry must be found based on the
   * message ID and the routable address.
   *
   * @param status
   *          new status
   * @return previous status (before update)
   * @throws TransportException
   *           if storage operation fails
   *
   * @see SimpleMessageDeliveryRecord#updateStatus(Status)
   * @see IndexMessageDeliveryRecord#updateStatus(Status)
   */
  public abstract Status updateStatus(Status status)
    throws TransportException;

  /**
   * Get status for all targets referenced via the message ID.
   *
   * @return status for all targets or null if message not found
   *
   * @see SimpleMessageDeliveryRecord#getStatus()
   * @see IndexMessageDeliveryRecord#getStatus()
   */
  public abstract List<Status> getStatus();

  /**
   * Returns the original status for the given recipient.
   *
   * @param recipient
   *          The address that actually received the status
   * @return status for the recipient or null if the message
   *         or address doesn't exist
   *
   * @see SimpleMessageDeliveryRecord#getStatusOriginal(Address)
   * @see IndexMessageDeliveryRecord#getStatusOriginal(Address)
   */
  public abstract List<Status> getStatusOriginal(Address recipient);

  /**
   * Get a list containing all of the delivery attempts, starting with the base
   * delivery.  This should be configured properly before calling.
   *
   * @return chain of delivery attempts
   * @see SimpleMessageDeliveryRecord#getDeliveries()
   * @see IndexMessageDeliveryRecord#getDeliveries()
   */
  protected abstract List<DeliveryAttempt> getDeliveries();

  /**
   * Create the status object for the given delivery attempt, linking the
   * status of each following delivery as failover status.
   *
   * @param delivery the first delivery attempt of the chain
   * @return head status with the failover statuses linked
   */
  protected Status buildStatus(DeliveryAttempt delivery) {

    // Links the chain in place by setting each attempt's current status as the failover of the one
    // before. The returned head is the first attempt's own status object, or null if it has none.
    StatusImpl headStatus = delivery.currentStatus;
    DeliveryAttempt nextDelivery = delivery.nextDelivery;

    StatusImpl currentStatus = headStatus;

    // Stops at the first attempt without a status, so later tiers stay unlinked.
    while (nextDelivery != null && currentStatus != null) {
      StatusImpl nextStatus = nextDelivery.currentStatus;
      // Changes the stored status objects themselves. Calling again relinks the same objects to
      // the same values.
      currentStatus.setFailoverStatus(nextStatus);

      currentStatus = nextStatus;
      nextDelivery = nextDelivery.nextDelivery;
    }

    return headStatus;
  }

  /**
   * Returns the gateway message IDs recorded for the given recipient.
   */
  public abstract List<String> getGatewayMessageIds(Address recipient);


  /**
   * Get the message delivery context
   *
   */
  public MessageDeliveryContext getMessageDeliveryContext() {
    return mdContext;
  }

  /**
   * Update processing state
   *
   * @param processingState
   *          new processing state
   */
  public abstract boolean updateState(Address address, ProcessingState processingState);

  /**
   * Get processing state
   *
   * @return processing state or null if there is none associated with the delivery attempt
   */
  public abstract ProcessingState getState(Address address);


  /**
   * Finds the recipient matching the address string and recipient ID.
   * @param addressString driver routing address
   * @param recipientId recipient ID
   * @return matching address
   */
  public abstract Address getRecipient(String addressString,
    String recipientId);
}
