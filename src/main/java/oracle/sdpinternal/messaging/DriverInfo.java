/*
 * Holds the descriptive record of one messaging driver: its name, capability, speed, cost, and
 * lists of MIME types, delivery types, encodings, protocols, carriers, sender addresses,
 * application names, status types and sending queues. Most list getters return a shared static
 * empty list in place of null, but the sending-queue getter returns the raw field. update() copies
 * another record with the same driver name into this one, taking fresh list copies. equals() and
 * hashCode() cover every field except checksum, and getChecksum() caches the current hashCode().
 * Private String-form accessors convert the list fields to and from single strings through
 * StringUtil, EnumUtil and MessagingFactory.
 */
package oracle.sdpinternal.messaging;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.util.EnumUtil;
import oracle.sdpinternal.messaging.util.StringUtil;

/**
 * This class represents a driver Information object.
 *
 */

public final class DriverInfo implements java.io.Serializable, Cloneable{

	// =========================================================================
    // Constants
    // =========================================================================

    private static final long serialVersionUID = 1650721760221175353L;
    
    /** An EMPTY delivery type List */
    private static final List<DeliveryType> EMPTY_DT_LIST =
        new ArrayList<DeliveryType>(0);
    
    /** An EMPTY Address List */
    private static final List<Address> EMPTY_ADDR_LIST =
        new ArrayList<Address>(0);
    
    /** An EMPTY String List */
    private static final List<String> EMPTY_STRING_LIST =
        new ArrayList<String>(0);
    
    /** An EMPTY StatusType List */
    private static final List<StatusType> EMPTY_STATUSTYPE_LIST =
        new ArrayList<StatusType>(0);


    // =========================================================================
    // Instance Members
    // =========================================================================
    private String                  driverName;
    private CapabilityType          capability;
    
    /**
     * All list fields may be null; the getters for the other list fields substitute an empty list,
     * but equals() and hashCode() still treat null and an empty list as different values.
     */
    private List<String>            mimeTypes;
    private List<DeliveryType>      deliveryTypes;
    private List<String>            encodings;
    
    private List<String>            protocols;
    private List<String>            carriers;
    private List<Address>           senderAddresses;
    private List<String>            supportedApplicationNames;
    private Address                 defaultSenderAddress;
    private List<StatusType>        statusTypes;

    /**
     * Plain ints with no range check; they default to 0 when never set.
     */
    private int                     speed;
    private int                     cost;

    /**
     * Declared as ArrayList, not List, so update() and setSendingQueueInfos() only accept that
     * concrete type; getSendingQueueInfos() returns null while unset.
     */
    private ArrayList<QueueInfo>     sendingQueueInfos;
    /**
     * Written only by getChecksum() and setChecksum(); left out of equals() and hashCode(), so a
     * stale value never affects equality.
     */
    private int                     checksum;

    /**
     * Throws NullPointerException if this record has no driver name or di is null, and
     * IllegalArgumentException if the names differ. driverName and checksum are not copied. Each
     * list is copied into a new ArrayList, so later changes to di's lists do not show here, and a
     * null list in di becomes an empty list here. For example, if di.mimeTypes is null,
     * this.mimeTypes becomes an empty list and this.equals(di) is then false. capability and
     * defaultSenderAddress are shared by reference.
     */
    public void update(DriverInfo di) {
    	if (!this.driverName.equals(di.driverName)) {
    		throw new IllegalArgumentException(
    				"Driver name does not match existing driver info");
    	}
        this.capability = di.capability;
        this.speed = di.speed;
        this.cost = di.cost;
        this.mimeTypes = safeList(di.mimeTypes);
        this.deliveryTypes = safeList(di.deliveryTypes);
        this.encodings = safeList(di.encodings);
        this.protocols = safeList(di.protocols);
        this.carriers = safeList(di.carriers);
        this.statusTypes = safeList(di.statusTypes);
        this.defaultSenderAddress = di.defaultSenderAddress;
        this.senderAddresses = safeList(di.senderAddresses);
        this.supportedApplicationNames = safeList(di.supportedApplicationNames);
        this.sendingQueueInfos = safeList(di.sendingQueueInfos);
	}
    
    /**
     * Shallow copy: the new list is independent of l, but the elements are the same objects.
     */
    private static <T> ArrayList<T> safeList(List<T> l) {
    	if (l == null) {
    		return new ArrayList<T>();
    	}
    	return new ArrayList<T>(l);
    }

    public String getDriverName() {
        return this.driverName;
    }

    public CapabilityType getCapability() {
        return this.capability;
    }


    /**
     * When the field is set, returns the live list, so changes made by the caller change this
     * record. When null, returns a static list shared by every instance.
     */
    public List<DeliveryType> getDeliveryTypes() {
        return (this.deliveryTypes == null) ? EMPTY_DT_LIST : this.deliveryTypes;
    }

    public List<String> getMimeTypes() {
        return (this.mimeTypes == null) ? EMPTY_STRING_LIST : this.mimeTypes;
    }
    
    public List<String> getProtocols() {
    	return (this.protocols == null) ? EMPTY_STRING_LIST : this.protocols;
    }
    
    public List<String> getCarriers() {
    	return (this.carriers == null) ? EMPTY_STRING_LIST : this.carriers;
    }

    public List<String> getEncodings() {
        return (this.encodings == null) ? EMPTY_STRING_LIST : this.encodings;
    }

    public int getSpeed() {
        return this.speed;
    }

    public int getCost() {
        return this.cost;
    }

    public void setDriverName(String _driverName) {
        this.driverName =  _driverName;
    }

    public void setCapability(CapabilityType capType) {
        this.capability =  capType;
    }

    /**
     * Stores the caller's list by reference without copying. null is accepted, and the getter then
     * returns the shared empty list.
     */
    public void setDeliveryTypes(List<DeliveryType> _deliveryTypes) {
        this.deliveryTypes =  _deliveryTypes;
    }

    public void setMimeTypes(List<String> _mimeTypes) {
        this.mimeTypes =  _mimeTypes;
    }
    
    public void setProtocols(List<String> _protocols) {
        this.protocols =  _protocols;
    }
    
    public void setCarriers(List<String> _carriers) {
        this.carriers =  _carriers;
    }

    public void setEncodings(List<String> _encodings) {
        this.encodings =  _encodings;
    }

    public void setSpeed(int _speed) {
        this.speed =  _speed;
    }

    public void  setCost(int _cost) {
        this.cost =  _cost;
    }
    
    /**
     * Returns the list of sender addresses supported by a gateway.
     * If no sender addresses are set, the return value is an Empty List
     * instead of NULL.
     * */
    public List<Address> getSenderAddresses() {
        // Same rule as the other list getters: the live list when set, otherwise the shared empty
        // list.
        return (this.senderAddresses == null) ? EMPTY_ADDR_LIST : this.senderAddresses;
    }
     
    /**
     * Sets the list of sender addresses supported by a gateway.
     * */    
    public void setSenderAddresses(List<Address> _senderAddresses) {
        this.senderAddresses =  _senderAddresses;
    }
    
    /**
     * Returns list of application names supported by the driver.
     * */
    public List<String> getSupportedApplicationNames() {
        return (this.supportedApplicationNames == null) ? EMPTY_STRING_LIST : this.supportedApplicationNames;
    }
     
    /**
     * Set list of application names supported by the driver.
     * */
    public void setSupportedApplicationNames(List<String> _supportedAppNames) {
        this.supportedApplicationNames =  _supportedAppNames;
    }
    
    /**
     * Returns default sender address on driver
     * */
    public Address getDefaultSenderAddress() {
        return this.defaultSenderAddress;
    }
     
    /**
     * Set default sender address
     * */
    public void setDefaultSenderAddress(Address _defSenderAddress ) {
        this.defaultSenderAddress =  _defSenderAddress;
    }
    
    /**
     * Returns acceptable status types
     * */
    public List<StatusType> getStatusTypes() {
       
        return (this.statusTypes == null) ? EMPTY_STATUSTYPE_LIST : this.statusTypes;
    }
     
    /**
     * Set StatusTypes
     * */
    public void setStatusTypes(List<StatusType> _statusTypes) {
        this.statusTypes =  _statusTypes;
    }
    
   
    /**
     * @return ArrayList of QueueInfo
     */
    public List<QueueInfo> getSendingQueueInfos() {
        // Unlike the other list getters, returns null when no queues have been set.
        return sendingQueueInfos;
    }

    /**
     * @param _sendingQueueInfos ArrayList of QueueInfo
     * */
    public void setSendingQueueInfos(ArrayList<QueueInfo> _sendingQueueInfos) {
        // Stored by reference; later changes to the caller's list change this record and its
        // hashCode().
        this.sendingQueueInfos = _sendingQueueInfos;
    }
    
    public int getChecksum() {
         // Recomputed on every call, so the result follows the current field values rather than
         // the value stored earlier.
         this.checksum = this.hashCode();
         return this.checksum;
     }

     private void setChecksum(int v) {
         // Any value set here is overwritten the next time getChecksum() runs.
         this.checksum = v;
     }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Folds each field in a fixed order as result = 31 * result + fieldHash, with 0 for a null
        // field. With capability and carriers null and cost 5, the first steps give 31, then 961,
        // then 29791 + 5 = 29796. Because of the fixed order, swapping two fields' values changes
        // the hash. int overflow simply wraps.
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((capability == null) ? 0 : capability.hashCode());
        result = prime * result + ((carriers == null) ? 0 : carriers.hashCode());
        // Primitive fields add their own value directly.
        result = prime * result + cost;
        result = prime
                * result
                + ((defaultSenderAddress == null) ? 0 : defaultSenderAddress
                        .hashCode());
        result = prime * result
                + ((deliveryTypes == null) ? 0 : deliveryTypes.hashCode());
        result = prime * result
                + ((driverName == null) ? 0 : driverName.hashCode());
        result = prime * result
                + ((encodings == null) ? 0 : encodings.hashCode());
        result = prime * result
                + ((mimeTypes == null) ? 0 : mimeTypes.hashCode());
        result = prime * result
                + ((protocols == null) ? 0 : protocols.hashCode());
        result = prime
                * result
                + ((senderAddresses == null) ? 0 : senderAddresses.hashCode());
        result = prime
                * result
                + ((supportedApplicationNames == null) ? 0
                        : supportedApplicationNames.hashCode());
        // List hashes depend on element order and on each element's hashCode(), so reordering
        // queues changes the result.
        result = prime
                * result
                + ((sendingQueueInfos == null) ? 0 : sendingQueueInfos
                        .hashCode());
        result = prime * result + speed;
        result = prime * result
                + ((statusTypes == null) ? 0 : statusTypes.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {
        // Compares the same fields that hashCode() uses, which keeps equal records at equal
        // hashes. It returns false at the first field that differs.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The class is final, so this exact-class test accepts the same objects an instanceof test
        // would.
        if (getClass() != obj.getClass())
            return false;
        DriverInfo other = (DriverInfo) obj;
        // Null-safe comparison: two nulls match, and null never matches a non-null value,
        // including an empty list.
        if (capability == null) {
            if (other.capability != null)
                return false;
        } else if (!capability.equals(other.capability))
            return false;
        if (carriers == null) {
            if (other.carriers != null)
                return false;
        } else if (!carriers.equals(other.carriers))
            return false;
        if (cost != other.cost)
            return false;
        if (defaultSenderAddress == null) {
            if (other.defaultSenderAddress != null)
                return false;
        } else if (!defaultSenderAddress.equals(other.defaultSenderAddress))
            return false;
        if (deliveryTypes == null) {
            if (other.deliveryTypes != null)
                return false;
        } else if (!deliveryTypes.equals(other.deliveryTypes))
            return false;
        if (driverName == null) {
            if (other.driverName != null)
                return false;
        } else if (!driverName.equals(other.driverName))
            return false;
        if (encodings == null) {
            if (other.encodings != null)
                return false;
        } else if (!encodings.equals(other.encodings))
            return false;
        if (mimeTypes == null) {
            if (other.mimeTypes != null)
                return false;
        } else if (!mimeTypes.equals(other.mimeTypes))
            return false;
        if (protocols == null) {
            if (other.protocols != null)
                return false;
        } else if (!protocols.equals(other.protocols))
            return false;
        if (senderAddresses == null) {
            if (other.senderAddresses != null)
                return false;
        } else if (!senderAddresses.equals(other.senderAddresses))
            return false;
        if (supportedApplicationNames == null) {
            if (other.supportedApplicationNames != null)
                return false;
        } else if (!supportedApplicationNames
                .equals(other.supportedApplicationNames))
            return false;
        if (sendingQueueInfos == null) {
            if (other.sendingQueueInfos != null)
                return false;
        } else if (!sendingQueueInfos.equals(other.sendingQueueInfos))
            return false;
        if (speed != other.speed)
            return false;
        if (statusTypes == null) {
            if (other.statusTypes != null)
                return false;
        } else if (!statusTypes.equals(other.statusTypes))
            return false;
        // Reached only when every compared field matched.
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {

        // Prints fields straight from the members, so an unset list shows as "null" even though
        // its getter would return an empty list. The checksum is not printed.
        StringBuilder sb = new StringBuilder();
        sb.append("DriverInfo[");
        sb.append("Driver Name = ");
        sb.append(this.driverName);
        sb.append("; Capability = ");
        sb.append(this.capability);
        sb.append("; Delivery Types = ");
        sb.append(this.deliveryTypes);
        sb.append("; MIME Types = ");
        sb.append(this.mimeTypes);
        sb.append("; Protocols = ");
        sb.append(this.protocols);
        sb.append("; Carriers = ");
        sb.append(this.carriers);
        sb.append("; Speed = ");
        sb.append(this.speed);
        sb.append("; Cost = ");
        sb.append(this.cost);
        sb.append("; SenderAddresses = ");
        sb.append(this.senderAddresses);
        sb.append("; SupportedApplicationNames = ");
        sb.append(this.supportedApplicationNames);
        sb.append("; DefaultSenderAddress = ");
        sb.append(this.defaultSenderAddress);
        sb.append("; StatusTypes = ");
        sb.append(this.statusTypes);
        sb.append("; SendingQueues = ");
        sb.append(this.sendingQueueInfos);
        sb.append("]");

        return sb.toString();
    }

    // String forms of the list properties
    private String getMimeTypesString() {
       // String form of mimeTypes, built by StringUtil. The same pattern is used for encodings,
       // protocols and carriers below.
       return StringUtil.toString(this.mimeTypes);
    }

    private void setMimeTypesString(String mimeTypesString) {
        // Replaces the whole list with a new one parsed from the string, not merged with the
        // existing list.
        this.mimeTypes =  StringUtil.toList(mimeTypesString);
    }

    private String getEncodingsString() {
        return StringUtil.toString(this.encodings);
    }

    private void setEncodingsString(String encodingsString) {
        this.encodings = StringUtil.toList(encodingsString);
    }
    
    private String getProtocolsString() {
       return StringUtil.toString(this.protocols);
    }

    private void setProtocolsString(String protocolsString) {
        this.protocols =  StringUtil.toList(protocolsString);
    }

    private String getCarriersString() {
       return StringUtil.toString(this.carriers);
    }
    
    private void setCarriersString(String carriersString) {
        this.carriers =  StringUtil.toList(carriersString);
    }

    private String getDeliveryTypesString() {
    	// Enum lists go through EnumUtil instead of StringUtil.
    	return EnumUtil.listToString(this.deliveryTypes);
    }

    private void setDeliveryTypesString(String deliveryTypesString) {
        // The DeliveryType class token tells EnumUtil which enum to parse the names into.
        this.deliveryTypes = EnumUtil.stringToList(deliveryTypesString,  DeliveryType.class);
    }
    
    private String getStatusTypesString() {
    	return EnumUtil.listToString(this.statusTypes);
    }

    private void setStatusTypesString(String statusTypesString) {
        // Parsed with the StatusType class token, in the same way as delivery types.
        this.statusTypes =  EnumUtil.stringToList(statusTypesString, StatusType.class);
    }
    
    private String getSenderAddressesString() {
       // Returns null when no list is set, and an empty string for an empty list.
       if (this.senderAddresses == null) {
           return null;
       }
       
       StringBuilder sb = new StringBuilder();
       Iterator<Address> it = this.senderAddresses.iterator();
       Address addr;
       // Joins each address's toString() with commas. The separator is added only when another
       // element follows, so [a, b] becomes "a,b" with no trailing comma. A null element throws
       // NullPointerException at toString().
       while (it.hasNext()) {
           addr = it.next();
           sb.append(addr.toString());
           if (it.hasNext()) sb.append(",");
       }
       return sb.toString();
    }

    private void setSenderAddressesString(String senderAddressesString) {
       ArrayList<Address> lst = new ArrayList<Address>();
        // When StringUtil.toArray yields null, senderAddresses becomes null. Otherwise each token
        // becomes an Address through MessagingFactory.createAddress, and a fresh list replaces the
        // old one.
        String[] strarray = StringUtil.toArray(senderAddressesString);
        if (strarray != null) {
            for (int i=0; i<strarray.length; i++){
               lst.add(MessagingFactory.createAddress(strarray[i]));
            }
            // Assigned only after every token has converted, so a failure in createAddress leaves
            // the previous list in place.
            this.senderAddresses = lst;
        }
        else {
            this.senderAddresses = null;
        }
    }
}
