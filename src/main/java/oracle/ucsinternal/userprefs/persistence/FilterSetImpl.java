package oracle.ucsinternal.userprefs.persistence;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Lob;
import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import oracle.ucs.userprefs.Filter;
import oracle.ucs.userprefs.FilterSet;
import oracle.ucs.userprefs.FilterSetValidationException;
import oracle.ucs.userprefs.MediaType;
import oracle.ucs.userprefs.ObjectAlreadyExistsException;
import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.userprefs.StringUtil;

import org.eclipse.persistence.annotations.ConversionValue;
import org.eclipse.persistence.annotations.Convert;
import org.eclipse.persistence.annotations.ObjectTypeConverter;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 
 * This class is intended to represent the JPA object model for a
 * FilterSetImpl entity.
 * <p>
 * 
 * The persistence annotations are included in this object model.
 * 
 * 
 */
@XmlRootElement(name = "FilterSet")
@XmlType
@XmlAccessorType(XmlAccessType.NONE)
@IdClass(FilterSetPK.class)
@Entity
@Table(name = "RULE_SET")
public class FilterSetImpl implements FilterSet
{
    private static final long serialVersionUID = 7289128090749653400L;
    private static final String DEFAULT_ENCODING = "UTF-8";
    public static final String RULE_SESSION = "_rule_session";
    private static JAXBContext ctx = null;

    /**
     * The JAXB context is built once for the whole package and shared by every instance. If it
     * cannot be created, the class fails to initialise instead of failing later on first use.
     */
    static
    {
        // Get the global context
        try
        {
            ctx = JAXBContext.newInstance(FilterSetImpl.class.getPackage().getName());
        }
        catch (JAXBException e)
        {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Marsahll the given object.
     * 
     * @param aObject object to be marshalled.
     * @return the marshalled string.
     */
    protected String marshall(FilterSetImpl aObject)
    {
        // On any failure the stack trace is printed and null is returned, so callers must handle a
        // null result.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try
        {
            Marshaller m = ctx.createMarshaller();
            // This adds an xsi:schemaLocation attribute to the root element of the output.
            m.setProperty("jaxb.schemaLocation", "http://www.w3.org/2001/XMLSchema");
            m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            m.setProperty(Marshaller.JAXB_ENCODING, DEFAULT_ENCODING);
            m.marshal(aObject, out);
            // The bytes are decoded with the same encoding the marshaller wrote them in.
            return out.toString(DEFAULT_ENCODING);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Marshall the current object and update the string representation of it.
     * This is performed before persisting into the database.
     */
    @PrePersist
    @PreUpdate
    protected void preSave()
    {

        // Both XML fields are mapped as XML elements, so they are blanked first. Otherwise each
        // save would nest the previously stored XML inside the new document.
        String filterSetName = deprecatedFilterXML;
        try
        {
            deprecatedFilterXML = ""; //$NON-NLS-1$
            filterXML = ""; //$NON-NLS-1$
            // If marshalling fails, the save is aborted so the stored filters are not replaced.
            String xml = marshall(this);
            if (xml == null)
            {
                throw new IllegalStateException("FilterSet could not be marshalled.");
            }
            setFilterXML(xml);
        }
        finally
        {
            // Restore the deprecated XML after marshalling.
            deprecatedFilterXML = filterSetName;
        }
    }

    /**
     * Unmarshall and return the string representation of an object.
     * 
     * @param aXML string representation of the object.
     * @return the object from the input string.
     */
    protected static FilterSetImpl unmarshall(String aXML)
    {
        try
        {
            // A null aXML fails here with an exception that is caught below, so null input yields
            // null.
            ByteArrayInputStream in = new ByteArrayInputStream(aXML.getBytes(DEFAULT_ENCODING));
            // Parse without DTDs or external entities.
            XMLInputFactory xif = XMLInputFactory.newInstance();
            xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            // The unmarshaller reads through this reader, so the factory settings above govern the
            // parse.
            XMLStreamReader reader = xif.createXMLStreamReader(in);
            Unmarshaller u = ctx.createUnmarshaller();
            // A root element of any other type fails the cast, which is caught and yields null.
            return (FilterSetImpl) u.unmarshal(reader);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Construct this object from the string passed. The object passed here was
     * persisted earlier and hence populate the aggregated fields from the
     * string representation.
     */
    @PostLoad
    protected void postLoad()
    {
        // Only the filter list is taken from the parsed copy. All other fields keep the values
        // loaded from their own columns.
        FilterSetImpl f = null;

        if (filterXML != null)
        {
            f = unmarshall(filterXML);
        }

        // A null or unparsable filterXML leaves filterList exactly as it was.
        if (f == null)
        {
            return;
        }

        // Update the filter list.
        if (filterList == null)
        {
            // An existing list is reused so the instance keeps the same list object.
            filterList = new ArrayList<FilterImpl>();
        }
        else
        {
            filterList.clear();
        }
        for (Filter fil : f.getFilters())
        {
            // The parsed copy holds only FilterImpl entries, so this cast holds.
            filterList.add((FilterImpl) fil);
        }

    }

    /**
     * guid, profileId and mediaType together form the composite key described by FilterSetPK.
     */
    @XmlElement(required = true)
    @Id
    @Basic
    @Column(name = "user_guid")
    private String guid;

    @XmlElement(required = true)
    @Id
    @Basic
    @Column(name = "profile_id")
    private String profileId;

    /**
     * MESSAGING is stored as 1 and VOICE_CALL as 2. No other MediaType value has a column value.
     */
    @XmlElement(required = true)
    @Basic
    @Column(name = "media_type_id")
    @ObjectTypeConverter(name = "mediaTypeConverter", objectType = oracle.ucs.userprefs.MediaType.class, dataType = Integer.class,
                         conversionValues = { @ConversionValue(objectValue = "MESSAGING", dataValue = "1"), @ConversionValue(objectValue = "VOICE_CALL", dataValue = "2") })
    @Convert("mediaTypeConverter")
    @Id
    private oracle.ucs.userprefs.MediaType mediaType;

    /**
     * The field which holds the persistent string format of a FilterSet object
     */
    @XmlElement
    @Lob
    @Basic
    @Column(name = "filter_xml_ucp", columnDefinition = "CLOB")
    private String filterXML;

    /**
     * The field which holds the older persistent string format of a FilterSet
     * object
     */
    @XmlElement
    @Lob
    @Basic
    @Column(name = "filter_xml", columnDefinition = "CLOB")
    private String deprecatedFilterXML;

    /**
     * The field which holds the RL.
     */
    @Lob
    @Basic
    @Column(name = "rl", columnDefinition = "CLOB")
    private String rl;

    /**
     * Holds the serialized rule session.
     */
    @Lob
    @Basic
    @Column(name = "rule_session", columnDefinition = "BLOB")
    private byte[] ruleSession;

    @XmlElement
    @Basic
    @Column(name = "description")
    private String description;

    @XmlElement
    @Basic
    @Column(name = "created")
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdDate;

    @XmlElement
    @Basic
    @Column(name = "last_modified")
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastModifiedDate;

    /**
     * JPA uses this for optimistic locking and increments it on each update. A new object starts
     * at 1.
     */
    @XmlElement
    @Version
    @Column(name = "version")
    private long version = 1;

    @XmlElement
    @Basic
    @Column(name = "valid")
    @Convert("validConverter")
    private boolean valid;

    @XmlElement
    @Basic
    @Column(name = "ext_date")
    @Temporal(TemporalType.TIMESTAMP)
    private Date extDate;

    @XmlElement
    @Basic
    @Column(name = "ext_char1")
    private String extChar1;

    @XmlElement
    @Basic
    @Column(name = "ext_char2")
    private String extChar2;

    @XmlElement
    @Basic
    @Column(name = "ext_char3")
    private String extChar3;

    /**
     * The filters have no column of their own. They reach the database only as Filter elements
     * inside filterXML.
     */
    @XmlElement(name = "Filter")
    @Transient
    private List<FilterImpl> filterList;

    private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(FilterSetImpl.class);

    public String getExtChar3()
    {
        return extChar3;
    }

    /**
     * Sets the third generic extended attribute. This method is not intended to
     * be used directly.
     */
    public void setExtChar3(String extChar3)
    {
        this.extChar3 = extChar3;
    }

    /**
     * Creates an empty, valid FilterSet.
     */
    public FilterSetImpl()
    {
        // Both dates refer to the same Date instance. Mutating one therefore changes the other
        // until a setter replaces it.
        createdDate = new Date();

        lastModifiedDate = createdDate;
        valid = true;
        filterList = new ArrayList<FilterImpl>();
    }

    /**
     * Returns null for null, malformed or wrongly typed XML instead of throwing.
     */
    public static FilterSetImpl fromXML(String aXML)
    {
        return FilterSetImpl.unmarshall(aXML);

    }

    /**
     * Returns the GUID that uniquely defines the user.
     * 
     * @return the user's GUID.
     */
    @Override
    public String getGuid()
    {
        return guid;
    }

    /**
     * Sets the GUID that uniquely defines the user.
     * 
     * @param aGuid user's GUID.
     */
    @Override
    public void setGuid(String aGuid)
    {
        // Only null is rejected; an empty string is accepted.
        if (aGuid == null)
        {
            throw new IllegalArgumentException("GUID cannot be null.");
        }

        guid = aGuid;
    }

    /**
     * Returns the profile id.
     * 
     * @return profile id.
     */
    public String getProfileId()
    {
        return profileId;
    }

    /**
     * Sets the profile id.
     * 
     * @param aProfileId profile id.
     */
    public void setProfileId(String aProfileId)
    {
        if (aProfileId == null)
        {
            throw new IllegalArgumentException("Profile ID cannot be null.");
        }

        profileId = aProfileId;
    }

    /**
     * Returns the MediaType that the FilterSet handles.
     * 
     * @return the Media Type.
     */
    @Override
    public MediaType getMediaType()
    {
        return mediaType;
    }

    /**
     * Sets the MediaType for this FilterSet.
     * 
     * @param aMediaType The Media Type.
     */
    @Override
    public void setMediaType(MediaType aMediaType)
    {
        if (aMediaType == null)
        {
            throw new IllegalArgumentException("MediaType cannot be null.");
        }

        mediaType = aMediaType;
    }

    /**
     * Determines if the provided Filter belongs to the filter set.
     * 
     * @param The Filter to search for.
     * 
     * @return true if the filter exists, false otherwise.
     */
    public boolean containsFilter(Filter aFilter)
    {
        if (aFilter == null)
        {
            throw new IllegalArgumentException("Filter cannot be null.");
        }
        // Membership is decided by FilterImpl equality, not by identity or name.
        return filterList.contains(aFilter);
    }

    /**
     * Deletes the provided Filter from the Filter list.
     * 
     * @param aFilter the Filter to be deleted.
     */
    public void deleteFilter(Filter aFilter)
    {
        if (aFilter != null)
        {
            // Removes only the first equal entry; an absent filter is a no-op.
            filterList.remove(aFilter);
        }
        else
        {
            throw new IllegalArgumentException("Filter cannot be null.");
        }
    }

    /**
     * Deletes a {@link Filter} by its index.
     * 
     * @param aIndex the index of the {@link Filter} to be deleted.
     */
    public void deleteFilter(int aIndex)
    {

        // An out-of-range index raises IllegalArgumentException rather than
        // IndexOutOfBoundsException.
        if (aIndex < 0 || aIndex >= filterList.size())
        {
            throw new IllegalArgumentException("Filter index is out of the range.");
        }

        filterList.remove(aIndex);
    }

    /**
     * Deletes a {@link Filter} with the given name.
     * 
     * @param aName name of the {@link Filter} to be deleted.
     */
    public void deleteFilterByName(String aName)
    {
        if (aName == null)
        {
            throw new IllegalArgumentException("Filter name cannot be null.");
        }
        // The index follows the loop position, so it is valid only when found is true. Only the
        // first filter with that name is removed, and an unknown name is a no-op.
        int index = -1;
        boolean found = false;
        for (Filter fil : filterList)
        {
            index++;
            if (aName.equals(fil.getName()))
            {
                found = true;
                break;
            }
        }
        if (found)
        {
            deleteFilter(index);
        }
    }

    /**
     * Removes all the contained filter from the FilterSet object.
     */
    public void deleteAll()
    {
        if (filterList != null)
        {
            filterList.clear();
        }
    }

    /**
     * Returns a read-only view of the list of Filters in this FilterSet. To
     * modify the set of Filter use methods defined in FilterSet to add or
     * remove the Filter.
     * 
     * @return a read-only List<Filter> of filters.
     */
    @SuppressWarnings("unchecked")
    public List<Filter> getFilters()
    {
        // The result is a snapshot. Later additions or removals on this set do not show in it.
        List<Filter> v = new ArrayList<Filter>();

        for (FilterImpl fil : filterList)
        {
            v.add(fil);
        }
        return Collections.unmodifiableList(v);

    }

    /**
     * Adds a Filter to the Filter set. If the filter exists it will not be
     * added again.
     * 
     * @param aFilter The Filter to add to this filter set.
     * @return index at which filter was added or the index of the filter which
     * is the same as this filter
     * @throws ObjectAlreadyExistsException
     *             exception if a Filter with the same name already exists.
     */
    public int addFilter(Filter aFilter) throws UserPrefsException
    {
        if (aFilter == null)
        {
            throw new IllegalArgumentException("Filter cannot be null.");
        }

        if (aFilter.getName() == null)
        {
            throw new IllegalArgumentException("Name of filter cannot be null.");
        }

        // Entries are checked in list order. An equal entry returns its index, and the first entry
        // with the same name stops the scan.
        int index = -1;
        int pos = -1;
        for (Filter fil : filterList)
        {
            index++;
            if (fil.equals(aFilter))
            {
                return index;
            }
            // Stored filters always have a name, because addFilter rejects nameless ones.
            if (fil.getName().equals(aFilter.getName()))
            {
                pos = index;
                break;
            }
        }

        // If filter with same name exists bubble the exception
        if (pos != -1)
        {
            throw new ObjectAlreadyExistsException("Filter with name " + aFilter.getName() + " already exists.");
        }
        // Only FilterImpl instances can be added; any other Filter fails this cast.
        filterList.add((FilterImpl) aFilter);
        // The new filter is appended, so with 3 filters already present this returns 3.
        return filterList.size() - 1;
    }

    /**
     * Returns the Filter associated with the specified index.
     * 
     * @param aIndex The index to search for. This is zero-based index.
     * @return The Filter at the index.
     */
    public Filter getFilter(int aIndex)
    {

        if (aIndex < 0 || aIndex >= filterList.size())
        {
            throw new IllegalArgumentException("Filter index is out of the range.");
        }

        return filterList.get(aIndex);
    }

    /**
     * Moves the Filter from one index to other one.
     * 
     * @param aIndexFrom the source index.
     * @param aIndexTo the target index.
     */
    public void moveFilter(int aIndexFrom, int aIndexTo)
    {
        if (aIndexFrom < 0 || aIndexFrom >= filterList.size())
        {
            throw new IllegalArgumentException("IndexFrom is out of the range.");
        }

        if (aIndexTo < 0 || aIndexTo >= filterList.size())
        {
            throw new IllegalArgumentException("IndexTo is out of the range.");
        }

        if (aIndexFrom == aIndexTo)
        {
            return;
        }

        // The filter is removed first and then inserted at aIndexTo in the shortened list, so it
        // ends up exactly at aIndexTo. For example, moving 0 to 2 in [A,B,C,D] gives [B,C,A,D].
        Filter fil = filterList.remove(aIndexFrom);
        filterList.add(aIndexTo, (FilterImpl) fil);
    }

    /**
     * Returns the index of the search Filter, located by an equality check.
     * 
     * @param aFilter The Filter to locate.
     * @return the index of the referenced Filter, or -1 if the Filter is not in
     * the Filter List.
     */
    public int indexOf(Filter aFilter)
    {
        if (aFilter == null)
        {
            throw new IllegalArgumentException("Filter cannot be null.");
        }

        return filterList.indexOf(aFilter);
    }

    /**
     * Returns the number of filters in this filter set.
     * 
     * @return The number of filters in this filter set.
     */
    public int size()
    {
        return filterList.size();
    }

    /**
     * Not implemented; always throws a RuntimeException.
     * 
     * @throws FilterSetValidationException
     *             exception if a FilterSet is not valid.
     */
    public String getXMLString() throws FilterSetValidationException
    {
        throw new RuntimeException("Not Implemented");
    }

    /**
     * Validates the FilterSet. Always returns true.
     * 
     * @exception FilterSetValidationException Thrown if a FilterSet is not
     * valid.
     */
    public boolean validate() throws FilterSetValidationException
    {
        return true;
    }

    /**
     * Create new filter with given name.
     * 
     * @param aName name of the filter
     * @return the newly created filter.
     * @throws IllegalArgumentException if name is invalid or empty.
     */
    public Filter createFilter(String aName)
    {
        if (StringUtil.isEmpty(aName))
        {
            throw new IllegalArgumentException("Name cannot be null or empty.");
        }

        // The new filter takes this set's media type but is not added; the caller must call
        // addFilter.
        FilterImpl fil = new FilterImpl(aName, mediaType);
        fil.setActive(true);
        return fil;
    }

    /**
     * Returns true if the FilterSet is valid.
     */
    public boolean isValid()
    {
        return valid;
    }

    /**
     * Sets the valid flag for the FilterSet.
     * 
     * @param aValid The valid flag to set for the FilterSet object.
     */
    public void setValid(boolean aValid)
    {
        valid = aValid;
    }

    /**
     * Returns the created date of this FilterSet.
     * 
     * @return The created date of this FilterSet
     */
    public Date getCreatedDate()
    {
        return createdDate;
    }

    /**
     * Sets the created date of this FilterSet. This method is not intended to
     * be used directly.
     * 
     * @param aCreatedDate created date to be set for this FilterSet.
     */
    public void setCreatedDate(Date aCreatedDate)
    {
        createdDate = aCreatedDate;
    }

    /**
     * Returns the last modified date of this FilterSet.
     * 
     * @return The last modified date of this FilterSet
     */
    public Date getLastModifiedDate()
    {
        return lastModifiedDate;
    }

    /**
     * Sets the last modified date of this FilterSet. This method is not
     * intended to be used directly.
     * 
     * @param aLastModifiedDate last modified date to be set for this FilterSet.
     */
    public void setLastModifiedDate(Date aLastModifiedDate)
    {
        lastModifiedDate = aLastModifiedDate;
    }

    /**
     * Returns the version of this object.
     * 
     * @return Object version.
     */
    public Long getVersion()
    {
        return version;
    }

    /**
     * Sets the version of this object. This method is not intended to directly
     * be used.
     * 
     * @param aVersion version to be set to.
     */
    public void setVersion(Long aVersion)
    {
        version = aVersion;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + hashCode(guid);
        result = prime * result + hashCode(profileId);
        // mediaType must be set before hashing. The hash covers the key, description, the valid
        // flag and the filters in order, but not the dates, version, XML, rl or rule session.
        result = prime * result + hashCode(mediaType.toString());
        result = prime * result + hashCode(description);
        result = prime * result + (valid ? 1 : 0);
        for (FilterImpl fil : filterList)
        {
            result = prime * result + hashCode(fil);
        }
        return result;
    }

    private int hashCode(Object aObj)
    {
        return (aObj == null ? 0 : aObj.hashCode());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object aObj)
    {
        if (this == aObj)
        {
            return true;
        }
        if (aObj == null)
        {
            return false;
        }
        if (!(aObj instanceof FilterSetImpl))
        {
            return false;
        }

        // Two sets are equal when the fields covered by the hash match, so the same fields and the
        // same filter order decide equality.
        FilterSetImpl other = (FilterSetImpl) aObj;
        return Objects.equals(guid, other.guid) && Objects.equals(profileId, other.profileId)
               && Objects.equals(mediaType, other.mediaType) && Objects.equals(description, other.description)
               && valid == other.valid && Objects.equals(filterList, other.filterList);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object clone()
    {
        // The copy starts from fresh dates, which are overwritten below. The deprecated XML and
        // the ext fields are not copied, and the rule session array is shared rather than
        // duplicated.
        FilterSetImpl fil = new FilterSetImpl();
        fil.setDescription(getDescription());
        fil.setFilterXML(getFilterXML());
        fil.setGuid(getGuid());
        fil.setProfileId(getProfileId());
        fil.setLastModifiedDate(getLastModifiedDate());
        fil.setMediaType(getMediaType());
        fil.setRl(getRl());
        fil.setValid(isValid());
        fil.setRuleSession(getRuleSession());
        fil.setVersion(getVersion());
        fil.setCreatedDate(getCreatedDate());

        // add filters.
        if (filterList != null)
        {
            for (FilterImpl f : filterList)
            {
                try
                {
                    // Each filter is cloned and re-added through addFilter, so the copy gets the
                    // same name checks as any other add.
                    fil.addFilter((FilterImpl) f.clone());
                }
                catch (UserPrefsException e)
                {
                    // A filter that addFilter rejects is logged and left out of the copy.
                    sLogger.log(CoreLogMessages.SDP_25300_ERROR, e);
                }
            }
        }

        return fil;
    }

    /**
     * Sets the information about this FilterSet
     * 
     * @param aDescription The description to use for this FilterSet object.
     */
    public void setDescription(String aDescription)
    {
        description = aDescription;
    }

    /**
     * Gets the information about this FilterSet
     * 
     * @return Information about this FilterSet object.
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Returns the aggregated Filter definitions
     * 
     * @return Filter Set XML.
     */
    public String getFilterXML()
    {
        return filterXML;
    }

    public String getDeprecatedFilterXML()
    {
        return deprecatedFilterXML;
    }

    public void setDeprecatedFilterXML(String aDeprecatedFilterXML)
    {
        deprecatedFilterXML = aDeprecatedFilterXML;
    }

    /**
     * Returns the field which holds the RL.
     * 
     * @return A String containing the RL.
     */
    public String getRl()
    {
        return rl;
    }

    /**
     * Sets the Filter aggregation xml.
     * 
     * @param aFilterXML Filter Set XML.
     */
    public void setFilterXML(String aFilterXML)
    {
        filterXML = aFilterXML;
    }

    /**
     * Sets the field which holds the RL.
     * 
     * @param aRl The RL to be set in the databse.
     */
    public void setRl(String aRl)
    {
        rl = aRl;
    }

    /**
     * Returns the rule session for the FilterSet.
     * 
     * @return The rule session for the FilterSet.
     */
    public byte[] getRuleSession()
    {
        return ruleSession;
    }

    /**
     * Sets the rule session for the FilterSet.
     * 
     * @param aRuleSession byte array.
     */
    public void setRuleSession(byte[] aRuleSession)
    {
        ruleSession = aRuleSession;
    }

    public Element toXML(Document aDoc)
    {
        Element filtersetelem = aDoc.createElement("filterset");
        String guid = getGuid();
        // The guid attribute is written only when the guid is non-null and non-empty.
        if (guid != null && guid.length() > 0)
        {
            filtersetelem.setAttribute("guid", guid);
        }
        filtersetelem.setAttribute("profileid", profileId);
        // mediaType must be set, since toString is called on it.
        filtersetelem.setAttribute("mediatype", mediaType.toString());
        String f = null;
        final String filtername = filterXML;
        try
        {
            // filterXML is blanked so the marshalled text does not contain the stored copy, and it
            // is restored afterwards. deprecatedFilterXML is not blanked here and appears in the
            // output when set.
            filterXML = "";
            f = marshall(this);
        }
        finally
        {
            filterXML = filtername;
        }

        // When marshalling fails or yields nothing, no filter child element is added.
        if (!StringUtil.isEmpty(f))
        {
            Element filterxmlelem = aDoc.createElement("filter");
            filtersetelem.appendChild(filterxmlelem);
            filterxmlelem.appendChild(aDoc.createTextNode(f));
        }
        return filtersetelem;
    }
}
