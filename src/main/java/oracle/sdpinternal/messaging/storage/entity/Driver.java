/*
 * Persists a messaging driver's settings and converts between that row and DriverInfo. List-valued
 * settings in DriverInfo are flattened into single string columns on the way in and parsed back on
 * the way out, through StringUtil, EnumUtil and the comma-joining address helpers. merge updates a
 * loaded entity in place and needs the EntityManager to attach queues. getDriverInfo caches its
 * result in a transient field, and only merge clears it.
 */
package oracle.sdpinternal.messaging.storage.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.CapabilityType;
import oracle.sdpinternal.messaging.DriverInfo;
import oracle.sdpinternal.messaging.QueueInfo;
import oracle.sdpinternal.messaging.util.EnumUtil;
import oracle.sdpinternal.messaging.util.StringUtil;

@Entity
@Table (name = "DRIVER")

public class Driver {
	@Id
	@Column (name = "DRIVER_NAME")
	private String driverName;

	// JPA optimistic-lock counter, raised on each update.
	@Version
	@Column (name = "LOCK_VERSION")
	private int version;
	
	// Stored as the enum constant's name, so renaming a constant breaks existing rows.
	@Enumerated (EnumType.STRING)
	@Column (name = "CAPABILITY")
	private CapabilityType capability;
	
	@Basic
	@Column (name = "SPEED")
	private int speed;	
	
	@Basic
	@Column (name = "COST")
	private int cost;
	
	@Basic
	@Column (name = "SUPPORTS_CANCEL")
	private boolean supportsCancel;
	
	
	@Basic
	@Column (name = "SUPPORTS_REPLACE")
	 
	private boolean supportsReplace;
	
	
	@Basic
	@Column (name = "SUPPORTS_STATUS_POLLING")
	 
	private boolean supportsStatusPolling;
	
	
	@Basic
	@Column (name = "SUPPORTS_TRACKING")
	 
	private boolean supportsTracking;
	
	@Basic
	@Column (name = "CHECKSUM")
	private long checksum;
	
	// Holds the Address in its toString form, which getDriverInfo turns back into an Address
	// through MessagingFactory.createAddress.
	@Basic
	@Column (name = "DEFAULT_SENDER")
	 
	private String defaultSenderAddress;
	
	@Basic
	@Column (name = "MIME_TYPES")
	 
	private String mimeTypes;
	
	@Basic
	@Column (name = "ENCODINGS")
	 
	private String encodings;
	
	@Basic
	@Column (name = "PROTOCOLS")
	 
	private String protocols;
	
	@Basic
	@Column (name = "CARRIERS")
	 
	private String carriers;
	
	@Basic
	@Column (name = "DELIVERY_TYPES")
	 
	private String deliveryTypes;
	
	@Basic
	@Column (name = "STATUS_TYPES")
	 
	private String statusTypes;
	
	
	
	// Comma-joined address strings written by addressListToString. An empty or absent list is
	// stored as null.
	@Basic
	@Column (name = "SENDER_ADDRESSES")
	 
	private String senderAddresses;
	
	@Basic
	@Column (name = "APPLICATION_NAMES")
	 
	private String supportedApplicationNames;
	
	// Links to sending queues through DRIVER_QUEUE. REMOVE is not cascaded, so Queue rows outlive
	// the driver.
	@ManyToMany 
	(			
			cascade = 
			{CascadeType.PERSIST, CascadeType.REFRESH, CascadeType.MERGE}
	)
@JoinTable 
	(
		name = "DRIVER_QUEUE", 
		joinColumns = @JoinColumn (name = "DRIVER_NAME", referencedColumnName = "DRIVER_NAME"), 
		inverseJoinColumns = @JoinColumn (name = "QUEUE_ID", referencedColumnName = "QUEUE_ID")
	)
private List<Queue> queues;
	
	@Transient
	private DriverInfo cachedInfo = null;	
	
	public Driver (){
		this.queues = new ArrayList<Queue> ();
		// default constructor required by JPA
	}
	
	// Calls this() first so the queue list exists before queues are added.
	public Driver (DriverInfo info){
		this ();
		this.driverName = info.getDriverName ();
		this.speed = info.getSpeed ();
		this.cost = info.getCost ();
		this.capability = info.getCapability ();
		
		if (info.getDefaultSenderAddress () != null) {
			this.defaultSenderAddress = info.getDefaultSenderAddress ().toString ();
		}
		this.mimeTypes = StringUtil.toString  (info.getMimeTypes ());
		this.encodings = StringUtil.toString (info.getEncodings ());
		this.protocols = StringUtil.toString (info.getProtocols ());
		this.carriers = StringUtil.toString (info.getCarriers ());
		this.deliveryTypes = EnumUtil.listToString (info.getDeliveryTypes ());
		this.statusTypes = EnumUtil.listToString (info.getStatusTypes ());
		this.senderAddresses = addressListToString (info.getSenderAddresses ());
		this.supportedApplicationNames = StringUtil.toString  (info.getSupportedApplicationNames ());
		
		// A null list of sending queues leaves the driver with an empty queue list.
		if (info.getSendingQueueInfos () != null) {
			for (QueueInfo queueInfo: (List<QueueInfo>) (List) info.getSendingQueueInfos ()) {
				queues.add (new Queue (queueInfo.getQueueJNDIName (), queueInfo.getQueueConnectionFactoryJNDIName ()));
			}
		}
	}
	
	// driverName is not reassigned because it is the primary key of the loaded row.
	public void merge (EntityManager em, DriverInfo info) {
		this.speed = info.getSpeed ();
		this.cost = info.getCost ();
		this.capability = info.getCapability ();
		
		// When info has no default sender, the value stored before is kept and not cleared.
		if (info.getDefaultSenderAddress () != null) {
			this.defaultSenderAddress = info.getDefaultSenderAddress ().toString ();
		}
		this.mimeTypes = StringUtil.toString  (info.getMimeTypes ());
		this.encodings = StringUtil.toString (info.getEncodings ());
		this.protocols = StringUtil.toString (info.getProtocols ());
		this.carriers = StringUtil.toString (info.getCarriers ());
		this.deliveryTypes = EnumUtil.listToString (info.getDeliveryTypes ());
		this.statusTypes = EnumUtil.listToString (info.getStatusTypes ());
		this.senderAddresses = addressListToString (info.getSenderAddresses ());
		this.supportedApplicationNames = StringUtil.toString  (info.getSupportedApplicationNames ());
		
		// The old links are dropped, then each queue is merged so that the list holds managed
		// instances matched on their key.
		queues.clear ();
		for (QueueInfo queueInfo: (List<QueueInfo>) (List) info.getSendingQueueInfos ()) {
			Queue queue = new Queue (queueInfo.getQueueJNDIName (), queueInfo.getQueueConnectionFactoryJNDIName ());
			queues.add (em.merge (queue));
		}
		// Cleared so that getDriverInfo reflects the merged values.
		cachedInfo = null;
	}
	
	// Returns the cached object while there is one. Otherwise it rebuilds every list from its
	// stored string form.
	public DriverInfo getDriverInfo (){
		if (cachedInfo != null){
			return cachedInfo;
		}
		DriverInfo info = new DriverInfo ();
		info.setDriverName (driverName);
		info.setSpeed (speed);
		info.setCost (cost);
		info.setCapability (capability);
		if (defaultSenderAddress != null) {
			info.setDefaultSenderAddress (MessagingFactory.createAddress (defaultSenderAddress));
		}
		info.setMimeTypes (StringUtil.toList (mimeTypes));
		info.setEncodings  (StringUtil.toList (encodings));
		info.setProtocols (StringUtil.toList (protocols));
		info.setCarriers (StringUtil.toList (carriers));
		// The enum class tells EnumUtil which type to parse the stored names into.
		info.setDeliveryTypes (EnumUtil.stringToList (deliveryTypes, DeliveryType.class));
		info.setStatusTypes (EnumUtil.stringToList (statusTypes, StatusType.class));
		info.setSenderAddresses (addressStringToList (senderAddresses));
		info.setSupportedApplicationNames (StringUtil. toList (supportedApplicationNames));
		ArrayList<QueueInfo> qInfos = new ArrayList<QueueInfo> ();
		for (Queue queue :queues){
			QueueInfo queueInfo = new QueueInfo ();
			queueInfo.setQueueJNDIName (queue.getQueueJNDIName ());
			queueInfo.setQueueConnectionFactoryJNDIName (queue.getQcfJNDIName ());
			qInfos.add (queueInfo);
		}
		info.setSendingQueueInfos (qInfos);
		cachedInfo = info;
		return info;
	}
	// Example: addresses whose strings are "a" and "b" give "a,b". A separator goes only between
	// entries, so there is no trailing comma.
	private String addressListToString (List<Address> addresses) {
		if (addresses == null || addresses.size () == 0)
			return null;
		StringBuilder s = new StringBuilder ();
		for (Iterator<Address> iterator = addresses.iterator (); iterator.hasNext ();) {
			Address address = iterator.next ();
			s.append (address.toString());
			if (iterator.hasNext ())
				s.append (",");
		}
		return s.toString ();
	}
	
	// Reverses addressListToString by splitting on commas. A null column gives a null list, not an
	// empty one, so an empty list saved earlier comes back as null.
	private List<Address> addressStringToList (String addressListString) {
		List<Address> addresses = null;
		if (addressListString != null) {
			addresses = new ArrayList<Address> ();
			String[] addressStrings = addressListString.split (",");
			for (int i = 0; i < addressStrings.length; ++i)
				addresses.add (MessagingFactory.createAddress (addressStrings[i]));
		}
		return addresses;
	}
	public CapabilityType getCapability() {
		return capability;
	}
	public String getCarriers() {
		return carriers;
	}
	public long getChecksum() {
		return checksum;
	}
	public int getCost() {
		return cost;
	}
	public String getDefaultSenderAddress() {
		return defaultSenderAddress;
	}
	public String getDeliveryTypes() {
		return deliveryTypes;
	}
	public String getDriverName() {
		return driverName;
	}
	public String getEncodings() {
		return encodings;
	}
	public String getMimeTypes() {
		return mimeTypes;
	}
	public String getProtocols() {
		return protocols;
	}
	public String getSenderAddresses() {
		return senderAddresses;
	}
	// Returns the stored supportedApplicationNames string.
	public String getDriverSelectionApplicationNames () {
		return supportedApplicationNames;
	}
	public int getSpeed() {
		return speed;
	}
	public String getStatusTypes() {
		return statusTypes;
	}
	public boolean isSupportsCancel() {
		return supportsCancel;
	}
	public boolean isSupportsReplace() {
		return supportsReplace;
	}
	public boolean isSupportsStatusPolling() {
		return supportsStatusPolling;
	}
	public boolean isSupportsTracking() {
		return supportsTracking;
	}
	public List<Queue> getQueues() {
		return queues;
	}
}
