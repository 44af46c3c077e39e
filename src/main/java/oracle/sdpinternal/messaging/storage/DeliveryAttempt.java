/*
 * Models one delivery leg as a JPA entity and links the legs for a recipient's failover addresses
 * into a chain through nextDelivery. initDeliveryChain builds the chain: the head starts PENDING
 * with an initial or resend status, and each failover leg starts INIT with no status. Statuses
 * reach a leg through updateStatus, and only a status dated no earlier than the current one
 * replaces it. updateState moves legs through DeliveryState, passing PENDING to the next leg on
 * failover and resetting the whole chain on resend from the head. getStatus and
 * getCurrentChainGatewayId walk the chain to give results for the whole recipient.
 */
package oracle.sdpinternal.messaging.storage;

import java.util.Calendar;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Status;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.AddressImpl;
import oracle.sdpinternal.messaging.ProcessingState;
import oracle.sdpinternal.messaging.StatusImpl;

/**
 * A Java object that maps to the <b>DELIVERY_ATTEMPT</b> table in database. It is
 * used for JPA mapping for table records to Java objects and vice versa.
 *
 */
@Entity
@Table(name="DELIVERY_ATTEMPT")
public class DeliveryAttempt {

  /**
   * INIT marks a leg not yet tried, PENDING the one in progress, and FAILOVER a leg that has
   * handed off to its successor.
   */
  public enum DeliveryState {
    INIT, PENDING, SUCCESS, FAILURE, FAILOVER, REPLACED
  };

  @Basic @Column(name="MID")
  protected String mid;

  /* gmid is null until a status is returned from the remote endpoint */
  @Basic @Column(name="GMID")
  protected String gmid;

  /**
   * Set only by the full constructor, so lookup objects built by getLookupAttemptObject leave it
   * null.
   */
  @OneToOne (cascade=CascadeType.ALL)
  @JoinColumn(name="SENDER_ADDRESS")
  protected AddressImpl sender;

  @OneToOne (cascade=CascadeType.ALL)
  @JoinColumn(name="ORIGINAL_RECIPIENT")
  protected AddressImpl originalRecipient;

  /**
   * Every leg of one chain holds the head's entry here, because initDeliveryChain passes the head
   * address for each leg.
   */
  @OneToOne (cascade=CascadeType.ALL)
  @JoinColumn(name="ADDR_CHAIN_ID")
  protected AddressImpl addressChain;

  @OneToOne (cascade=CascadeType.ALL)
  @JoinColumn(name="ADDRESS_ID")
  protected AddressImpl addressEntry;

  /**
   * The number of failover addresses after the head, so a chain of three legs stores 2 on every
   * leg.
   */
  @Basic @Column(name="TOTAL_FAILOVERS")
  protected int totalFailovers;

  /**
   * The position in the chain: 0 for the head, then 1, 2 and so on down the failover addresses.
   */
  @Basic @Column(name="FAILOVER_ORDER")
  protected int failoverOrder;

  @Basic @Column(name="MAX_RESEND")
  protected int maxResend;

  @Basic @Column(name="CURRENT_RESEND")
  protected int currentResend;

  /**
   * Only the head is true, and resetStateForResend does nothing unless this is set.
   */
  @Basic @Column(name="HEAD_FLAG")
  protected boolean head;

  @OneToOne (cascade=CascadeType.ALL)
  @JoinColumn(name="NEXT_DELIVERY")
  protected DeliveryAttempt nextDelivery;

  @Enumerated (EnumType.STRING)
  @Column(name="DELIVERY_STATE")
  protected DeliveryState deliveryState;

  @OneToOne (cascade=CascadeType.ALL)
  @JoinColumn(name="CURRENT_STATUS_ID")
  protected StatusImpl currentStatus;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name="TIME_STAMP")
  protected Calendar timeStamp;

  /* Primary key for Deliveries
   * MID|RECIPIENT_ID|CANONICAL_ADDRESS
   */
  @Id @Column(name="DELIVERY_ID")
  protected String tlDeliveryId;

  public DeliveryAttempt() {}

  /**
   * With the entry point A having failovers B then C, this yields head(A, order 0, PENDING) ->
   * B(order 1, INIT) -> C(order 2, INIT), all with totalFailovers 2. The restart flag only picks
   * which status the head gets, and each leg picks its own sender by its address's delivery type.
   */
  public static DeliveryAttempt initDeliveryChain(String mid, AddressImpl addressEntry, Address[] senders, boolean restart, int msgMaxResend) {
    int order = 0;
    int totalFailovers = getTotalFailovers(addressEntry);
    AddressImpl currentEntry = addressEntry;

    Address sender = selectSenderAddress(senders, addressEntry.getDeliveryType());
    DeliveryAttempt chain = new DeliveryAttempt(mid, addressEntry, addressEntry, 0, totalFailovers, sender, msgMaxResend);
    chain.head = true;
    chain.deliveryState = DeliveryState.PENDING;
    if (restart) {
      chain.createResendStatus();
    } else {
      chain.createInitialStatus();
    }

    DeliveryAttempt isAttempt = chain;
    while (currentEntry.getFailoverAddress() != null) {
      order++;
      currentEntry = currentEntry.getFailoverAddress();
      Address failoverSender = selectSenderAddress(senders, currentEntry.getDeliveryType());
      DeliveryAttempt next = new DeliveryAttempt(mid, addressEntry, currentEntry, order, totalFailovers, failoverSender, msgMaxResend);
      isAttempt.nextDelivery = next;
      isAttempt = next;
    }

    return chain;
  }

  /**
   * Starts in INIT with head false; initDeliveryChain marks the head afterwards. The primary key
   * is built from the leg's own address, so each leg of a chain gets a distinct key.
   */
  public DeliveryAttempt(String mid, AddressImpl addressChain, AddressImpl addressEntry, int order, int totalFailovers, Address sender, int maxResend) {
    this.addressChain = addressChain;
    this.originalRecipient = addressEntry.getOriginalRecipient();
    this.mid = mid;
    this.addressEntry = addressEntry;
    this.failoverOrder = order;
    this.totalFailovers = totalFailovers;
    this.head = false;
    this.deliveryState = DeliveryState.INIT;
    this.sender = (AddressImpl) sender;
    this.maxResend = maxResend;

    this.tlDeliveryId = getCanonicalDeliveryID(mid, addressEntry.toCanonicalString(), addressEntry.getRecipientId());
  }

  /**
   * Returns the first sender whose delivery type matches dt, or null when senders is null or none
   * matches.
   */
  private static Address selectSenderAddress(Address[] senders, DeliveryType dt) {
    if (senders == null) {
      return null;
    }
    for (Address sender : senders) {
      if (sender.getDeliveryType() == dt) {
        return sender;
      }
    }
    return null;
  }

  private void createInitialStatus() {
    StatusImpl statusImpl = new StatusImpl();
    statusImpl.setType(StatusType.INTERMEDIATE_NOTIFICATION);
    statusImpl.setContent("Message received by Messaging engine for processing.");
    statusImpl.setDate(Calendar.getInstance());
    updateStatus(statusImpl);
  }

  /**
   * Builds a bare key-only object; equals and hashCode use only tlDeliveryId, so it matches the
   * stored entity with the same key.
   */
  public static DeliveryAttempt getLookupAttemptObject(String mid, AddressImpl addressEntry) {
    DeliveryAttempt lookupAttempt = new DeliveryAttempt();

    lookupAttempt.mid = mid;
    lookupAttempt.addressEntry = addressEntry;
    lookupAttempt.tlDeliveryId = getCanonicalDeliveryID(mid, addressEntry.toCanonicalString(), addressEntry.getRecipientId());

    return lookupAttempt;
  }

  public static DeliveryAttempt getLookupAttemptObject(String mid, String canonicalAddress, String tlDeliveryId) {
    DeliveryAttempt lookupAttempt = new DeliveryAttempt();

    lookupAttempt.mid = mid;
    // A value that already starts with the message id is taken as a full key; otherwise it is
    // treated as a recipient id and the key is built from the parts.
    if (tlDeliveryId.startsWith(mid)) {
      lookupAttempt.tlDeliveryId = tlDeliveryId;
    } else {
      lookupAttempt.tlDeliveryId = getCanonicalDeliveryID(mid, canonicalAddress, tlDeliveryId);
    }

    return lookupAttempt;
  }

  /**
   * Joins the parts as messageId|recipientId|canonicalAddress, so "M1", canonical address "A" and
   * recipient "R2" give "M1|R2|A".
   */
  private static String getCanonicalDeliveryID(String messageId, String canonicalAddress, String recipientId) {
    StringBuilder tlDelivery = new StringBuilder();
    tlDelivery.append(messageId);
    tlDelivery.append("|");
    tlDelivery.append(recipientId);
    tlDelivery.append("|");
    tlDelivery.append(canonicalAddress);

    return tlDelivery.toString();
  }

  /**
   * Counts links after the entry, so an entry with no failover address gives 0 and a chain A -> B
   * -> C gives 2.
   */
  private static int getTotalFailovers(Address addressEntry) {
    int totalCount = 0;
    Address currentAddress = addressEntry.getFailoverAddress();
    while (currentAddress != null) {
      currentAddress = currentAddress.getFailoverAddress();
      totalCount++;
    }
    return totalCount;
  }

  /**
   * The status is always stamped with this leg's chain fields, but it becomes current only when
   * isNewerStatus accepts it; the return is whichever status is current afterwards. inStatus must
   * be a StatusImpl.
   */
  public Status updateStatus(Status inStatus) {

    StatusImpl newStatus = (StatusImpl) inStatus;

    newStatus.setFailoverOrder(failoverOrder);
    newStatus.setTotalFailovers(totalFailovers);
    newStatus.setRecipient(originalRecipient);
    newStatus.setAddress(addressEntry);
    newStatus.setMessageId(mid);
    newStatus.setCurrentResend(currentResend);
    newStatus.setMaxResend(maxResend);

    if (isNewerStatus(newStatus)) {
        this.gmid = newStatus.getGatewayMessageId();
        this.timeStamp = newStatus.getDate();
        this.currentStatus = newStatus;
    }

    return this.currentStatus;
  }

  /**
   * A status with the same date as the current one counts as newer, so the later call wins on
   * ties.
   */
  private boolean isNewerStatus(StatusImpl newStatus) {

    if ((currentStatus == null) || (currentStatus.getDate() == null)) {
      return true;
    } else if (currentStatus.getDate().after(newStatus.getDate())) {
      return false;
    } else {
      return true;
    }
  }

  public DeliveryState getState() {
    return this.deliveryState;
  }

  public void updateState(ProcessingState state) {

    // The next leg becomes PENDING only when this leg's address still has a failover address, so
    // the last leg of a chain starts nothing.
    if (state == ProcessingState.FAILOVER) {
      this.deliveryState = DeliveryState.FAILOVER;
      if (nextDelivery != null && addressEntry.getFailoverAddress() != null) {
        nextDelivery.deliveryState = DeliveryState.PENDING;
      }
    } else if (state == ProcessingState.RESEND) {
      resetStateForResend();
    } else if (state == ProcessingState.COMPLETE_SUCCESS) {
      this.deliveryState = DeliveryState.SUCCESS;
    } else if (state == ProcessingState.COMPLETE_FAIL) {
      this.deliveryState = DeliveryState.FAILURE;
    } else if (state == ProcessingState.REPLACED) {
      this.deliveryState = DeliveryState.REPLACED;
    }
  }

  /**
   * Returns null for INIT, which has no matching processing state.
   */
  public ProcessingState getProcessingState() {
    if (this.deliveryState == DeliveryState.SUCCESS) {
      return ProcessingState.COMPLETE_SUCCESS;
    } else if (this.deliveryState == DeliveryState.FAILURE) {
      return ProcessingState.COMPLETE_FAIL;
    } else if (this.deliveryState == DeliveryState.FAILOVER) {
      return ProcessingState.FAILOVER;
    } else if (this.deliveryState == DeliveryState.PENDING) {
      return ProcessingState.PENDING;
    } else if (this.deliveryState == DeliveryState.REPLACED) {
      return ProcessingState.REPLACED;
    } else {
      return null;
    }
  }

  /**
   * Only the head restarts: it goes back to PENDING and every later leg returns to INIT with its
   * status cleared before a new resend status is added to the head.
   */
  private void resetStateForResend() {
    if (!head) {
      return;
    }

    this.deliveryState = DeliveryState.PENDING;
    DeliveryAttempt next = this.nextDelivery;
    while(next != null && next.addressEntry != null) {
      next.deliveryState = DeliveryState.INIT;
      next.currentStatus = null;
      next = next.nextDelivery;
    }

    this.createResendStatus();
  }

  private void createResendStatus() {
    StatusImpl statusImpl = new StatusImpl();
    statusImpl.setType(StatusType.INTERMEDIATE_NOTIFICATION);
    statusImpl.setContent("Message resent by the Messaging administrator or automatically by the server.");
    statusImpl.setDate(Calendar.getInstance());
    updateStatus(statusImpl);
  }

  /**
   * Recurses to the end of the chain first, so the deepest leg with a gateway id wins; the head's
   * gmid is returned only if no later leg has one.
   */
  public String getCurrentChainGatewayId() {
    /* Get the lowest failover leg that currently has a gmid assigned */
    if (nextDelivery != null) {
      String next = nextDelivery.getCurrentChainGatewayId();
      if (next != null) {
        return next;
      }
    }

    return gmid;
  }

  /**
   * Links each leg's status to the next leg's status as its failover status and returns the head's
   * status. The linking stops at the first leg without a status, so a null head status returns
   * null with nothing linked.
   */
  public Status getStatus() {

    StatusImpl current = currentStatus;
    DeliveryAttempt next = nextDelivery;

    while (next != null) {
      if (current == null) {
        break; // Without top of chain status we have nothing to do
      }

      StatusImpl nextStatus = next.currentStatus;
      current.setFailoverStatus(nextStatus);

      current = nextStatus;
      next = next.nextDelivery;
    }

    return currentStatus;
  }

  /**
   * Uses only the primary key, so it stays consistent with equals.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((tlDeliveryId == null) ? 0 : tlDeliveryId.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    DeliveryAttempt other = (DeliveryAttempt) obj;
    if (tlDeliveryId == null) {
      if (other.tlDeliveryId != null)
        return false;
    } else if (!tlDeliveryId.equals(other.tlDeliveryId))
      return false;
    return true;
  }

  public String getPrimaryKey() {
    return tlDeliveryId;
  }
}
