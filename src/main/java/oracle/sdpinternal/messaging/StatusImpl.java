/*
 * A status record that is both stored in the STATUS table through JPA and sent over streams
 * through readExternal/writeExternal. Persisted fields carry column mappings, while the chunk
 * fields are transient for the database but still written to the stream. A random UUID becomes the
 * primary key just before the first insert, unless one is already present. When no content is set,
 * getContent returns catalog text keyed by the status type.
 */
package oracle.sdpinternal.messaging;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Calendar;
import java.util.UUID;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.PrePersist;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.messages.StatusCatalog;
import oracle.sdpinternal.messaging.util.Externalizer;
import oracle.sdpinternal.messaging.util.MessagingUtil;

/**
 * Persistent implementation of the Status interface.
 *
 */
@SuppressWarnings("deprecation")
@Entity
@Table(name="STATUS")
public class StatusImpl extends MessagingObjectImpl implements Status, oracle.sdp.messaging.Status {

    /**
     * Serial Version ID.
     */
    private static final long serialVersionUID = 3685408888748588831L;

    /**
     * Reporter Type.
     */
    public static final String REPORTER_TYPE = "RT";

    /**
     * Operation Type.
     */
    public static final String OPERATION_TYPE = "OT";

    /**
     * Resend Delay.
     */
    public static final String RESEND_DELAY_SECS = "resendDelaySecs";
	
    /**
     * Stored as the enum name and defaulting to UNKNOWN_STATUS_TYPE. setType rejects null, so the
     * type.name() lookup in getContent has a value for statuses changed through the setter.
     */
    @Enumerated(value=EnumType.STRING)
    @Column(name="TYPE")
	private StatusType type = StatusType.UNKNOWN_STATUS_TYPE;
    @Basic
    @Column(name="CONTENT")
	private String content;
    /**
     * Defaults to the moment the object is created and is stored as a timestamp.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="STATUS_DATE")
	private Calendar date = Calendar.getInstance();
    @Basic
    @Column(name="MESSAGE_ID")
	private String messageId;
    @Basic
    @Column(name="GATEWAY_ID")
	private String gatewayId;
    /**
     * Cascade ALL makes persisting or removing this status do the same to the linked address row;
     * the recipient mapping below behaves the same way.
     */
    @OneToOne(cascade=CascadeType.ALL)
    @JoinColumn(name="ADDRESS_ID")
	private AddressImpl address = null;
    @OneToOne(cascade=CascadeType.ALL)
    @JoinColumn(name="RECIPIENT_ID")
	private AddressImpl recipientAddress = null;
    /**
     * Points to another StatusImpl row and cascades to it, so a chain of failover statuses is
     * saved or removed with its head.
     */
    @OneToOne(cascade=CascadeType.ALL)
    @JoinColumn(name="FAILOVER_STATUS_ID")
	private StatusImpl failoverStatus = null;
    @Basic
    @Column(name="TOTAL_FAILOVERS")
	private int totalFailovers = 0;
    @Basic
    @Column(name="FAILOVER_ORDER")
	private int failoverOrder = 0;
    @Basic
    @Column(name="MAX_RESEND")
	private int maxResend;
    @Basic
    @Column(name="CURRENT_RESEND")
	private int currentResend;
    @Basic
    @Column(name="DRIVER")
	private String driver;
    /**
     * The chunk fields are not stored in the table, but writeExternal includes them. They survive
     * serialization but are lost on a database round trip.
     */
    @Transient
	private Status[] mChunkStatuses;
    @Transient
	private String[] mChunkIds;
    @Transient
	private int mChunks;
    @Id
    @Column(name="STATUS_ID")
    private String tlStatusId;
    
    public Address getAddress() {
        return this.address;
    }
    
    /**
     * The cast means any Address that is not an AddressImpl throws ClassCastException, while null
     * is accepted.
     */
    @Override
    public void setAddress(Address address) {
        this.address = (AddressImpl) address;
    }

    public Address getRecipient() {
        return this.recipientAddress;
    }
    
    /**
     * Same cast rule as setAddress: only AddressImpl or null is accepted.
     */
    public void setRecipient(Address address) {
        this.recipientAddress = (AddressImpl) address;
    }

    /**
     * If no content is stored, the text comes from the StatusCatalog bundle under the type's enum
     * name. For example, with no content and type UNKNOWN_STATUS_TYPE, it returns the bundle entry
     * for the key "UNKNOWN_STATUS_TYPE".
     */
    public String getContent() {
    	if(this.content == null) {
    		return StatusCatalog.getBundle(StatusCatalog.class.getName()).getString(this.type.name());
    	} else{
    		return this.content;	
    	}

    }

    public void setContent(String content) {
        this.content = content;
    }
    
    public Calendar getDate() {
        return this.date;
    }
    
    @Override
    public void setDate(Calendar date) {
        this.date = date;
    }

    public int getFailoverOrder() {
        return this.failoverOrder;
    }

    public void setFailoverOrder(int failoverOrder) {
        this.failoverOrder = failoverOrder;
    }

    public oracle.sdp.messaging.Status getFailoverStatus() {
        return this.failoverStatus;
    }

    /**
     * Only a StatusImpl or null is accepted; any other Status implementation fails the cast.
     */
    public void setFailoverStatus(oracle.sdp.messaging.Status statusImpl) {
        this.failoverStatus = (StatusImpl) statusImpl;
    }

    public String getMessageId() {
        return this.messageId;
    }
    
    @Override
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getGatewayMessageId() {
        return this.gatewayId;
    }
    
    @Override
    public void setGatewayMessageId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public int getTotalFailovers() {
        return this.totalFailovers;
    }
    
    public void setTotalFailovers(int totalFailovers) {
        this.totalFailovers = totalFailovers;
    }

    public int getCurrentResend() {
        return this.currentResend;
    }
    
    public void setCurrentResend(int currentResend) {
        this.currentResend = currentResend;
    }

    public int getMaxResend() {
        return this.maxResend;
    }
    
    public void setMaxResend(int maxResend) {
        this.maxResend = maxResend;
    }

    public StatusType getType() {
        return this.type;
    }
    
    @Override
    public void setType(StatusType type) {
        // Rejecting null keeps the type column filled and keeps getContent's lookup by type name
        // from dereferencing null.
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null!");
        }

        this.type = type;
    }

    public String getDriver() {
        return this.driver;
    }
    
    @Override
    public void setDriver(String driver) {
        this.driver = driver;
    }
    
    @Override
    public int getChunkCount() {
    	return mChunks;
    }
    
    @Override
    public String[] getChunkIds() {
    	return mChunkIds;
    }

    @Override
    public Status[] getChunkStatuses() {
    	return mChunkStatuses;
    }

    @Override
    public void setChunkCount(int count) {
    	mChunks = count;
    }

    @Override
    public void setChunkIds(String[] ids) {
    	mChunkIds = ids;
    }

    @Override
    public void setChunkStatuses(Status[] statuses) {
    	mChunkStatuses = statuses;
    }

    /**
     * Calls getContent rather than reading the field, so a status without content shows its
     * catalog text. The date is formatted through MessagingUtil.
     */
    public String toString() {
    	StringBuffer sb = new StringBuffer();
        sb.append("Status[");
        sb.append("Message ID = ");
        sb.append(messageId);
        sb.append("; Gateway Message ID = ");
        sb.append(gatewayId);
        sb.append("; Type = ");
        sb.append(type);
        sb.append("; Address = ");
        sb.append(address);
        sb.append("; Recipient = ");
        sb.append(recipientAddress);
        sb.append("; CurrResend = ");
        sb.append(currentResend);
        sb.append("; MaxResend = ");
        sb.append(maxResend);
        sb.append("; Date = ");
        sb.append(MessagingUtil.getFormattedDate(date));
        sb.append("; Reporting Driver = ");
        sb.append(driver);
        sb.append("; Content = ");
        sb.append(getContent());
        sb.append("]");
        return sb.toString();   
    }

    public String logShort() {
        StringBuffer sb = new StringBuffer(100);
        sb.append("mid=");
        sb.append(messageId);
        sb.append(" gmid=");
        sb.append(gatewayId);
        sb.append(" type=");
        sb.append(type);
        sb.append(" address=");
        sb.append(address);
        sb.append(" content=");
        sb.append(getContent());
        return sb.toString();
    }
    
    /**
     * JPA runs this before the insert. The id is generated only when absent, so an id that came in
     * through readExternal is kept.
     */
    @PrePersist
    public void prePersist() {
    	if(this.tlStatusId == null) {
    		this.tlStatusId = UUID.randomUUID().toString();
    	}
    }
    
    /**
     * Returns null for a status that was never persisted and was not read from a stream carrying
     * an id.
     */
    public String getPrimaryKey() {
    	return(this.tlStatusId);
    }

	/**
	 * Reads fields in exactly the order and with the same methods writeExternal uses, after the
	 * superclass data. Changing one side without the other misaligns every later field; for
	 * example, maxResend and currentResend come after tlStatusId on both sides.
	 */
	@SuppressWarnings("deprecation")
	public void readExternal(ObjectInput input) throws IOException,
			ClassNotFoundException {
		super.readExternal(input);
        type = Externalizer.readEnum(input, StatusType.class);
        content = Externalizer.readString(input);
        date = Externalizer.readCalendar(input);
        messageId = Externalizer.readString(input);
        gatewayId = Externalizer.readString(input);
        address = (AddressImpl) input.readObject();
        recipientAddress = (AddressImpl) input.readObject();
        failoverStatus = (StatusImpl) input.readObject();
        totalFailovers = input.readInt();
        failoverOrder = input.readInt();
        driver = Externalizer.readString(input);
        mChunkStatuses = (Status[]) input.readObject();
        mChunkIds = (String[]) input.readObject();
        mChunks = input.readInt();
        tlStatusId = Externalizer.readString(input);
        maxResend = input.readInt();
        currentResend = input.readInt();
	}

	/**
	 * The superclass data is written first to match readExternal. The transient chunk fields are
	 * included here, which is why they survive serialization.
	 */
	public void writeExternal(ObjectOutput output) throws IOException {
		super.writeExternal(output);
        Externalizer.writeEnum(output, type);
        Externalizer.writeString(output, content);
        Externalizer.writeCalendar(output, date);
        Externalizer.writeString(output, messageId);
        Externalizer.writeString(output, gatewayId);
        output.writeObject(this.address);
        output.writeObject(this.recipientAddress);
        output.writeObject(this.failoverStatus);
        output.writeInt(totalFailovers);
        output.writeInt(failoverOrder);
        Externalizer.writeString(output, driver);
        output.writeObject(mChunkStatuses);
        output.writeObject(mChunkIds);
        output.writeInt(mChunks);
        Externalizer.writeString(output, tlStatusId);
        output.writeInt(maxResend);
        output.writeInt(currentResend);
	}

}
