/*
 * Holds every delivery chain of one message in memory and indexes them so that lookups need not
 * walk chains. A chain is added through updateRecord or from a SimpleMessageDeliveryRecord and
 * registered by initializeDeliveryMap. Its head goes in the recipient and original-recipient
 * indexes, and every leg goes in deliveryMap under makeLookupKey. recipientSet rejects a second
 * chain for a recipient id. Incoming statuses are matched to a leg by gateway id or lookup key,
 * and the gateway id index is filled the first time an address lookup finds a leg.
 */
package oracle.sdpinternal.messaging.storage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.Status;
import oracle.sdpinternal.messaging.AddressImpl;
import oracle.sdpinternal.messaging.MessageImpl;
import oracle.sdpinternal.messaging.ProcessingState;
import oracle.sdpinternal.messaging.StoreTransportException;
import oracle.sdpinternal.messaging.TransportException;
import oracle.sdpinternal.messaging.TransportExceptionType;
import oracle.sdpinternal.messaging.util.MultiMap;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * Represents an instance of an in-memory index message delivery record. This
 * class is intended to deliver an index structure to minimize the need for
 * multiple deliver attempt iteration. The in memory deliver maps are populated
 * in the initializeDeliveryMap() methods and are used for get status calls.
 */
public class IndexMessageDeliveryRecord extends MessageDeliveryRecord {
  private static final Logger sLogger = LogFactory.getLogger(IndexMessageDeliveryRecord.class);

  /**
   * Recipient ids of the chain heads already added; updateRecord checks it to reject duplicates.
   */
  protected Set<String> recipientSet = new HashSet<String>();

  /**
   * Every leg of every chain, keyed by makeLookupKey of its own address, so failover legs can be
   * found directly.
   */
  protected Map<String, DeliveryAttempt> deliveryMap;
  /**
   * Filled lazily by lookupDeliveryObject once a status with a gateway id has been matched by
   * address.
   */
  protected Map<String, DeliveryAttempt> deliveryGmidIndex;
  /**
   * Maps each original recipient to the heads of its chains; read by status and gateway id
   * queries.
   */
  protected MultiMap<Address, DeliveryAttempt> deliveryOriginalIndex;
  /**
   * Heads only, keyed by their entry address; getDeliveries copies its values.
   */
  protected Map<String, DeliveryAttempt> deliveryRecipientIndex;

  /**
   * All indexes must exist before updateRecord runs, since it reads recipientSet and fills the
   * maps.
   */
  public IndexMessageDeliveryRecord(MessageImpl message, MessageDeliveryContext mdContext) throws TransportException {
    super(message.getId(), mdContext);
    this.statusList = new LinkedList<Status>();
    this.orphanStatusList = new LinkedList<Status>();
    this.deliveryMap = new HashMap<String, DeliveryAttempt>();
    this.deliveryGmidIndex = new HashMap<String, DeliveryAttempt>();
    this.deliveryOriginalIndex = new MultiMap<Address, DeliveryAttempt>(false);
    this.deliveryRecipientIndex = new HashMap<String, DeliveryAttempt>();
    this.updateRecord(message);
  }

  /**
   * Reuses the already built chain from baseRecord instead of creating a new one, so no initial
   * status is added.
   */
  public IndexMessageDeliveryRecord(SimpleMessageDeliveryRecord baseRecord) {
    super(baseRecord.baseMessageId, baseRecord.mdContext);
    this.statusList = new LinkedList<Status>();
    this.orphanStatusList = new LinkedList<Status>();
    this.deliveryMap = new HashMap<String, DeliveryAttempt>();
    this.deliveryGmidIndex = new HashMap<String, DeliveryAttempt>();
    this.deliveryOriginalIndex = new MultiMap<Address, DeliveryAttempt>(false);
    this.deliveryRecipientIndex = new HashMap<String, DeliveryAttempt>();
    this.initializeDeliveryMap(baseRecord.delivery);
  }

  /**
   * Updates the deliver record with a list of deliver attempts created from a message instance.
   * @param message instance of a MessageImpl.
   * @throws TransportException if a recipient has no recipient id or already has a record.
   */
  @Override
  public MessageDeliveryRecord updateRecord(MessageImpl message) throws TransportException {
    // Check for duplicate message record
    for (Address recipient : message.getRecipients()) {
      // A missing recipient id is rejected like a duplicate.
      String aliasId = ((AddressImpl) recipient).getRecipientId();
      if (aliasId == null || recipientSet.contains(aliasId)) {
        sLogger.log(CoreLogMessages.SDP_25106_WARNING, new Object[]{message.getId()});
        String eMsg = "Message record already exists for recipient " + recipient.toExternalFormat();
        throw new StoreTransportException(TransportExceptionType.DUPLICATE_MESSAGE_RECORD, eMsg);
      }
    }
    // Add recipients to the delivery map
    Address[] recipients = message.getRecipients();
    // Runs only after every recipient has passed the check above, so a rejected message adds no
    // chains.
    for (Address recipient : recipients) {
      this.initializeDeliveryMap((AddressImpl) recipient, baseMessageId, message.getSenders()
          , false, message.getMessageInfo().getMaxResend());
    }
    return this;
  }

  /**
   * Updates the deliver record with a list of deliver attempts created from an
   * alternate address instance.
   * @param message instance of a MessageImpl.
   * @param recipient new recipient address.
   * @param isResend indicates whether a deliver attempt was resent.
   * @throws TransportException if the recipient has no recipient id or already has a record.
   */
  @Override
  public MessageDeliveryRecord updateRecord(MessageImpl message, Address recipient, boolean isResend) throws TransportException {
    // Check for duplicate message record
    AddressImpl recipientAddress = (AddressImpl) recipient;
    // Same duplicate rule as the message-level update, applied to one alternate address.
    String aliasId = recipientAddress.getRecipientId();
    if (aliasId == null || recipientSet.contains(aliasId)) {
      sLogger.log(CoreLogMessages.SDP_25106_WARNING, new Object[]{message.getId()});
      String eMsg = "Message record already exists for recipient " + recipientAddress.toExternalFormat();
      throw new StoreTransportException(TransportExceptionType.DUPLICATE_MESSAGE_RECORD, eMsg);
    }
    // Add recipients to the delivery map
    this.initializeDeliveryMap(recipientAddress, baseMessageId, message.getSenders(), isResend,
            message.getMessageInfo().getMaxResend());
    return this;
  }

  private void initializeDeliveryMap(AddressImpl entryPoint, String baseMessageId, Address[] senders, boolean restart, int msgMaxResend) {

    DeliveryAttempt deliveryChain = DeliveryAttempt.initDeliveryChain(baseMessageId, entryPoint, senders, restart, msgMaxResend);
    this.initializeDeliveryMap(deliveryChain);
  }

  /**
   * Only the head goes in recipientSet and the recipient and original-recipient indexes, while the
   * loop adds every leg to deliveryMap.
   */
  private void initializeDeliveryMap(DeliveryAttempt deliveryChain) {
    recipientSet.add(deliveryChain.addressEntry.getRecipientId());
    deliveryOriginalIndex.put(deliveryChain.originalRecipient, deliveryChain);
    deliveryRecipientIndex.put(makeLookupKey(deliveryChain.addressEntry), deliveryChain);
    DeliveryAttempt currentDelivery = deliveryChain;

    while(currentDelivery != null) {
      String key = makeLookupKey(currentDelivery.addressEntry);
      deliveryMap.put(key, currentDelivery);
      currentDelivery = currentDelivery.nextDelivery;
    }
  }

  @Override
  public Status updateStatus(Status status) throws TransportException {
    Status resultStatus = null;

    // A null status is ignored and never recorded in statusList.
    if (status == null) return null;

    // Added before the lookup, so statuses for unknown recipients are recorded here too.
    statusList.add(status);

    DeliveryAttempt deliveryAttempt = lookupDeliveryObject(status);

    if (deliveryAttempt != null) {
      resultStatus = deliveryAttempt.updateStatus(status);
    } else {
      // Kept in orphanStatusList before the exception is thrown.
      orphanStatusList.add(status);
      throw new StoreTransportException(TransportExceptionType.INVALID_RECIPIENT, "Received status for unknown recipient");
    }

    return resultStatus;
  }

   @Override
   public List<Status> getStatus() {
      List<Status> allStatus = new ArrayList<Status>();

      // Collects per original recipient, so the result is grouped by original and keeps each
      // group's order.
      Set<Address> originals = deliveryOriginalIndex.keySet();
      for (Address original : originals) {
        List<Status> originalStatus = getStatusOriginal(original);
        allStatus.addAll(originalStatus);
      }

    return allStatus;
  }

  @Override
  public List<Status> getStatusOriginal(Address original) {

     List<Status> originalStatus = new ArrayList<Status>();

      Iterator<DeliveryAttempt> origDeliveries = deliveryOriginalIndex.getAll(original);
     // An unknown original gives an empty list, not null.
     if (origDeliveries == null) return originalStatus;
      while (origDeliveries.hasNext()) {
        DeliveryAttempt oneDelivery = origDeliveries.next();
        // Replaced chains are left out of the results but stay in the indexes.
        if (oneDelivery.deliveryState == DeliveryAttempt.DeliveryState.REPLACED) continue;
        Status status = buildStatus(oneDelivery);
        if (status != null) {
          originalStatus.add(status);
        }
      }
    return originalStatus;
  }

  @Override
  protected List<DeliveryAttempt> getDeliveries() {
    // A fresh list of the heads, so changes to it leave the index untouched.
    List<DeliveryAttempt> pendingDeliveries = new ArrayList<DeliveryAttempt>(deliveryRecipientIndex.values());
    return pendingDeliveries;
  }

  private DeliveryAttempt lookupDeliveryObject(Status status) {

    // A known gateway id wins over the address; an unknown or null one falls through to the
    // address key.
    String gmid = status.getGatewayMessageId();
    if (gmid != null) {
      DeliveryAttempt gmidLookup = deliveryGmidIndex.get(gmid);
      if (gmidLookup != null) return gmidLookup;
    }

    // The status must carry a StatusImpl-compatible AddressImpl.
    String lookupKey = makeLookupKey((AddressImpl) status.getAddress());
    DeliveryAttempt lookup = deliveryMap.get(lookupKey);

    if (lookup != null) {
      // Caches the match so that later statuses with this gateway id resolve without the address.
      deliveryGmidIndex.put(gmid, lookup);
    }

    return lookup;
  }

  @Override
  public List<String> getGatewayMessageIds(Address recipient) {
    List<String> gmids = new ArrayList<String>();

    // An unknown recipient gives an empty list.
    Iterator<DeliveryAttempt> origDeliveries = deliveryOriginalIndex.getAll(recipient);
    if (origDeliveries == null) return gmids;

    while (origDeliveries.hasNext()) {
      DeliveryAttempt deliveryAttempt = origDeliveries.next();
      // Gives at most one id per chain, from its deepest leg that has one.
      String gmid = deliveryAttempt.getCurrentChainGatewayId();
      if (gmid != null) {
        gmids.add(gmid);
      }
    }

    return gmids;
  }

  @Override
  public MessageDeliveryContext getMessageDeliveryContext() {
    return this.mdContext;
  }

  @Override
  public boolean updateState(Address recipient, ProcessingState state) {
    // Finds any leg, not just heads, so a failover leg can be moved on its own.
    String key = makeLookupKey((AddressImpl) recipient);
    DeliveryAttempt delivery = deliveryMap.get(key);

    if (delivery != null) {
      delivery.updateState(state);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public ProcessingState getState(Address recipient) {
    String key = makeLookupKey((AddressImpl) recipient);
    DeliveryAttempt delivery = deliveryMap.get(key);

    if (delivery != null) {
      return delivery.getProcessingState();
    }
    return null;
  }

  @Override
  public Address getRecipient(String mid, String address) {

    String lookupKey = makeLookupKey(mid, address);
    DeliveryAttempt delivery = deliveryMap.get(lookupKey);

    if (delivery != null) {
      // Returns the head's entry address even when the key matched a failover leg.
      return delivery.addressChain;
    }
    return null;
  }
}
