/*
 * Holds one user's delivery address as a JPA entity mapped to the DEVICE_ADDRESS table, also bound
 * for JAXB by field, with per-namespace metadata kept by the MetaDataImpl superclass. The primary
 * key id is derived from the owner guid and the address name: setUserID and setName both call
 * setUniqueID, which rebuilds id through createUniqueID when the current id is empty or begins
 * with the guid. clone copies the fields and all metadata into a new instance, and toXML writes
 * the same data as an address element with metadata child elements. equals and hashCode use one
 * set of content fields plus the superclass result, so id, dates, version, userDeviceID and the
 * default flag don't affect equality.
 */
package oracle.ucsinternal.userprefs.persistence;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.SimpleTimeZone;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import oracle.ucs.userprefs.DeliveryType;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.DeviceAddressType;
import oracle.ucsinternal.userprefs.StringUtil;

import org.eclipse.persistence.annotations.ConversionValue;
import org.eclipse.persistence.annotations.Convert;
import org.eclipse.persistence.annotations.ObjectTypeConverter;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Implementation of DeviceAddress interface
 */
@XmlType 
@XmlAccessorType(XmlAccessType.FIELD) 
@Entity @Table(name="DEVICE_ADDRESS")
public class DeviceAddressImpl
    extends MetaDataImpl
    implements DeviceAddress

{
    private static final long serialVersionUID = 5536858164283984492L;

    @Basic @Column(name="user_guid")
	@ObjectTypeConverter(name="validConverter",
		objectType=java.lang.Boolean.class,
		dataType=java.lang.String.class,
		conversionValues={@ConversionValue(objectValue="true", dataValue="Y"), @ConversionValue(objectValue="false", dataValue="N")})
	private String guid;
    
	/**
	 * Address name; together with guid it determines the derived id.
	 */
	@Basic @Column(name="NAME")
    private String name;
    @Basic @Column(name="ADDRESS")
    private String address;
    @Basic @Column(name="carrier")
	private String carrier;
    @Basic @Column(name="encoding")
	private String encoding;
    /**
     * The column named delivery_info holds this free-form mode string, while the column named
     * delivery_mode holds deliveryType below.
     */
    @Basic  @Column(name="delivery_info")
    private String deliveryMode;
    @Basic @Column(name="description")
    private String description;
    @Basic @Column(name="created")@Temporal(TemporalType.TIMESTAMP)
    private Date createdDate;
    @Basic @Column(name="last_modified")@Temporal(TemporalType.TIMESTAMP) 
    private Date lastModifiedDate;
    /**
     * JPA optimistic-lock counter that the persistence provider checks and increments on update;
     * the two-argument constructor starts it at 1.
     */
    @Version @Column(name="version")
    private long version;
    /**
     * Stored in the column as Y or N through validConverter.
     */
    @Basic @Column(name="valid")
	@Convert("validConverter")
	private boolean valid;
    /**
     * Stored as the enum constant's name.
     */
    @Enumerated(EnumType.STRING) @Column(name="type")
    private DeviceAddressType deviceAddressType;	
    @Basic @Column(name="reference_key")
    private String referenceKey;
    /**
     * Holds a DeliveryType constant's name; getDeliveryType and setDeliveryType convert, and null
     * or empty means no delivery type.
     */
    @Basic @Column(name="delivery_mode")
    private String deliveryType;
    /**
     * Primary key, normally guid + "_" + the absolute name hash as built by setUniqueID; the
     * private setID is called only from clone.
     */
    @Basic @Column(name="id")
    @Id 
    private String id;
    @Basic @Column(name="udev_id")
    private String userDeviceID;
    /**
     * Stored as Y or N through the same converter as valid; not part of equals or hashCode.
     */
    @Basic @Column(name="DEFAULT_ADDRESS")
	@Convert("validConverter")
	private boolean defaultAddress;	
	@Basic @Column(name="ext_date")@Temporal(TemporalType.TIMESTAMP)
    private Date extDate;
	@Basic @Column(name="ext_char1")
    private String extChar1;
	@Basic @Column(name="ext_char2")
    private String extChar2;
	@Basic @Column(name="ext_char3")
    private String extChar3;
    
    
    /**
     * Builds a new formatter on every call, so callers never share a SimpleDateFormat, which holds
     * mutable parsing state. The pattern prints UTC with a literal Z suffix: a Date at epoch
     * millisecond 0 becomes 1970-01-01T00:00:00Z.
     */
    public static SimpleDateFormat getXMLDateTimeFormat()
    {
        SimpleDateFormat xmlDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        SimpleTimeZone gmt = new SimpleTimeZone(0, "GMT");
        xmlDateTimeFormat.setTimeZone(gmt);
        return xmlDateTimeFormat;
    }


    /**
     * Default public constructor.  Required for JAXB
     */
    public DeviceAddressImpl()
    {
        return;
    }
    
    /**
     * Creates a valid UCP device address for the given user and name.
     * 
     * @param userID The owner of this DeviceAddress object. 
     * @param name The name of this DeviceAddress object.
     */
    public DeviceAddressImpl(String userID,
                  String name)
    {
	    // setUserID runs first while name is still null, so createUniqueID returns null and id
	    // stays empty; the id is only filled in when setName calls setUniqueID with both parts
	    // present.
	    setUserID(userID);
        setName(name);        
        createdDate = new Date();
        // The same Date instance backs both fields, so a new address reports identical creation
        // and modification times.
        lastModifiedDate = createdDate;
        version = 1;
        deviceAddressType = DeviceAddressType.UCP;
        setValid(true);
        
        return;
    }
    
    //ACCESSOR METHODS
    public String getAddress()
    {
        return address;
    }

    public String getCarrier()
    {
        return carrier;
    }

    public String getDeliveryMode()
    {
        return deliveryMode;
    }

    public String getDescription()
    {
        return description;
    }
    
    
    public String getEncoding()
    {
        return encoding;
    }
    
    
    
    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Long getVersion()
    {
        return version;
    }

    public void setAddress(String newAddress) {
        address = newAddress;
    }

    public void setCarrier(String newCarrier) {
        carrier = newCarrier;
    }
    
    public void setCreatedDate(java.util.Date newCreatedDate) {
        createdDate = newCreatedDate;
    }

    public void setDeliveryMode(String newDeliveryMode) {
         deliveryMode = newDeliveryMode;         
    }

    public void setDescription(String newDescription) {
         description = newDescription;
    }
    
    public void setEncoding(String newEncoding) {
        encoding = newEncoding;
    }
    
    public void setLastModifiedDate(java.util.Date newLastModifiedDate) {
        lastModifiedDate = newLastModifiedDate;
    }
    
    public void setValid(boolean newValid) {
        valid = newValid;
    }
    
    /**
     * newVersion must not be null, because it is unboxed directly into the primitive field.
     */
    public void setVersion(Long newVersion)
{
        version = newVersion.longValue();
    }
    
    
    
    public void setUserDeviceID(String newUdevID) {
        userDeviceID = newUdevID;
    }
    
    public String getUserDeviceID() {
        return userDeviceID;
    }
    
   
    /*
     * (non-Javadoc)
     * @see oracle.ucs.userprefs.DeviceAddress#getDeliveryType()
     */
    public DeliveryType getDeliveryType()
    {
       // Null or empty stored text means no delivery type; otherwise the stored constant name is
       // turned back with valueOf, so the column must hold one of DeliveryType's names.
       if(StringUtil.isEmpty(deliveryType))
        return null;

       return DeliveryType.valueOf(deliveryType);
    }


    /*
     * (non-Javadoc)
     * @see oracle.ucs.userprefs.DeviceAddress#setDeliveryType(oracle.ucs.userprefs.DeliveryType)
     */
    public void setDeliveryType(DeliveryType newDeliveryType)
    {
        if (newDeliveryType == null)
            deliveryType = null;
        else
            deliveryType = newDeliveryType.name();
    }

    /*
     * (non-Javadoc)
     * @see oracle.ucs.userprefs.DeviceAddress#toExternalFormat()
     */
    public String toExternalFormat()
    {
        // The external form is the raw address string alone, with no carrier, encoding or type
        // added.
        return getAddress();        
    }

    /*
     * (non-Javadoc)
     * @see oracle.ucs.userprefs.DeviceAddress#getCreatedDate()
     */
    public Date getCreatedDate()
    {
        return createdDate;
    }


    /*
     * (non-Javadoc)
     * @see oracle.ucs.userprefs.DeviceAddress#getLastModifiedDate()
     */
    public Date getLastModifiedDate()
    {
        return lastModifiedDate;
    }


    /*
     * (non-Javadoc)
     * @see oracle.ucs.userprefs.DeviceAddress#isValid()
     */
    public boolean isValid()
    {
        return valid;
    }


    /*
     * (non-Javadoc)
     * @see oracle.ucs.userprefs.DeviceAddress#setReferenceKey(java.lang.String)
     */
    public void setReferenceKey(String referenceKey)
    {
        this.referenceKey = referenceKey;
    }


    /*
     * (non-Javadoc)
     * @see oracle.ucs.userprefs.DeviceAddress#getReferenceKey()
     */
    public String getReferenceKey()
    {
        return referenceKey;
    }


    public String getName()
    {
    	return name;
    }

    /**
     * Renaming re-derives id through setUniqueID when the id was guid-based, so the entity key
     * follows the new name.
     */
    public void setName(String value) {
        name = value;
		setUniqueID();        
    }

    public String getUserID()
	{
		return guid;
	}
	
	/**
	 * Setting the owner also runs setUniqueID; an existing id that doesn't start with the new guid
	 * is left untouched.
	 */
	public void setUserID(String value) {
		guid = value;
		setUniqueID();
	}
    
    /*
     * (non-Javadoc)
     * 
     * @see oracle.ucs.userprefs.DeviceAddress#getType()
     */
    public DeviceAddressType getType()
    {
        return deviceAddressType;
    }


    /*
     * (non-Javadoc)
     * 
     * @see oracle.ucs.userprefs.DeviceAddress#setType(oracle.ucs.userprefs.DeviceAddressType)
     */
    public void setType(DeviceAddressType newDeviceAddressType)
    {
        deviceAddressType = newDeviceAddressType;
    }

    private void setID(String value) {
    	id = value;
    }
    
    public String getID() {
    	return id;
    }

    @Deprecated
    public boolean isDefault()
    {
		return defaultAddress;
    }
    
    /*
     * @see oracle.ucs.userprefs.DeviceAddress#setDefault(boolean default)
     */
    @Deprecated
    public void setDefault(boolean value)
    {
		defaultAddress = value;
    }
    
    /**
     * Does nothing without a guid. With no id it builds one; with an id that starts with guid it
     * rebuilds it, so a name change gives a new key; any other id is kept as is. Example: guid u1,
     * id u1_3105, rename to a new name gives u1 plus that name's hash.
     */
    private void setUniqueID() {
    	if (StringUtil.isEmpty(guid)) {
    		return;
    	}
    	
    	if (StringUtil.isEmpty(id)) {
    		id = createUniqueID(guid, name);
    	}
    	else {
    		if (id.startsWith(guid)) {
    			id = createUniqueID(guid, name);	
    		}
    	}    	
    }

    /**
     * Returns null when either part is null. Otherwise it appends the absolute value of the name's
     * String.hashCode: for userID u1 and name ab the hash is 97*31+98 = 3105, giving u1_3105.
     */
    public static String createUniqueID(String userID, String name) {
    	if (userID == null || name == null) {
    		return null;
    	}
    	
    	int nameHash = name.hashCode();
    	if (nameHash < 0) {
    		nameHash = -nameHash;	
    	}
    	
    	return userID + "_" + nameHash;    	
    }

	public Object clone()
	{
		// The constructor derives an id and resets dates, version, validity and type to
		// new-address defaults; the setters below overwrite each of those with this instance's
		// values.
		DeviceAddressImpl rval = new DeviceAddressImpl(guid, name);
		rval.setAddress(getAddress());
		rval.setCarrier(getCarrier());
		rval.setEncoding(getEncoding());
		rval.setDeliveryType(getDeliveryType());
		rval.setDeliveryMode(getDeliveryMode());
		rval.setDescription(getDescription());
	    // The Date objects are passed by reference, so the clone and this instance share them.
	    rval.setCreatedDate(getCreatedDate());
	    rval.setLastModifiedDate(getLastModifiedDate());
	    rval.setVersion(getVersion());
	    rval.setValid(isValid());
	    rval.setType(getType());
	    rval.setReferenceKey(getReferenceKey());
	    // Copies id after construction so the clone keeps this key even when it was not derived
	    // from guid and name.
	    rval.setID(id);
	    rval.setUserDeviceID(getUserDeviceID());
	    rval.setDefault(defaultAddress);

	    // Add metadata for each namespace
	    Set namespaces = getAllNamespaces();
	    Iterator nsi, mdni;

	    // Metadata is carried over one namespace, name and value at a time through setMetaData.
	    if (namespaces != null && namespaces.size() > 0)
	    {
	        // For each namespace, loop through all metadata names
	        for (nsi = namespaces.iterator(); nsi.hasNext();)
	        {
	            String oneNS = (String)nsi.next();
	            Set mdNames = getMetaDataNames(oneNS);

	            // mdNames is used without a null check, so getMetaDataNames must return a set,
	            // possibly empty, for each listed namespace.
	            if (mdNames.size() > 0)
	            {
	                // For each metadata name, look up metadata value
	                for (mdni = mdNames.iterator(); mdni.hasNext();)
	                {
	                    String oneMDName = (String)mdni.next();
	                    String oneMDValue = getMetaData(oneNS, oneMDName);
	                    rval.setMetaData(oneNS, oneMDName, oneMDValue);
	                } // End for (each metadata name)
	            } // End if (metadata names exist for a namespace)
	        } // End for (each namespace)
	    } // End if (at least one namespace exists)
	    
	    return rval;
	}
	
    /**
     * Folds the same fields that equals compares, each as result = 31*result + h with 0 for null,
     * so equal objects get equal codes; id, dates, version, userDeviceID and defaultAddress are
     * left out on both sides.
     */
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + super.hashCode();
        result = prime * result + hashCode(guid);
        result = prime * result + hashCode(name);
        result = prime * result + hashCode(address);
        result = prime * result + hashCode(carrier);
        result = prime * result + hashCode(encoding);
        result = prime * result + hashCode(deliveryType);
        result = prime * result + hashCode(description);
        result = prime * result + hashCode(deliveryMode);
        result = prime * result + ((valid) ? 1 : 0);
        result = prime * result + hashCode(deviceAddressType);
        result = prime * result + hashCode(referenceKey);
        return result;
    }
    
    private int hashCode(Object o)
    {
    	return o == null ? 0 : o.hashCode();
    }
    
    /*
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof DeviceAddressImpl))
            return false;
        // Equality compares the metadata of the superclass and the content fields.
        DeviceAddressImpl other = (DeviceAddressImpl)obj;
        // The enum type is compared by identity; the other fields use Objects.equals, so two nulls
        // match.
        if (super.equals(obj)
            && Objects.equals(guid, other.guid) && Objects.equals(name, other.name)
            && Objects.equals(address, other.address) && Objects.equals(carrier, other.carrier)
            && Objects.equals(encoding, other.encoding) && Objects.equals(deliveryType, other.deliveryType)
            && Objects.equals(description, other.description) && Objects.equals(deliveryMode, other.deliveryMode)
            && valid == other.valid && deviceAddressType == other.deviceAddressType
            && Objects.equals(referenceKey, other.referenceKey)) {
            return true;
        }
        return false;
    }


	/**
	 * Builds the address element in the caller's document without attaching it; the caller must
	 * append it. String attributes are written only when non-empty, while valid always appears.
	 */
	public Element toXML(Document document)
	{
		Element address_Node = document.createElement("address");
		String str;
		SimpleDateFormat df = getXMLDateTimeFormat();
		
		str = getID();
		if (!StringUtil.isEmpty(str))
		{
			address_Node.setAttribute("id", str);
		}
		
		str = getUserID();
		if (!StringUtil.isEmpty(str))
		{
			address_Node.setAttribute("guid", str);
		}
		
		str = getName();
		if (!StringUtil.isEmpty(str))
		{
			address_Node.setAttribute("name", str);
		}
		   
		str = getDescription();
		if (!StringUtil.isEmpty(str))
		{
			address_Node.setAttribute("description", str);
		}
		
		str = getAddress();
		if (str != null && str.length() > 0)
		{
			address_Node.setAttribute("address", str);
		}
		
		str = getCarrier();
		if (!StringUtil.isEmpty(str))
		{
			address_Node.setAttribute("carrier", str);
		}

		str = getEncoding();
		if (!StringUtil.isEmpty(str))
		{
			address_Node.setAttribute("encoding", str);
		}
		
		DeviceAddressType typeValue = getType();
		str = (typeValue == null) ? null : typeValue.toString();
		if (!StringUtil.isEmpty(str))
		{
			address_Node.setAttribute("type", str);
		}
			
		DeliveryType deliveryTypeValue = getDeliveryType();
		str = (deliveryTypeValue == null) ? null : deliveryTypeValue.toString();
		if (!(StringUtil.isEmpty(str)))
		{
			address_Node.setAttribute("deliverytype", str);
		}
		
		str = getDeliveryMode();
		if (!StringUtil.isEmpty(str))
		{
			address_Node.setAttribute("deliverymode", str);
		}
		
		str = getReferenceKey();
		if (!StringUtil.isEmpty(str))
		{
			address_Node.setAttribute("referencekey", str);
		}

		// Uses the same Y and N values the persistence converter stores.
		address_Node.setAttribute("valid", isValid() ? "Y" : "N");
		
		Date date = getCreatedDate();
		if (date != null)
		{
			String dateTimeString = df.format(date);
			address_Node.setAttribute("created", dateTimeString);
		}
		
		date = getLastModifiedDate();
		if (date != null)
		{
			String dateTimeString = df.format(date);
			address_Node.setAttribute("lastmodified", dateTimeString);
		}
		
		// Always written, since getVersion never returns null.
		Long version = getVersion();
		if (version != null)
			address_Node.setAttribute("version", Long.toString(version.longValue()));
		
	    
	    Set namespaces = getAllNamespaces();
	    Iterator nsi, mdni;

	    if (namespaces != null && namespaces.size() > 0)
	    {
	        // Add metadata for each namespace
	        nsi = namespaces.iterator();

	        // One metadata element per namespace, appended even when that namespace has no names,
	        // holding one entry element per name with name and value attributes.
	        while (nsi.hasNext())
	        {
		        Element metadata_Node = document.createElement("metadata");
		        address_Node.appendChild(metadata_Node);
			        
	            String oneNS = (String)nsi.next();
	            metadata_Node.setAttribute("namespace", oneNS);

	            Set mdNames = getMetaDataNames(oneNS);
	            
	            if (mdNames.size() > 0)
	            {
	                mdni = mdNames.iterator();
	                
	                // For each metadata name, look up metadata value
	                while (mdni.hasNext())
	                {
	                    Element entry_Node = document.createElement("entry");
	                    metadata_Node.appendChild(entry_Node);
	                    
	                    String oneMDName = (String)mdni.next();
	                    String oneMDValue = getMetaData(oneNS, oneMDName);
	                    entry_Node.setAttribute("name", oneMDName);
	                    entry_Node.setAttribute("value", oneMDValue);
	                } // End for (each metadata name)
	            } // End if (metadata names exist for a namespace)
	        } // End for (each namespace)
	    } // End if (at least one namespace exists)
	    
		return address_Node;
	}	
}
