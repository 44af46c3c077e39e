package oracle.sdpinternal.messaging;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Calendar;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import oracle.sdp.messaging.MessageInfo;
import oracle.sdp.messaging.MessagePriorityType;
import oracle.sdp.messaging.MessageReliabilityType;
import oracle.sdp.messaging.MessageSessionType;
import oracle.sdp.messaging.MessageTrackingType;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.util.Externalizer;

/**
 * Message information implementation.
 */
@Embeddable
public class MessageInfoImpl implements MessageInfo {

  /** Serial version identifier. */
  private static final long serialVersionUID = -7535513955722499343L;

  /**
   * Each field below is stored in a column of the owning entity's table, because this class is
   * embedded and is not an entity itself. Every field must also appear in hashCode, equals,
   * readExternal and writeExternal. If one is left out, instances will compare, hash or serialize
   * inconsistently.
   */
  @Basic
  @Column(name="INFO_CARRIER_NAME") 
  private String carrier; /** Preferred communication carrier. */

  @Basic
  @Column(name="INFO_PROTOCOL") 
  private String protocol; /** Preferred communication protocol. */

  @Basic
  @Column(name="INFO_CORRELATION_ID") 
  private String correlationId; /** Correlation identifier to correlate messages. */

  @Basic
  @Column(name="INFO_GATEWAY_ID") 
  private String gatewayMessageId; /** Gateway message identifier. */

  @Basic
  @Column(name="INFO_DRIVER") 
  private String driver; /** Name of the driver which provides connectivity to the communication carrier or resource adapter. */

  @Basic
  @Column(name="INFO_SPEED_LEVEL") 
  private int speedLevel; /** Speed rating requested for the desired transport. */

  @Basic
  @Column(name="INFO_COST_LEVEL") 
  private int costLevel; /** Cost rating allowed for the desired transport. */

  @Basic
  @Column(name="INFO_DELAY") 
  private int delay; /** Message delivery delay time. */

  @Basic
  @Column(name="INFO_EXPIRATION") 
  private int expiration; /** Message expiration period after which no longer valid. */

  /**
   * The enum fields are stored by constant name. Renaming a constant makes existing rows
   * unreadable, but reordering constants does no harm.
   */
  @Enumerated(EnumType.STRING)
  @Column(name="INFO_PRIORITY") 
  private MessagePriorityType priority = MessagePriorityType.NORMAL; /** Message priority. */

  @Enumerated(EnumType.STRING)
  @Column(name="INFO_RELIABILITY") 
  private MessageReliabilityType reliability = MessageReliabilityType.RELIABLE; /** Message reliability. */

  @Enumerated(EnumType.STRING)
  @Column(name="INFO_SESSION_TYPE") 
  private MessageSessionType session = MessageSessionType.NO_SESSION; /** Message session type. */

  @Enumerated(EnumType.STRING)
  @Column(name="INFO_TRACKING") 
  private MessageTrackingType tracking = MessageTrackingType.TIGHT_NOTIFICATION; /** Message tracking. */

  /**
   * This is the only enum field without a default, so it stays null until it is set or read from a
   * stream.
   */
  @Enumerated(EnumType.STRING)
  @Column(name="INFO_STATUS_LEVEL") 
  private StatusType statusLevel; /** Highest message status level requested for message. */

  @Basic
  @Column(name="INFO_APPLICATION_NAME") 
  private String application; /** Name of the application. */

  @Basic
  @Column(name="INFO_INSTANCE_NAME") 
  private String appInstance; /** Name or identifier of the application instance. */

  @Basic
  @Column(name="INFO_CHUNK_SIZE") 
  private int chunkSize; /** Size of data chunks into which messages are divided for transport. */

  @Basic
  @Column(name="INFO_MAX_CHUNKS") 
  private int maxChunks; /** Maximum number of data chunks allowed for a message. */

  @Basic
  @Column(name="INFO_FROM_ADDRESS") 
  private String fromAddress; /** Originating address. */

  @Basic
  @Column(name="INFO_DELIVERY_TYPE") 
  private String deliveryType; /** Type of message delivery. */

  /**
   * This defaults to the moment of construction. Two instances that match in every other field but
   * were built a millisecond apart are therefore unequal and usually hash differently.
   */
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name="INFO_ACCEPT_DATE") 
  private Calendar date = Calendar.getInstance(); /** Date at which the message was accepted. */

  /**
   * This starts at -1 rather than the int default of 0. The setter accepts any value, including
   * other negatives.
   */
  @Basic
  @Column(name="INFO_MAX_RESEND") 
  private int maxResend = -1; /** Number of resends before message delivery is considered an error. */

  @Basic
  @Column(name="INFO_PROFILE_ID") 
  private String profileId; /** Profile identifier. */

  /**
   * Gets the preferred communication carrier.
   * @return Name of the carrier or <code>null</code> if none.
   */
  public String getCarrier() {
    return carrier;
  }

  /**
   * Sets the preferred carrier.
   */
  public void setCarrier( String carrier ) {
    this.carrier = carrier;
  }

  /**
   * Gets the correlation identifier.
   * @return the correlation identifier.
   */
  public String getCorrelationId() {
    return correlationId;
  }

  /**
   * Sets the correlation identifier.
   * @param correlationId the correlation identifier.
   */
  public void setCorrelationId( String correlationId ) {
    this.correlationId = correlationId;
  }

  /**
   * Gets the cost level for delivering a message.
   */
  public int getCostLevel() {
    return costLevel;
  }

  /**
   * Sets the cost level for delivering a message.
   */
  public void setCostLevel( int costLevel ) {
    this.costLevel = costLevel;
  }

  /**
   * Gets the delay before the start of message delivery.
   */
  public int getDelay() {
    return delay;
  }

  /**
   * Sets the delay before the start of message delivery.
   * @param delay delivery delay.
   */
  public void setDelay( int delay ) {
    this.delay = delay;
  }

  /**
   * Gets the name of the driver that is used to send the message.
   */
  public String getDriver() {
    return driver;
  }

  /**
   * Sets the name of the driver to be used.
   * @param driver the name of the driver.
   */
  public void setDriver( String driver ) {
    this.driver = driver;
  }

  /**
   * Gets the period before a message expires.
   */
  public int getExpiration() {
    return expiration;
  }

  /**
   * Sets the period before a message expires.
   * @param expiration expiration period.
   */
  public void setExpiration( int expiration ) {
    this.expiration = expiration;
  }

  /** Gets the priority of the message. Default is NORMAL. */
  @Override
  public MessagePriorityType getPriority() {
    return priority;
  }

  /** Sets the priority of the message. */
  public void setPriority( MessagePriorityType priority ) {
    this.priority = priority;
  }

  /**
   * Gets the preferred communication protocol.
   * @return the protocol name or <code>null</code> if none.
   */
  public String getProtocol() {
    return protocol;
  }

  /**
   * Sets the preferred protocol.
   */
  public void setProtocol( String protocol ) {
    this.protocol = protocol;
  }

  /** Gets the reliability of the message delivery. Default is RELIABLE. */
  public MessageReliabilityType getReliability() {
    return reliability;
  }

  /** 
   * Sets the reliability of the message delivery.
   */
  public void setReliability( MessageReliabilityType reliability ) {
    this.reliability = reliability;
  }
  
  /** 
   * Gets the session type. Default is NO_SESSION.
   */
  public MessageSessionType getSession() {
    return session;
  }
  
  /**
   * Sets the session type.
   */
  public void setSession( MessageSessionType session ) {
    this.session = session;
  }

  /**
   * Gets the speed level for delivering a message.
   */
  public int getSpeedLevel() {
    return speedLevel;
  }

  /**
   * Sets the speed level for delivering a message.
   */
  public void setSpeedLevel( int speedLevel ) {
    this.speedLevel = speedLevel;
  }

  /** 
   * Gets the date at which the message was accepted for delivery.
   */
  public Calendar getAcceptedDate() {
    // This returns the stored Calendar itself. A caller that modifies it changes this object's
    // equality and hash code, which breaks any hash set or map already holding the object.
    return date;
  }

  /**
   * Sets the date at which the message was accepted for delivery. By default,
   * this date is set to the current system date when this object is created.
   */
  public void setAcceptedDate( Calendar date ) {
    // The reference is stored as given, and null is accepted. Both equals and hashCode treat a
    // null date as a value of its own.
    this.date = date;
  }

  /** Gets the message tracking type. Default is TIGHT_NOTIFICATION. */
  @Override
  public MessageTrackingType getTracking() {
    return tracking;
  }

 /** Sets the message tracking type. */
  @Override
  public void setTracking( MessageTrackingType tracking ) {
    this.tracking = tracking;
  }

  /** Gets the gateway message id for the message. */
  public String getGatewayMessageId() {
    return gatewayMessageId;
  }

  /** 
   * Sets the gateway message id for the message.
   */
  public void setGatewayMessageId( String gatewayMessageId ) {
    this.gatewayMessageId = gatewayMessageId;
  }

  /** Gets the chunk size. */
  public int getChunkSize() {
    return chunkSize;
  }

  /** Gets the maximum size of the message in chunks. */
  public int getMaxChunks() {
    return maxChunks;
  }

  /** Gets the highest status level limit. */
  public StatusType getHighestStatusLevel() {
    return statusLevel;
  }

  /** Sets the chunk size for messages. */
  public void setChunkSize( int chunkSize ) {
    this.chunkSize = chunkSize;
  }

  /** Sets the maximum size of the message in chunks. */
  public void setMaxChunks( int maxChunks ) {
    this.maxChunks = maxChunks;
  }

  /** Sets the highest status level limit. */
  public void setHighestStatusLevel( StatusType statusLevel ) {
    this.statusLevel = statusLevel;
  }

  /** Sets the application name. */
  @Override
  public void setApplicationName( String application ) {
    this.application = application;
  }

  /** Gets the application name. */
  public String getApplicationName() {
    return this.application;
  }

  /** Sets the application instance name. */
  @Override
  public void setApplicationInstanceName( String appInstance ) {
    this.appInstance = appInstance;
  }

  /** Gets the application instance name. */
  public String getApplicationInstanceName() {
    return this.appInstance;
  }

  /** Gets the type of message delivery. */
  public String getDeliveryType() {
    return deliveryType;
  }

  /** Sets the type of message delivery. */
  public void setDeliveryType( String deliveryType ) {
    this.deliveryType = deliveryType;
  }

  /** Gets the originating address of the message. */
  public String getFromAddress() {
    return fromAddress;
  }

  /** Sets the originating address of the message. */
  public void setFromAddress( String fromAddress ) {
    this.fromAddress = fromAddress;
  }

  /** 
   * Gets the number of times a message can be resent in response to delivery failure.
   * Default is -1.
   */
  public int getMaxResend() {
    return maxResend;
  }

  /**
   * Sets the number of times a message can be resent in response to delivery failure. 
   * Default is -1.
   */
  public void setMaxResend( int maxResend ) {
    this.maxResend = maxResend;
  }

  /** Gets the profile id. */
  public String getProfileId() {
    return profileId;
  }

  /** Sets the profile id. */
  public void setProfileId( String profileId ) {
    this.profileId = profileId;
  }

  /** Computes hash code. */
  @Override
  public int hashCode() {
    // This folds, with a multiplier of 31, over exactly the fields that equals compares; int
    // overflow just wraps. A null reference contributes 0. For example, starting at 1 with a null
    // application gives 31*1+0 = 31; a carrier of "a" (hash 97) then gives 31*31+97 = 1058.
    final int prime = 31;
    int result = 1;
    result = prime * result + ((application == null) ? 0 : application.hashCode());
    result = prime * result + ((carrier == null) ? 0 : carrier.hashCode());
    result = prime * result + chunkSize;
    result = prime * result + ((correlationId == null) ? 0 : correlationId.hashCode());
    result = prime * result + costLevel;
    // A Calendar's hash depends on its instant and settings, so changing the accepted date after
    // insertion into a hash-based collection makes the object unfindable there.
    result = prime * result + ((date == null) ? 0 : date.hashCode());
    result = prime * result + delay;
    result = prime * result + ((deliveryType == null) ? 0 : deliveryType.hashCode());
    result = prime * result + ((driver == null) ? 0 : driver.hashCode());
    result = prime * result + expiration;
    result = prime * result + ((fromAddress == null) ? 0 : fromAddress.hashCode());
    result = prime * result + ((gatewayMessageId == null) ? 0 : gatewayMessageId.hashCode());
    result = prime * result + ((appInstance == null) ? 0 : appInstance.hashCode());
    result = prime * result + maxChunks;
    result = prime * result + ((priority == null) ? 0 : priority.hashCode());
    result = prime * result + ((protocol == null) ? 0 : protocol.hashCode());
    result = prime * result + ((reliability == null) ? 0 : reliability.hashCode());
    result = prime * result + ((session == null) ? 0 : session.hashCode());
    result = prime * result + speedLevel;
    result = prime * result + ((statusLevel == null) ? 0 : statusLevel.hashCode());
    result = prime * result + ((tracking == null) ? 0 : tracking.hashCode());
    result = prime * result + maxResend;
    result = prime * result + ((profileId == null) ? 0 : profileId.hashCode());

    return result;
  }

  /** Determines equality. */
  @Override
  public boolean equals( Object obj ) {
    if ( this == obj ) {
      return true;
    }
    if ( obj == null ) {
      return false;
    }
    // This requires an exact class match rather than instanceof. A subclass instance is never
    // equal to a MessageInfoImpl, even with identical fields, which keeps equals symmetric.
    if ( getClass() != obj.getClass() ) {
      return false;
    }

    final MessageInfoImpl other = (MessageInfoImpl)obj;
    if ( application == null ) {
      if ( other.application != null )
        return false;
    } else if ( !application.equals( other.application ) )
      return false;
    if ( carrier == null ) {
      if ( other.carrier != null )
        return false;
    } else if ( !carrier.equals( other.carrier ) )
      return false;
    if ( chunkSize != other.chunkSize )
      return false;
    if ( correlationId == null ) {
      if ( other.correlationId != null )
        return false;
    } else if ( !correlationId.equals( other.correlationId ) )
      return false;
    if ( costLevel != other.costLevel )
      return false;
    // Calendar equality requires the same instant and also the same time zone and calendar
    // settings. The same instant expressed in two zones compares unequal.
    if ( date == null ) {
      if ( other.date != null )
        return false;
    } else if ( !date.equals( other.date ) )
      return false;
    if ( delay != other.delay )
      return false;
    if ( deliveryType == null ) {
      if ( other.deliveryType != null )
        return false;
    } else if ( !deliveryType.equals( other.deliveryType ) )
      return false;
    if ( driver == null ) {
      if ( other.driver != null )
        return false;
    } else if ( !driver.equals( other.driver ) )
      return false;
    if ( expiration != other.expiration )
      return false;
    if ( fromAddress == null ) {
      if ( other.fromAddress != null )
        return false;
    } else if ( !fromAddress.equals( other.fromAddress ) )
      return false;
    if ( gatewayMessageId == null ) {
      if ( other.gatewayMessageId != null )
        return false;
    } else if ( !gatewayMessageId.equals( other.gatewayMessageId ) )
      return false;
    if ( appInstance == null ) {
      if ( other.appInstance != null )
        return false;
    } else if ( !appInstance.equals( other.appInstance ) )
      return false;
    if ( maxChunks != other.maxChunks )
      return false;
    // The comparison order here differs from hashCode's, which only affects speed; the set of
    // fields is what must match.
    if ( maxResend != other.maxResend )
      return false;
    if ( priority == null ) {
      if ( other.priority != null )
        return false;
    } else if ( !priority.equals( other.priority ) )
      return false;
    if ( protocol == null ) {
      if ( other.protocol != null )
        return false;
    } else if ( !protocol.equals( other.protocol ) )
      return false;
    if ( reliability == null ) {
      if ( other.reliability != null )
        return false;
    } else if ( !reliability.equals( other.reliability ) )
      return false;
    if ( session == null ) {
      if ( other.session != null )
        return false;
    } else if ( !session.equals( other.session ) )
      return false;
    if ( speedLevel != other.speedLevel )
      return false;
    if ( statusLevel == null ) {
      if ( other.statusLevel != null )
        return false;
    } else if ( !statusLevel.equals( other.statusLevel ) )
      return false;
    if ( tracking == null ) {
      if ( other.tracking != null )
        return false;
    } else if ( !tracking.equals( other.tracking ) )
      return false;
    if ( profileId == null ) {
      if ( other.profileId != null )
        return false;
    } else if ( !profileId.equals( other.profileId ) )
      return false;

    return true;
  }

  /* (non-Javadoc)
   * @see java.io.Externalizable#readExternal(java.io.ObjectInput)
   */
  public void readExternal( ObjectInput in ) throws IOException, ClassNotFoundException {
    // The reads must mirror writeExternal exactly, field for field and type for type. Reordering,
    // inserting or removing a line on only one side shifts every later value. Streams written
    // before such a change no longer read correctly. Every value set by a field initializer,
    // including the construction-time date, is overwritten here.
    this.carrier = Externalizer.readString( in );
    this.protocol = Externalizer.readString( in );
    this.correlationId = Externalizer.readString( in );
    this.gatewayMessageId = Externalizer.readString( in );
    this.driver = Externalizer.readString( in );
    this.speedLevel = in.readInt();
    this.costLevel = in.readInt();
    this.delay = in.readInt();
    this.expiration = in.readInt();
    // Each enum read names its expected type. That type must match the enum written at the same
    // position, or the value read back will be wrong or fail.
    this.priority = Externalizer.readEnum( in, MessagePriorityType.class );
    this.reliability = Externalizer.readEnum( in, MessageReliabilityType.class );
    this.session = Externalizer.readEnum( in, MessageSessionType.class );
    this.tracking = Externalizer.readEnum( in, MessageTrackingType.class );
    this.statusLevel = Externalizer.readEnum( in, StatusType.class );
    this.application = Externalizer.readString( in );
    this.appInstance = Externalizer.readString( in );
    this.chunkSize = in.readInt();
    this.maxChunks = in.readInt();
    this.fromAddress = Externalizer.readString( in );
    this.deliveryType = Externalizer.readString( in );
    // The calendar read replaces the one created at construction, so the accepted date survives
    // the round trip unchanged.
    this.date = Externalizer.readCalendar( in );
    this.maxResend = in.readInt();
    this.profileId = Externalizer.readString( in );
  }

  /* (non-Javadoc)
   * @see java.io.Externalizable#writeExternal(java.io.ObjectOutput)
   */
  public void writeExternal( ObjectOutput out ) throws IOException {
    // The stream layout is five strings, four ints, five enums, two strings, two ints, two
    // strings, a calendar, an int and a string. Keep it in step with readExternal. Even a field
    // appended at the end leaves older streams one value short.
    Externalizer.writeString( out, this.carrier );
    Externalizer.writeString( out, this.protocol );
    Externalizer.writeString( out, this.correlationId );
    Externalizer.writeString( out, this.gatewayMessageId );
    Externalizer.writeString( out, this.driver );
    out.writeInt( this.speedLevel );
    out.writeInt( this.costLevel );
    out.writeInt( this.delay );
    out.writeInt( this.expiration );
    Externalizer.writeEnum( out, this.priority );
    Externalizer.writeEnum( out, this.reliability );
    Externalizer.writeEnum( out, this.session );
    Externalizer.writeEnum( out, this.tracking );
    Externalizer.writeEnum( out, this.statusLevel );
    Externalizer.writeString( out, this.application );
    Externalizer.writeString( out, this.appInstance );
    out.writeInt( this.chunkSize );
    out.writeInt( this.maxChunks );
    Externalizer.writeString( out, this.fromAddress );
    Externalizer.writeString( out, this.deliveryType );
    Externalizer.writeCalendar( out, this.date );
    out.writeInt( this.maxResend );
    Externalizer.writeString( out, this.profileId );
  }

}
