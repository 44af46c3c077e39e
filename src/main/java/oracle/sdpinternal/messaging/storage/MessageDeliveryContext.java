package oracle.sdpinternal.messaging.storage;

import java.util.Calendar;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import oracle.sdp.messaging.Message;
import oracle.sdpinternal.messaging.OperationType;
import oracle.sdpinternal.messaging.RequestInfo;

/**
 * This class contains information about the context in which a message
 * was delivered to the messaging system. This information is recorded in
 * the database as well.
 */
@Entity
@Table(name="DELIVERY_CONTEXT")
public class MessageDeliveryContext {

  /**
   * The message ID is the primary key, so there is one context row per message.
   */
  @Id
  @Column(name = "MID")
  protected String messageId;

  /**
   * Stored by constant name, so renaming an OperationType constant leaves existing rows
   * unreadable.
   */
  @Enumerated(EnumType.STRING)
  @Column(name = "OPERATION")
  protected OperationType operation;

  @Basic
  @Column(name = "APPLICATION")
  protected String application;

  @Basic
  @Column(name = "APPLICATION_INSTANCE")
  protected String applicationInstance;

  /**
   * Set only for received messages and null for sends.
   */
  @Basic
  @Column(name = "DRIVER")
  protected String driver;
  
  @Basic
  @Column(name = "NS_INSTANCE")
  protected String nsInstance;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "TIME_STAMP")
  protected Calendar timeStamp;


  /**
   * Constructor - used by the JPA implementation
   */
  public MessageDeliveryContext() {
  }

  /**
   * Construct a record from the given message.
   * 
   * @param message Message received on a driver or sent by an application
   * @param requestInfo API operation trigger, may be null if internally handled
   * @param operation Application send or driver receive
   * @param nsInstanceName instance in the cluster that handle the create of the message
   */
  public MessageDeliveryContext(Message message, RequestInfo requestInfo,
      OperationType operation, String nsInstanceName) {

    // A null message leaves the ID null. RECEIVE still needs a message, because the driver is read
    // from it.
    if (message != null) {
      this.messageId = message.getId();
    }
    
    this.operation = operation;
    // Null or internal request info leaves the application fields null.
    if ((requestInfo != null) && (requestInfo.isInternal() == false)) {
      application = requestInfo.getApplicationName();
      applicationInstance = requestInfo.getApplicationInstanceName();
    }

    if (operation == OperationType.RECEIVE) {
      this.driver = message.getMessageInfo().getDriver();
    }

    // The creation time is what the message ID query filters on for time bounds.
    this.timeStamp = Calendar.getInstance();
    
    this.nsInstance = nsInstanceName;
  }

  /**
   * Gets the operation that triggered this record's creation.
   * 
   * @return The causal operation.
   */
  public OperationType getOperationType() {
    return operation;
  }
}
