/*
 * Backs one row of a metric-extension version view: every column and related-row accessor sits in
 * a numbered attribute slot, and the nested enum routes slot-based reads and writes to the typed
 * getters and setters. On top of these slots the row fills a new version (setValues,
 * createSystemMext) and stores the metric and collection definitions as XML CLOBs with MD5 digests
 * through writeObjectToClob. It also pushes the version to an agent through a TMClient: deploy,
 * undeploy, attach and detach. Each of these first rejects EDITABLE versions and turns agent
 * failures into MextDeployException with a resource message key. Archive creation, registration
 * and deletion go to the backing entity, and several operations read the parent group row through
 * its accessor and throw when it is not found.
 */
package oracle.sysman.sdkImpl.core.mext.model.view;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.SQLException;
import java.util.List;

import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.BlobDomain;
import oracle.jbo.domain.ClobDomain;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Raw;
import oracle.jbo.server.AttributeDefImpl;
import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException;
import oracle.sysman.emSDK.agent.client.exception.NoSuchTargetTypeException;
import oracle.sysman.emSDK.agent.client.exception.TargetNotReadyException;
import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.emSDK.core.adfext.bc.EMViewRowImpl;
import oracle.sysman.emSDK.core.mext.model.util.MextAttachment;
import oracle.sysman.emSDK.core.mext.model.util.MextAuditUtil;
import oracle.sysman.emSDK.core.mext.model.util.MextDeployException;
import oracle.sysman.emSDK.core.mext.model.util.MextDetails;
import oracle.sysman.emSDK.core.mext.model.util.MextException;
import oracle.sysman.emSDK.core.mext.model.util.MextID;
import oracle.sysman.emSDK.emd.dtd.CollectionItem;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;
import oracle.sysman.sdkImpl.core.mext.model.entity.EmMextVersionsEOImpl;
import oracle.sysman.sdkImpl.core.mext.model.util.MextUtil;

public class EmMextVersionsVORowImpl extends EMViewRowImpl
{
  public static final String TARGET_TYPE_MIN_VER = "1.0";

  /**
   * Maps each attribute slot of this row to its typed getter and setter; the generic accessor
   * hooks near the end of the class index into this enum, so an attribute's slot is its ordinal
   * plus firstIndex. With firstIndex 0, TargetType is slot 0, DisplayName slot 5 and
   * EmMextDeploySourceVO slot 38, and reordering the constants shifts every slot number derived
   * from them.
   */
  public enum AttributesEnum
  {
    TargetType()
    {

      // Each constant overrides get to call the matching typed getter, so a read by slot number
      // runs the same code as a direct getter call.
      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getTargetType();
      }

      // put casts the untyped value to the setter's parameter type; a value of another type fails
      // with ClassCastException before anything is stored.
      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setTargetType((String) value);
      }
    }
    ,TargetTypeMinVer()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getTargetTypeMinVer();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setTargetTypeMinVer((String) value);
      }
    }
    ,Name()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getName();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setName((String) value);
      }
    }
    ,Version()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getVersion();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        // Numeric attributes use the framework's Number domain, so a plain java.lang.Integer or
        // Long passed here fails the cast.
        obj.setVersion((oracle.jbo.domain.Number) value);
      }
    }
    ,MextVersionId()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getMextVersionId();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setMextVersionId((oracle.jbo.domain.Number) value);
      }
    }
    ,DisplayName()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getDisplayName();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setDisplayName((String) value);
      }
    }
    ,Status()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getStatus();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setStatus((oracle.jbo.domain.Number) value);
      }
    }
    ,CreationDate()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getCreationDate();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        // Date is the framework's domain Date imported above, not java.util.Date, so callers must
        // supply that type.
        obj.setCreationDate((Date) value);
      }
    }
    ,EditDate()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getEditDate();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setEditDate((Date) value);
      }
    }
    ,LastEditedBy()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getLastEditedBy();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setLastEditedBy((String) value);
      }
    }
    ,Description()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getDescription();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setDescription((String) value);
      }
    }
    ,VersionComment()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getVersionComment();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setVersionComment((String) value);
      }
    }
    ,MetadataDefinition()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getMetadataDefinition();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        // CLOB and BLOB attributes expect the framework's domain wrappers; writeObjectToClob fills
        // a ClobDomain of exactly this kind for the definition attributes.
        obj.setMetadataDefinition((ClobDomain) value);
      }
    }
    ,CollectionDefinition()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getCollectionDefinition();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setCollectionDefinition((ClobDomain) value);
      }
    }
    ,MextArchive()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getMextArchive();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setMextArchive((BlobDomain) value);
      }
    }
    ,AdapterType()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getAdapterType();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setAdapterType((oracle.jbo.domain.Number) value);
      }
    }
    ,AdapterName()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getAdapterName();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setAdapterName((String) value);
      }
    }
    ,CollectionEnabled()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getCollectionEnabled();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setCollectionEnabled((oracle.jbo.domain.Number) value);
      }
    }
    ,CollectionTimeUnit()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getCollectionTimeUnit();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setCollectionTimeUnit((oracle.jbo.domain.Number) value);
      }
    }
    ,CollectionInterval()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getCollectionInterval();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setCollectionInterval((oracle.jbo.domain.Number) value);
      }
    }
    ,UploadInterval()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getUploadInterval();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setUploadInterval((oracle.jbo.domain.Number) value);
      }
    }
    ,AlertOnly()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getAlertOnly();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setAlertOnly((oracle.jbo.domain.Number) value);
      }
    }
    ,StatusDisplay()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getStatusDisplay();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setStatusDisplay((String) value);
      }
    }
    ,MetadataDigest()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getMetadataDigest();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        // Digest attributes hold Raw values, such as the 16-byte MD5 result that writeObjectToClob
        // wraps.
        obj.setMetadataDigest((Raw) value);
      }
    }
    ,CollectionDigest()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getCollectionDigest();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setCollectionDigest((Raw) value);
      }
    }
    ,AttachsDigest()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getAttachsDigest();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setAttachsDigest((Raw) value);
      }
    }
    ,CollectionAttributes()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getCollectionAttributes();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setCollectionAttributes((oracle.jbo.domain.Number) value);
      }
    }
    ,Month()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getMonth();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setMonth((String) value);
      }
    }
    ,StartTime()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getStartTime();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setStartTime((String) value);
      }
    }
    ,Week()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getWeek();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setWeek((String) value);
      }
    }
    ,IsRepository()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getIsRepository();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setIsRepository((oracle.jbo.domain.Number) value);
      }
    }
    ,ReposSql()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getReposSql();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setReposSql((ClobDomain) value);
      }
    }
    ,InternalVersion()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getInternalVersion();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setInternalVersion((String) value);
      }
    }
    ,
    /**
     * The last six constants are accessors for related rows rather than columns; they follow all
     * 33 column constants, so their slots run from 33 to 38.
     */
    EmMextGroupsVO()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getEmMextGroupsVO();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        // put writes straight into the slot through index() instead of going through a typed
        // setter.
        obj.setAttributeInternal(index(), value);
      }
    }
    ,EmMextAttachmentsVO()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getEmMextAttachmentsVO();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setAttributeInternal(index(), value);
      }
    }
    ,EmMextAgentAssocVO()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getEmMextAgentAssocVO();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setAttributeInternal(index(), value);
      }
    }
    ,EmMextTargetAssocVO()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getEmMextTargetAssocVO();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setAttributeInternal(index(), value);
      }
    }
    ,EmMextTemplateAssocVO()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getEmMextTemplateAssocVO();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setAttributeInternal(index(), value);
      }
    }
    ,EmMextDeploySourceVO()
    {

      public Object get(EmMextVersionsVORowImpl obj)
      {
        return obj.getEmMextDeploySourceVO();
      }

      public void put(EmMextVersionsVORowImpl obj, Object value)
      {
        obj.setAttributeInternal(index(), value);
      }
    }
    ;

    /**
     * Cache for values(); Java's values() builds a new array on each call, so the slot lookups
     * reuse this one. Filled on first use by staticValues.
     */
    private static AttributesEnum[] vals = null;
    /**
     * Offset added to every ordinal; it is 0 here, so slot numbers equal ordinals.
     */
    private static int firstIndex = 0;


    /**
     * Implemented by every constant; the row's accessor hooks call it after turning a slot number
     * back into a constant.
     */
    public abstract Object get(EmMextVersionsVORowImpl object);

    /**
     * Counterpart of get for writes; setAttrInvokeAccessor reaches it for slots inside this enum's
     * range.
     */
    public abstract void put(EmMextVersionsVORowImpl object, Object value);

    /**
     * Slot number of this constant, for example MextVersionId has ordinal 4 and so slot 4.
     */
    public int index()
    {
       return AttributesEnum.firstIndex() + ordinal();
    }

    public static int firstIndex()
    {
      return firstIndex;
    }

    /**
     * One past the last slot this enum handles: 0 plus 39 constants gives 39, so valid slots are 0
     * through 38.
     */
    public static int count()
    {
      return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
    }

    /**
     * Fills vals on the first call and returns the same array afterwards; callers must not modify
     * it, because every later slot lookup reads it.
     */
    public static AttributesEnum[] staticValues()
    {
      if (vals == null)
      {
        vals = AttributesEnum.values();
      }
      return vals;
    }
  }


  /**
   * Slot constants computed once when the class loads; the getters and setters below pass them to
   * getAttributeInternal and setAttributeInternal. For example VERSION is 3 and MEXTVERSIONID is
   * 4.
   */
  public static final int TARGETTYPE = AttributesEnum.TargetType.index();
  public static final int TARGETTYPEMINVER = AttributesEnum.TargetTypeMinVer.index();
  public static final int NAME = AttributesEnum.Name.index();
  public static final int VERSION = AttributesEnum.Version.index();
  public static final int MEXTVERSIONID = AttributesEnum.MextVersionId.index();
  public static final int DISPLAYNAME = AttributesEnum.DisplayName.index();
  public static final int STATUS = AttributesEnum.Status.index();
  public static final int CREATIONDATE = AttributesEnum.CreationDate.index();
  public static final int EDITDATE = AttributesEnum.EditDate.index();
  public static final int LASTEDITEDBY = AttributesEnum.LastEditedBy.index();
  public static final int DESCRIPTION = AttributesEnum.Description.index();
  public static final int VERSIONCOMMENT = AttributesEnum.VersionComment.index();
  public static final int METADATADEFINITION = AttributesEnum.MetadataDefinition.index();
  public static final int COLLECTIONDEFINITION = AttributesEnum.CollectionDefinition.index();
  public static final int MEXTARCHIVE = AttributesEnum.MextArchive.index();
  public static final int ADAPTERTYPE = AttributesEnum.AdapterType.index();
  public static final int ADAPTERNAME = AttributesEnum.AdapterName.index();
  public static final int COLLECTIONENABLED = AttributesEnum.CollectionEnabled.index();
  public static final int COLLECTIONTIMEUNIT = AttributesEnum.CollectionTimeUnit.index();
  public static final int COLLECTIONINTERVAL = AttributesEnum.CollectionInterval.index();
  public static final int UPLOADINTERVAL = AttributesEnum.UploadInterval.index();
  public static final int ALERTONLY = AttributesEnum.AlertOnly.index();
  public static final int STATUSDISPLAY = AttributesEnum.StatusDisplay.index();
  public static final int METADATADIGEST = AttributesEnum.MetadataDigest.index();
  public static final int COLLECTIONDIGEST = AttributesEnum.CollectionDigest.index();
  public static final int ATTACHSDIGEST = AttributesEnum.AttachsDigest.index();
  public static final int COLLECTIONATTRIBUTES = AttributesEnum.CollectionAttributes.index();
  public static final int MONTH = AttributesEnum.Month.index();
  public static final int STARTTIME = AttributesEnum.StartTime.index();
  public static final int WEEK = AttributesEnum.Week.index();
  public static final int ISREPOSITORY = AttributesEnum.IsRepository.index();
  public static final int REPOSSQL = AttributesEnum.ReposSql.index();
  public static final int INTERNALVERSION = AttributesEnum.InternalVersion.index();
  public static final int EMMEXTGROUPSVO = AttributesEnum.EmMextGroupsVO.index();
  public static final int EMMEXTATTACHMENTSVO = AttributesEnum.EmMextAttachmentsVO.index();
  public static final int EMMEXTAGENTASSOCVO = AttributesEnum.EmMextAgentAssocVO.index();
  public static final int EMMEXTTARGETASSOCVO = AttributesEnum.EmMextTargetAssocVO.index();
  public static final int EMMEXTTEMPLATEASSOCVO = AttributesEnum.EmMextTemplateAssocVO.index();
  public static final int EMMEXTDEPLOYSOURCEVO = AttributesEnum.EmMextDeploySourceVO.index();

  /**
   * This is the default constructor.
   */
  public EmMextVersionsVORowImpl()
  {
  }

  /**
   * Gets EmMextVersions entity object.
   * @return the EmMextVersions
   */
  public EmMextVersionsEOImpl getEmMextVersions()
  {
    // Entity usage 0 backs this row; the cast assumes it is an EmMextVersionsEOImpl.
    return (EmMextVersionsEOImpl)getEntity(0);
  }

  /**
   * Same lookup as getEmMextVersions; the archive, registration, delete, metric and collection
   * helpers below call this one to delegate to the entity.
   */
  public EmMextVersionsEOImpl getEmMextVersionsEO()
  {
    return (EmMextVersionsEOImpl)getEntity(0);
  }


  /**
   * Gets the attribute value for attribute MextVersionId.
   * @return the MextVersionId
   */
  public oracle.jbo.domain.Number getMextVersionId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(MEXTVERSIONID);
  }

  /**
   * Sets <code>value</code> as attribute value for attribute MextVersionId.
   * @param value value to set the MEXTVERSIONID
   */
  public void setMextVersionId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(MEXTVERSIONID, value);
  }



  /**
   * Gets the attribute (string) value for attribute TargetType.
   */
  public String getTargetType()
  {
    return (String)getAttributeInternal(TARGETTYPE);
  }

  /**
   * Sets <code>value</code> as attribute value for TargetType.
   */
  public void setTargetType(String value)
  {
    setAttributeInternal(TARGETTYPE, value);
  }

  /**
   * Gets the attribute (string) value for attribute TargetTypeMinVer.
   */
  public String getTargetTypeMinVer()
  {
    return (String)getAttributeInternal(TARGETTYPEMINVER);
  }

  /**
   * Sets <code>value</code> as attribute value for TargetTypeMinVer.
   */
  public void setTargetTypeMinVer(String value)
  {
    setAttributeInternal(TARGETTYPEMINVER, value);
  }

  /**
   * Gets the attribute (string) value for attribute Name.
   */
  public String getName()
  {
    return (String)getAttributeInternal(NAME);
  }

  /**
   * Sets <code>value</code> as attribute value for Name.
   */
  public void setName(String value)
  {
    setAttributeInternal(NAME, value);
  }

  /**
   * Gets the attribute (number) value for attribute Version.
   */
  public oracle.jbo.domain.Number getVersion()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(VERSION);
  }

  /**
   * Sets <code>value</code> as attribute value for Version.
   */
  public void setVersion(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(VERSION, value);
  }

  /**
   * Gets the attribute (string) value for attribute DisplayName.
   */
  public String getDisplayName()
  {
    return (String)getAttributeInternal(DISPLAYNAME);
  }

  /**
   * Sets <code>value</code> as attribute value for DisplayName.
   */
  public void setDisplayName(String value)
  {
    setAttributeInternal(DISPLAYNAME, value);
  }

  /**
   * Gets the attribute (number) value for attribute Status.
   */
  public oracle.jbo.domain.Number getStatus()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(STATUS);
  }

  /**
   * Sets <code>value</code> as attribute value for Status.
   */
  public void setStatus(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(STATUS, value);
  }

  /**
   * Gets the attribute (date) value for attribute CreationDate.
   */
  public Date getCreationDate()
  {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for CreationDate.
   */
  public void setCreationDate(Date value)
  {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**
   * Gets the attribute (date) value for attribute EditDate.
   */
  public Date getEditDate()
  {
    return (Date)getAttributeInternal(EDITDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for EditDate.
   */
  public void setEditDate(Date value)
  {
    setAttributeInternal(EDITDATE, value);
  }

  /**
   * Gets the attribute (string) value for attribute LastEditedBy.
   */
  public String getLastEditedBy()
  {
    return (String)getAttributeInternal(LASTEDITEDBY);
  }

  /**
   * Sets <code>value</code> as attribute value for LastEditedBy.
   */
  public void setLastEditedBy(String value)
  {
    setAttributeInternal(LASTEDITEDBY, value);
  }

  /**
   * Gets the attribute (string) value for attribute Description.
   */
  public String getDescription()
  {
    return (String)getAttributeInternal(DESCRIPTION);
  }

  /**
   * Sets <code>value</code> as attribute value for Description.
   */
  public void setDescription(String value)
  {
    setAttributeInternal(DESCRIPTION, value);
  }

  /**
   * Gets the attribute (string) value for attribute VersionComment.
   */
  public String getVersionComment()
  {
    return (String)getAttributeInternal(VERSIONCOMMENT);
  }

  /**
   * Sets <code>value</code> as attribute value for VersionComment.
   */
  public void setVersionComment(String value)
  {
    setAttributeInternal(VERSIONCOMMENT, value);
  }

  /**
   * Gets the attribute (Clob) value for attribute MetadataDefinition.
   */
  public ClobDomain getMetadataDefinition()
  {
    return (ClobDomain)getAttributeInternal(METADATADEFINITION);
  }

  /**
   * Sets <code>value</code> as attribute value for MetadataDefinition.
   */
  public void setMetadataDefinition(ClobDomain value)
  {
    setAttributeInternal(METADATADEFINITION, value);
  }

  /**
   * Gets the attribute (Clob) value for attribute CollectionDefinition.
   */
  public ClobDomain getCollectionDefinition()
  {
    return (ClobDomain)getAttributeInternal(COLLECTIONDEFINITION);
  }

  /**
   * Sets <code>value</code> as attribute value for CollectionDefinition.
   */
  public void setCollectionDefinition(ClobDomain value)
  {
    setAttributeInternal(COLLECTIONDEFINITION, value);
  }

  /**
   * Gets the attribute (Blob) value for attribute MextArchive.
   */
  public BlobDomain getMextArchive()
  {
    return (BlobDomain)getAttributeInternal(MEXTARCHIVE);
  }

  /**
   * Sets <code>value</code> as attribute value for MextArchive.
   */
  public void setMextArchive(BlobDomain value)
  {
    setAttributeInternal(MEXTARCHIVE, value);
  }

  /**
   * Gets the attribute (number) value for attribute AdapterType.
   */
  public oracle.jbo.domain.Number getAdapterType()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(ADAPTERTYPE);
  }

  /**
   * Sets <code>value</code> as attribute value for AdapterType.
   */
  public void setAdapterType(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(ADAPTERTYPE, value);
  }

  /**
   * Gets the attribute (string) value for attribute AdapterName.
   */
  public String getAdapterName()
  {
    return (String)getAttributeInternal(ADAPTERNAME);
  }

  /**
   * Sets <code>value</code> as attribute value for AdapterName.
   */
  public void setAdapterName(String value)
  {
    setAttributeInternal(ADAPTERNAME, value);
  }

  /**
   * Gets the attribute (number) value for attribute CollectionEnabled.
   */
  public oracle.jbo.domain.Number getCollectionEnabled()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(COLLECTIONENABLED);
  }

  /**
   * Sets <code>value</code> as attribute value for CollectionEnabled.
   */
  public void setCollectionEnabled(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(COLLECTIONENABLED, value);
  }

  /**
   * Gets the attribute (number) value for attribute CollectionTimeUnit.
   */
  public oracle.jbo.domain.Number getCollectionTimeUnit()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(COLLECTIONTIMEUNIT);
  }

  /**
   * Sets <code>value</code> as attribute value for CollectionTimeUnit.
   */
  public void setCollectionTimeUnit(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(COLLECTIONTIMEUNIT, value);
  }

  /**
   * Gets the attribute (number) value for attribute CollectionInterval.
   */
  public oracle.jbo.domain.Number getCollectionInterval()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(COLLECTIONINTERVAL);
  }

  /**
   * Sets <code>value</code> as attribute value for CollectionInterval.
   */
  public void setCollectionInterval(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(COLLECTIONINTERVAL, value);
  }

  /**
   * Gets the attribute (number) value for attribute UploadInterval.
   */
  public oracle.jbo.domain.Number getUploadInterval()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(UPLOADINTERVAL);
  }

  /**
   * Sets <code>value</code> as attribute value for UploadInterval.
   */
  public void setUploadInterval(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(UPLOADINTERVAL, value);
  }

  /**
   * Gets the attribute (number) value for attribute AlertOnly.
   */
  public oracle.jbo.domain.Number getAlertOnly()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(ALERTONLY);
  }

  /**
   * Sets <code>value</code> as attribute value for AlertOnly.
   */
  public void setAlertOnly(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(ALERTONLY, value);
  }

  /**
   * Gets the attribute (string) value for attribute StatusDisplay.
   */
  public String getStatusDisplay()
  {
    return (String)getAttributeInternal(STATUSDISPLAY);
  }

  /**
   * Sets <code>value</code> as attribute value for StatusDisplay.
   */
  public void setStatusDisplay(String value)
  {
    setAttributeInternal(STATUSDISPLAY, value);
  }

  /**
   * Gets the attribute (raw) value for attribute MetadataDigest.
   */
  public Raw getMetadataDigest()
  {
    return (Raw)getAttributeInternal(METADATADIGEST);
  }

  /**
   * Sets <code>value</code> as attribute value for MetadataDigest.
   */
  public void setMetadataDigest(Raw value)
  {
    setAttributeInternal(METADATADIGEST, value);
  }

  /**
   * Gets the attribute (raw) value for attribute CollectionDigest.
   */
  public Raw getCollectionDigest()
  {
    return (Raw)getAttributeInternal(COLLECTIONDIGEST);
  }

  /**
   * Sets <code>value</code> as attribute value for CollectionDigest.
   */
  public void setCollectionDigest(Raw value)
  {
    setAttributeInternal(COLLECTIONDIGEST, value);
  }

  /**
   * Gets the attribute (raw) value for attribute AttachsDigest.
   */
  public Raw getAttachsDigest()
  {
    return (Raw)getAttributeInternal(ATTACHSDIGEST);
  }

  /**
   * Sets <code>value</code> as attribute value for AttachsDigest.
   */
  public void setAttachsDigest(Raw value)
  {
    setAttributeInternal(ATTACHSDIGEST, value);
  }

  /**
   * Gets the attribute (number) value for attribute CollectionAttributes.
   */
  public oracle.jbo.domain.Number getCollectionAttributes()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(COLLECTIONATTRIBUTES);
  }

  /**
   * Sets <code>value</code> as attribute value for CollectionAttributes.
   */
  public void setCollectionAttributes(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(COLLECTIONATTRIBUTES, value);
  }

  /**
   * Gets the attribute (string) value for attribute Month.
   */
  public String getMonth()
  {
    return (String)getAttributeInternal(MONTH);
  }

  /**
   * Sets <code>value</code> as attribute value for Month.
   */
  public void setMonth(String value)
  {
    setAttributeInternal(MONTH, value);
  }

  /**
   * Gets the attribute (string) value for attribute StartTime.
   */
  public String getStartTime()
  {
    return (String)getAttributeInternal(STARTTIME);
  }

  /**
   * Sets <code>value</code> as attribute value for StartTime.
   */
  public void setStartTime(String value)
  {
    setAttributeInternal(STARTTIME, value);
  }

  /**
   * Gets the attribute (string) value for attribute Week.
   */
  public String getWeek()
  {
    return (String)getAttributeInternal(WEEK);
  }

  /**
   * Sets <code>value</code> as attribute value for Week.
   */
  public void setWeek(String value)
  {
    setAttributeInternal(WEEK, value);
  }

  /**
   * Gets the attribute (number) value for attribute IsRepository.
   */
  public oracle.jbo.domain.Number getIsRepository()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(ISREPOSITORY);
  }

  /**
   * Sets <code>value</code> as attribute value for IsRepository.
   */
  public void setIsRepository(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(ISREPOSITORY, value);
  }

  /**
   * Gets the attribute (Clob) value for attribute ReposSql.
   */
  public ClobDomain getReposSql()
  {
    return (ClobDomain)getAttributeInternal(REPOSSQL);
  }

  /**
   * Sets <code>value</code> as attribute value for ReposSql.
   */
  public void setReposSql(ClobDomain value)
  {
    setAttributeInternal(REPOSSQL, value);
  }

  /**
   * Gets the attribute (string) value for attribute InternalVersion.
   */
  public String getInternalVersion()
  {
    return (String)getAttributeInternal(INTERNALVERSION);
  }

  /**
   * Sets <code>value</code> as attribute value for InternalVersion.
   */
  public void setInternalVersion(String value)
  {
    setAttributeInternal(INTERNALVERSION, value);
  }

  /**
   * Gets the associated <code>Row</code> EmMextGroupsVO.
   */
  public EmMextGroupsVORowImpl getEmMextGroupsVO()
  {
    // Returns the parent group row through its accessor; getMextDetails, setValues,
    // deployMextToAgent, assocMextWithTemplate and getMetricGroupId each treat null as a group not
    // found and throw MextException.
    return (EmMextGroupsVORowImpl)getAttributeInternal(EMMEXTGROUPSVO);
  }

  /**
   * Sets <code>value</code> as the associated <code>Row</code> EmMextGroupsVO.
   */
  public void setEmMextGroupsVO(Row value)
  {
    setAttributeInternal(EMMEXTGROUPSVO, value);
  }

  /**
   * Gets the view accessor <code>RowIterator</code> EmMextAttachmentsVO.
   */
  public RowIterator getEmMextAttachmentsVO()
  {
    // Returns a RowIterator over this version's attachment rows; createSystemMext creates new
    // attachment rows from it.
    return (RowIterator)getAttributeInternal(EMMEXTATTACHMENTSVO);
  }

  /**
   * Gets the view accessor <code>RowIterator</code> EmMextAgentAssocVO.
   */
  public RowIterator getEmMextAgentAssocVO()
  {
    return (RowIterator)getAttributeInternal(EMMEXTAGENTASSOCVO);
  }

  /**
   * Gets the view accessor <code>RowIterator</code> EmMextTargetAssocVO.
   */
  public RowIterator getEmMextTargetAssocVO()
  {
    return (RowIterator)getAttributeInternal(EMMEXTTARGETASSOCVO);
  }

  /**
   * Gets the view accessor <code>RowIterator</code> EmMextTemplateAssocVO.
   */
  public RowIterator getEmMextTemplateAssocVO()
  {
    // assocMextWithTemplate creates and inserts its association row through this iterator.
    return (RowIterator)getAttributeInternal(EMMEXTTEMPLATEASSOCVO);
  }

  /**
   * Gets the view accessor <code>RowIterator</code> EmMextDeploySourceVO.
   */
  public RowIterator getEmMextDeploySourceVO()
  {
    return (RowIterator)getAttributeInternal(EMMEXTDEPLOYSOURCEVO);
  }

  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   * @param index the index identifying the attribute being accessed.
   * @param attrDef the attribute
   * @return the attribute value.
   * @throws Exception if an error occurs
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Slots 0 through 38 go to the enum constant at index minus firstIndex, so slot 5 reaches
    // DisplayName.get(this); any slot outside that range is handled by the superclass.
    if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count()))
    {
      return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
    }
    return super.getAttrInvokeAccessor(index, attrDef);
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   * @param index the index identifying the attribute being set.
   * @param value the value to assign to the attribute
   * @throws Exception if an error occurs
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef)
    throws Exception
  {
    if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count()))
    {
      // The return that follows keeps the superclass from also handling a slot this enum already
      // stored.
      AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
      return;
    }
    super.setAttrInvokeAccessor(index, value, attrDef);
  }

  /**
   * Shared by all instances; the agent operations log failures at severe level, with extension and
   * agent details, before they throw.
   */
  private static Logger m_log = Logger.getLogger(EmMextVersionsVORowImpl.class);
  /**
   * Logs a method entry with an empty argument array, and only when finer-level logging is
   * enabled, so no entry record is built otherwise.
   */
  private void printEntering(String srcClass, String srcMethod)
  {
    if( this.m_log.isFinerEnabled() ) {
      this.m_log.entering(srcClass, srcMethod, new Object[]{});
    }
  }

    /**
     * Status values come from the entity class so row and entity compare against the same objects;
     * deploy, undeploy, attach and detach reject EDITABLE, and template association accepts only
     * PUBLISHED.
     */
    public static final oracle.jbo.domain.Number MESTATUS_EDITABLE = EmMextVersionsEOImpl.MESTATUS_EDITABLE;
    public static final oracle.jbo.domain.Number MESTATUS_DRAFT = EmMextVersionsEOImpl.MESTATUS_DRAFT;
    public static final oracle.jbo.domain.Number MESTATUS_PUBLISHED = EmMextVersionsEOImpl.MESTATUS_PUBLISHED;
    public static final String USERMEXT_NAME_PREFIX = "ME$";

    /**
     * Builds a new identifier on each call from the current target type, name and version, so it
     * follows later changes to those attributes; any of the three may be null on a row that
     * setValues has not filled.
     */
    public MextID getMextID()
    {
        return new MextID(getTargetType(), getName(), getVersion());
    }

    /**
     * Combines this row's descriptive fields with the latest production version, type and owner
     * read from the parent group row, plus the three digests. Throws MextException when the group
     * row is not found, because those fields cannot be filled without it.
     */
    public MextDetails getMextDetails() throws MextException
    {
        EmMextGroupsVORowImpl mextGroup = getEmMextGroupsVO();
        if (mextGroup == null) {
            throw new MextException("UNEXPECTED_ERROR",
                                    "Could not find metric group row for : " + getMextID());
        }

        String displayName = getDisplayName();
        String description = getDescription();
        String versionComment = getVersionComment();
        oracle.jbo.domain.Number latestProdVersion = mextGroup.getLatestProdVersion();
        oracle.jbo.domain.Number systemMextNum = mextGroup.getMeType();
        boolean systemMext = false;
        // Only an meType equal to 1 marks a system extension: a null meType, or a value such as 0
        // or 2, leaves systemMext false.
        if (systemMextNum != null && systemMextNum.compareTo(1) == 0) {
            systemMext = true;
        }
        String status = getStatusDisplay();
        Date creationDate = getCreationDate();
        Date lastModified = getEditDate();

        // Status is passed as the StatusDisplay string, not the numeric Status attribute.
        MextDetails ret =
            new MextDetails(getMextID(), displayName, description, versionComment, latestProdVersion,
                            systemMext, status, mextGroup.getOwner(), creationDate,
                            lastModified);
        // Digests are set after construction and may be null, for example the collection digest
        // when setValues received no collection item.
        ret.setMetadataDigest(getMetadataDigest());
        ret.setCollDigest(getCollectionDigest());
        ret.setAttachDigest(getAttachsDigest());

        return ret;
    }

    /**
     * Creates a published version in one call: it fills the row with setValues, copies each
     * attachment's file into a new attachment row, builds the archive, registers it, and only then
     * sets status to PUBLISHED. If any step throws, the later steps do not run and status stays
     * EDITABLE as setValues left it. attachments must not be null; an empty list adds no
     * attachment rows.
     */
    public void createSystemMext(String targetType, String typeMetaVer, String mextName,
                               oracle.jbo.domain.Number version, Metric metric, CollectionItem collItem,
                               List<MextAttachment> attachments,  String description, String versionComment) 
        throws MextException
    {
        // Runs first so the identifying attributes and the parent group check are in place before
        // any attachment work; it throws on an empty target type, name or meta version, or on a
        // null metric.
        setValues(targetType, typeMetaVer, mextName, version, metric, collItem, description, versionComment);  
        
        // Add any attachments in the create call        
        RowIterator attachmentsIter = this.getEmMextAttachmentsVO();
        // One new row per attachment, in list order; no name check is made, so two attachments
        // with the same name each get their own row.
        for( MextAttachment attachment: attachments ) {
            Row newAttachment = attachmentsIter.createRow();
            // A new BlobDomain is filled through its output stream before it is set on the row, so
            // the row receives the complete contents.
            BlobDomain fileContents = new BlobDomain();
            
            System.out.println( "- createSystemMext: attachment mextVersionId=" + newAttachment.getAttribute("MextVersionId"));
            
            try {
                // The nested finally blocks close both ends even when the copy throws: the
                // attachment source is closed first through closeFileContents, then the BLOB
                // output stream.
                OutputStream fileContentsStream = fileContents.getBinaryOutputStream();
                try {
                    InputStream attachmentStream = attachment.openFileContents();
                    try {
                        MextUtil.copyInputToOutputStream( attachmentStream, fileContentsStream );
                    } finally {
                        attachment.closeFileContents();
                    }
                } finally {
                    fileContentsStream.close();
                }

                // Filename and FileContents are set by attribute name only after the copy and both
                // closes succeed, so a failed copy leaves them unset on the new row.
                newAttachment.setAttribute( "Filename", attachment.getName());
                newAttachment.setAttribute("FileContents", fileContents);
            } catch (SQLException e) {
                throw new MextException("UNEXPECTED_ERROR", "Could not open output stream to database attachment blob", e);
            } catch( IOException e ) {
                throw new MextException("IO_EXCEPTION", "Caught IOException while copying metric extension attachments", e);
            }            
        }

        // Archive creation and metric-system registration go to the entity and run only after
        // every attachment copied without error.
        createMextArchive();
        registerWithMetricSystem();
        // PUBLISHED is set last, after both entity calls returned without throwing.
        setStatus(MESTATUS_PUBLISHED);

        m_log.warning( "Before Sending event");

        MextID meId = getMextID();
        m_log.warning( "Sending event for "+ meId.getName() + ", " + meId.getTargetType());
        String s = "A new version ["+meId.getVersion()+ "] for MeXt " + meId.getName() + " ," + 
                meId.getTargetType() + " is available"; 
        m_log.warning( "After Sending event");
        
    }

    /**
     * Validates the inputs, writes the identifying and descriptive attributes, sets the parent
     * group's latest production version to this version, and stores the metric, and the collection
     * item if given, as XML CLOBs with their digests. Status is set to EDITABLE once validation
     * passes. version itself is not checked and may be null.
     */
    public void setValues(String targetType, String typeMetaVer, String mextName,
                          oracle.jbo.domain.Number version, Metric metric, CollectionItem collItem,
                          String description, String versionComment)
        throws MextException
    {
      // validations
        if (targetType == null || targetType.length() == 0) {
            // null and empty strings are rejected alike, and the checks run in the order target
            // type, name, meta version, metric.
            throw new MextException("INVALID_TARGETTYPE", "Invalid target type : " + targetType);
        }
        if (mextName == null || mextName.length() == 0) {
            throw new MextException("INVALID_MEXTNAME", "Invalid metric extension name : " +
                                    mextName);
        }
        if (typeMetaVer == null || typeMetaVer.length() == 0) {
            throw new MextException("INVALID_TYPEMETAVER", "Invalid target type metaver : " +
                                    typeMetaVer);
        }
        if (metric == null) {
            throw new MextException("INVALID_METRIC", "Invalid metric");
        }
        
        // Every check above has passed by this point, so a rejected call leaves the row's
        // attributes as they were.
        setTargetType(targetType);
        setTargetTypeMinVer(typeMetaVer);
        setName(mextName);
        setVersion(version);

        // The display name falls back to the extension name only when the label is null; an empty
        // label is kept as it is.
        String displayName = metric.getDisplayLabel();
        if (displayName == null) {
            displayName = mextName;
        }
        setDisplayName(displayName);
        // New content starts as EDITABLE, which the agent operations reject until the status is
        // changed, for example by createSystemMext.
        setStatus(MESTATUS_EDITABLE);
        setVersionComment(versionComment);
        setDescription(description);

        System.out.println( "- setValues: mextVersionId=" + this.getMextVersionId());
        
        // The group lookup comes after the row's own attributes are set, so when no group row is
        // found the exception is thrown with those attributes already written.
        EmMextGroupsVORowImpl mextGroup = getEmMextGroupsVO();
        if (mextGroup == null) {
            throw new MextException("UNEXPECTED_ERROR", "Could not find parent metric extension group.");
        }
        // The group's latest production version is overwritten with this version, whether it is
        // higher or lower than the stored value.
        mextGroup.setLatestProdVersion(version);

        // A new ClobDomain is used each time so the stored definition is replaced, not appended
        // to; writeObjectToClob fills it and returns the digest of the same XML.
        ClobDomain metadata = new ClobDomain();
        Raw metadigest = writeObjectToClob(metadata, metric);
        setMetadataDefinition(metadata);
        setMetadataDigest(metadigest);

        // With no collection item, the collection definition and digest are left untouched, so a
        // row that already had them keeps the earlier values.
        if (collItem != null)
        {
            ClobDomain collection = new ClobDomain();
            Raw colldigest = writeObjectToClob(collection, collItem);

            setCollectionDefinition(collection);
            setCollectionDigest(colldigest);
        }
    }

    /**
     * Delegates to the entity; this row adds no status or content checks.
     */
    public void createMextArchive() throws MextException
    {
        getEmMextVersionsEO().createMextArchive();
    }

    /**
     * Delegates to the entity; createSystemMext calls this after createMextArchive.
     */
    public void registerWithMetricSystem() throws MextException
    {
        getEmMextVersionsEO().registerWithMetricSystem();
    }

    /**
     * Delegates deletion to the entity; no status check is made here.
     */
    public void deleteMext() throws MextException
    {
        getEmMextVersionsEO().deleteMext();
    }


    /**
     * Deploys the stored archive to the agent behind client unless the agent already reports this
     * target type, name and version as deployed. Returns true when a deploy was sent and false
     * when it was already present. EDITABLE versions, versions with no group row, and versions
     * without a non-empty archive are rejected before any agent call.
     */
    public boolean deployMextToAgent(TMClient client) throws MextException, MextDeployException
    {
        // The status check and the two lookups below sit outside the try, so their exceptions
        // reach the caller as thrown rather than being mapped to agent errors.
        if (getStatus().equals(MESTATUS_EDITABLE)) {
            throw new MextDeployException("INVALID_STATUS",
                                          "Only Deployable Draft and Published metric extensions can be deployed");
        }

        EmMextGroupsVORowImpl mextGroup = getEmMextGroupsVO();
        if (mextGroup == null) {
            throw new MextException("UNEXPECTED_ERROR",
                                    "Could not find metric group row for : " + getMextID());
        }

        BlobDomain mextArchive = getMextArchive();
        // A null archive and a zero-length archive are both treated as not found.
        if (mextArchive == null || mextArchive.getLength() == 0) {
            throw new MextException("UNEXPECTED_ERROR",
                                    "Could not find metric extension archive for : " +
                                    getMextID());
        }

        // Read only after the try completes; every catch below throws, so the return value always
        // reflects a successful check.
        boolean alreadyDeployed = false;
        try
        {
            alreadyDeployed = client.isMetricExtensionDeployed(getTargetType(), getName(),
                                                            getVersion().toString());
            if (!alreadyDeployed) {
                // The archive stream is closed in finally whether the deploy succeeds or throws.
                InputStream mextIs = mextArchive.getBinaryStream();
                try {
                    client.deployMetricExtension(getTargetType(), getVersion().toString(), mextIs,
                                                 getName());
                } finally {
                    mextIs.close();
                }
            }
        }
        catch (TMCommException e)
        {
            // Communication failures map to AGENT_ERROR with message key AGENT_EXCEPTION16; the
            // log line carries the agent URL to identify which agent failed.
            m_log.severe("deployMextToAgent: ME Name : " + getName() + ":ME Ver : " +
                         getVersion() + ":Tgt Type : " + getTargetType() + ":Agent Name : " +
                         client.getAgentURL(), e);
            m_log.severe("Encountered communication error between OMS and Agent while deploying to agent.");
            String errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION16", null);
            throw new MextDeployException("AGENT_ERROR", errMsg, e);
        }
        catch (TMExchangeException e)
        {
            m_log.severe("deployMextToAgent: ME Name : " + getName() + ":ME Ver : " +
                         getVersion() + ":Tgt Type : " + getTargetType() + ":Agent Name : " +
                         client.getAgentURL(), e);
            // Agent-side errors are narrowed by subtype to a message key: no such target gives
            // AGENT_EXCEPTION1, no such target type AGENT_EXCEPTION2, target not ready
            // AGENT_EXCEPTION3, and any other AGENT_EXCEPTION4; all are thrown as
            // AGENT_TARGET_LINK_BROKEN.
            String errMsg = null;
            if (e instanceof NoSuchTargetException)
            {
                m_log.severe("There is no such target at the agent.");
                errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION1", null);
            }
            else if (e instanceof NoSuchTargetTypeException)
            {
                m_log.severe("There is no such target type at the agent.");
                errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION2", null);
            }
            else if (e instanceof TargetNotReadyException)
            {
                m_log.severe("The target is broken at the agent.");
                errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION3", null);
            }
            else
            {
                m_log.severe("Caught Exception while testing target availability.");
                errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION4", null);
            }
            throw new MextDeployException("AGENT_TARGET_LINK_BROKEN", errMsg, e);
        }
        catch (Exception e)
        {
            // Any other exception, including one from closing the stream, becomes UNEXPECTED_ERROR
            // with DEPLOY_EXCEPTION5; the two agent exception types are caught above and never
            // reach this handler.
            m_log.severe("deployMextToAgent: ME Name : " + getName() + ":ME Ver : " +
                         getVersion() + ":Tgt Type : " + getTargetType() + ":Agent Name : " +
                         client.getAgentURL(), e);
            m_log.severe("Caught Exception while deploying to agent.");
            String errMsg = MextUtil.resolveString(true, "DEPLOY_EXCEPTION5", null);
            throw new MextDeployException("UNEXPECTED_ERROR", errMsg, e);
        }

        // True only when this call sent the archive.
        return (alreadyDeployed == false);
    }

    /**
     * Builds a TMClient for the agent URL and delegates; an exception from getTMClient propagates
     * without the mapping done in the client version.
     */
    public boolean deployMextToAgent(String emdUrl) throws MextException, MextDeployException
    {
        return deployMextToAgent(MextUtil.getTMClient(emdUrl));
    }

    /**
     * Removes this version from the agent if the agent reports it as deployed. Returns true when
     * an undeploy was sent and false otherwise. EDITABLE versions are rejected before contacting
     * the agent; unlike deploy, neither an archive nor a group row is needed.
     */
    public boolean undeployMextFromAgent(TMClient client) throws MextException, MextDeployException
    {
        if (getStatus().equals(MESTATUS_EDITABLE)) {
            throw new MextDeployException("INVALID_STATUS",
                                          "Only Deployable Draft and Published metric extensions can be deployed");
        }

        boolean alreadyDeployed = false;
        try
        {
            alreadyDeployed = client.isMetricExtensionDeployed(getTargetType(), getName(),                                                         getVersion().toString());
            if (alreadyDeployed)
            {
                client.undeployMetricExtension(getTargetType(), getName(), getVersion().toString());
            }
            // The return sits inside the try; every catch below throws, so nothing is returned
            // after them.
            return alreadyDeployed;
        }
        catch (TMCommException e)
        {
            m_log.severe("undeployMextFromAgent: ME Name : " + getName() + ":ME Ver : " +
                         getVersion() + ":Tgt Type : " + getTargetType() + ":Agent Name : " +
                         client.getAgentURL(), e);
            m_log.severe("Encountered communication error between OMS and Agent while undeploying from agent.");
            // AGENT_EXCEPTION17 is the communication-failure message for undeploy, where deploy
            // uses AGENT_EXCEPTION16.
            String errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION17", null);
            throw new MextDeployException("AGENT_ERROR", errMsg, e);
        }
        catch (TMExchangeException e)
        {
            m_log.severe("undeployMextFromAgent: ME Name : " + getName() + ":ME Ver : " +
                         getVersion() + ":Tgt Type : " + getTargetType() + ":Agent Name : " +
                         client.getAgentURL(), e);
            // Same subtype-to-key mapping as in deployMextToAgent, also thrown as
            // AGENT_TARGET_LINK_BROKEN.
            String errMsg = null;
            if (e instanceof NoSuchTargetException)
            {
                m_log.severe("There is no such target at the agent.");
                errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION1", null);
            }
            else if (e instanceof NoSuchTargetTypeException)
            {
                m_log.severe("There is no such target type at the agent.");
                errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION2", null);
            }
            else if (e instanceof TargetNotReadyException)
            {
                m_log.severe("The target is broken at the agent.");
                errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION3", null);
            }
            else
            {
                m_log.severe("Caught Exception while testing target availability.");
                errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION4", null);
            }
            throw new MextDeployException("AGENT_TARGET_LINK_BROKEN", errMsg, e);
        }
        catch (Exception e)
        {
            m_log.severe("undeployMextFromAgent: ME Name : " + getName() + ":ME Ver : " +
                         getVersion() + ":Tgt Type : " + getTargetType() + ":Agent Name : " +
                         client.getAgentURL(), e);
            m_log.severe("Caught Exception while undeploying from agent.");
            // DEPLOY_EXCEPTION6 marks unexpected undeploy failures, separate from deploy's
            // DEPLOY_EXCEPTION5.
            String errMsg = MextUtil.resolveString(true, "DEPLOY_EXCEPTION6", null);
            throw new MextDeployException("UNEXPECTED_ERROR", errMsg, e);
        }
    }

    public boolean undeployMextFromAgent(String emdUrl) throws MextException, MextDeployException
    {
        // Builds a TMClient for the agent URL and delegates.
        return undeployMextFromAgent(MextUtil.getTMClient(emdUrl));
    }


    /**
     * Attaches this version to one target on the agent behind client, skipping the call when the
     * agent reports it already attached. Returns true only when an attach was sent, and returns
     * false without contacting the agent for repository extensions. An audit entry is written
     * after every agent exchange that completes without error, including when the version was
     * already attached.
     */
    public boolean attachMextToTarget(String targetType, String targetName, TMClient client)
        throws MextException, MextDeployException
    {
        if (getStatus().equals(MESTATUS_EDITABLE)) {
            throw new MextDeployException("INVALID_STATUS",
                                          "Only Deployable Draft and Published metric extensions can be attached to targets");
        }
        // An IsRepository value of 1 returns false before any agent call and before auditing; any
        // other value goes on to the agent.
        if (getIsRepository().intValue() == 1) {
            // repository ME - we dont attach anything
            // on a repository agent
            return false;
        }

        boolean alreadyAttached = false;
        TargetID tmTargetID = null;
        try
        {
            // The target ID is generated from the targetType and targetName arguments, not from
            // this row's own TargetType attribute.
            tmTargetID = TargetID.generateID(targetType, targetName);
            alreadyAttached =
                    client.isMetricExtensionAttached(getName(), getVersion().toString(),
                                                     tmTargetID);
            if (!alreadyAttached)
            {
                try
                {
                    // The last argument tells the agent whether a collection definition exists:
                    // true when the entity's getCollection returns a non-null item.
                    client.attachMetricExtension(getName(), getVersion().toString(), tmTargetID,
                                                 ((getCollection() != null)));
                }
                catch (Exception e)
                {
                    // Clean up before rethrowing exception
                    try
                    {
                        // After a failed attach, a detach is attempted to undo any partial state
                        // on the agent; its own failure is discarded so the original exception is
                        // the one rethrown.
                        client.detachMetricExtension(getName(), tmTargetID);
                    }
                    catch (Exception e1)
                    {
                    }
                    // Rethrows the original exception so the outer handlers classify it as a
                    // communication, agent-side or unexpected failure.
                    throw e;
                }
            }
        }
        catch (TMCommException e)
        {
            m_log.severe("attachMextToTarget: ME Name : " + getName() + ":ME Ver : " +
                         getVersion() + ":Tgt Type : " + getTargetType() + ":Tgt Name : " +
                         targetName + ":Agent Name : " + client.getAgentURL(), e);
            m_log.severe("Encountered communication error between OMS and Agent while attaching to target.");
            // Attach uses AGENT_EXCEPTION14 for communication failures.
            String errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION14", null);
            throw new MextDeployException("AGENT_ERROR", errMsg, e);
        }
        catch (TMExchangeException e)
        {
            m_log.severe("attachMextToTarget: ME Name : " + getName() + ":ME Ver : " +
                         getVersion() + ":Tgt Type : " + getTargetType() + ":Tgt Name : " +
                         targetName + ":Agent Name : " + client.getAgentURL(), e);
            String errMsg = null;
            if (e instanceof NoSuchTargetException)
            {
                m_log.severe("There is no such target at the agent.");
                errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION1", null);
            }
            else if (e instanceof NoSuchTargetTypeException)
            {
                m_log.severe("There is no such target type at the agent.");
                errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION2", null);
            }
            else if (e instanceof TargetNotReadyException)
            {
                m_log.severe("The target is broken at the agent.");
                errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION3", null);
            }
            else
            {
                m_log.severe("Caught Exception while testing target availability.");
                errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION4", null);
            }
            // Same subtype-to-key mapping as for deploy and undeploy.
            throw new MextDeployException("AGENT_TARGET_LINK_BROKEN", errMsg, e);
        }
        catch (Exception e)
        {
            m_log.severe("attachMextToTarget: ME Name : " + getName() + ":ME Ver : " +
                         getVersion() + ":Tgt Type : " + getTargetType() + ":Tgt Name : " +
                         targetName + ":Agent Name : " + client.getAgentURL(), e);
            m_log.severe("Caught Exception while attaching to target.");
            // Unexpected attach failures use DEPLOY_EXCEPTION3.
            String errMsg = MextUtil.resolveString(true, "DEPLOY_EXCEPTION3", null);
            throw new MextDeployException("UNEXPECTED_ERROR", errMsg, e);
        }

        // audit
        String meName = getName();
        // The audit uses the version's stringValue, while the agent calls above use its toString.
        String meVersion = getVersion().stringValue();
        // The audit message is resolved from MEXT_ATTACH_AUDIT_MSG with name, version, target type
        // and target name, in that order.
        String msg =
            MextUtil.resolveString(true, "MEXT_ATTACH_AUDIT_MSG",
                                   new Object[] { meName, meVersion, targetType, targetName });
        // Recorded as a success with the agent URL; a failure never reaches this line because
        // every catch above throws.
        MextAuditUtil.auditLog(meName, meVersion, targetType, targetName, client.getAgentURL(),
                               MextAuditUtil.OPERATION.ATTACH_MEXT, msg, MextAuditUtil.MODE.SUCCESS,
                               m_log);


        // True when the attach was sent by this call, false when it was already attached.
        return (alreadyAttached == false);
    }

    public boolean attachMextToTarget(String targetType, String targetName, String emdUrl)
        throws MextException, MextDeployException
    {
        // Builds a TMClient for the agent URL and delegates.
        return attachMextToTarget(targetType, targetName, MextUtil.getTMClient(emdUrl));
    }

    /**
     * Detaches this version from one target when the agent reports it attached. Returns true when
     * a detach was sent. EDITABLE versions are rejected first. Unlike attach, repository
     * extensions are not skipped, and the audit entry is written even when nothing was attached.
     */
    public boolean detachMextFromTarget(String targetType, String targetName, TMClient client)
        throws MextException, MextDeployException
    {
        if (getStatus().equals(MESTATUS_EDITABLE)) {
            throw new MextDeployException("INVALID_STATUS",
                                          "Only Deployable Draft and Published metric extensions can be detached from targets");
        }

        boolean alreadyAttached = false;
        try
        {
            TargetID tmTargetID = TargetID.generateID(targetType, targetName);
            alreadyAttached =
                    client.isMetricExtensionAttached(getName(), getVersion().toString(),
                                                     tmTargetID);
            if (alreadyAttached)
            {
                // The detach call passes only the extension name and target, not the version.
                client.detachMetricExtension(getName(), tmTargetID);
            }
        }
        catch (TMCommException e)
        {
            m_log.severe("attachMextToTarget: ME Name : " + getName() + ":ME Ver : " +
                         getVersion() + ":Tgt Type : " + getTargetType() + ":Tgt Name : " +
                         targetName + ":Agent Name : " + client.getAgentURL(), e);
            m_log.severe("Encountered communication error between OMS and Agent while detaching from target.");
            // AGENT_EXCEPTION15 is the detach communication-failure message.
            String errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION15", null);
            throw new MextDeployException("AGENT_ERROR", errMsg, e);
        }
        catch (TMExchangeException e)
        {
            m_log.severe("attachMextToTarget: ME Name : " + getName() + ":ME Ver : " +
                         getVersion() + ":Tgt Type : " + getTargetType() + ":Tgt Name : " +
                         targetName + ":Agent Name : " + client.getAgentURL(), e);
            String errMsg = null;
            if (e instanceof NoSuchTargetException)
            {
                m_log.severe("There is no such target at the agent.");
                errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION1", null);
            }
            else if (e instanceof NoSuchTargetTypeException)
            {
                m_log.severe("There is no such target type at the agent.");
                errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION2", null);
            }
            else if (e instanceof TargetNotReadyException)
            {
                m_log.severe("The target is broken at the agent.");
                errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION3", null);
            }
            else
            {
                m_log.severe("Caught Exception while testing target availability.");
                errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION4", null);
            }
            // Same subtype-to-key mapping as the other agent operations.
            throw new MextDeployException("AGENT_TARGET_LINK_BROKEN", errMsg, e);
        }
        catch (Exception e)
        {
            m_log.severe("Caught Exception while detaching from target.");
            // Unexpected detach failures map to DEPLOY_EXCEPTION4.
            String errMsg = MextUtil.resolveString(true, "DEPLOY_EXCEPTION4", null);
            throw new MextDeployException("UNEXPECTED_ERROR", errMsg, e);
        }

        // audit
        String meName = getName();
        String meVersion = getVersion().stringValue();
        // Resolved from MEXT_DETACH_AUDIT_MSG with the same four arguments, in the same order, as
        // the attach audit.
        String msg =
            MextUtil.resolveString(true, "MEXT_DETACH_AUDIT_MSG",
                                   new Object[] { meName, meVersion, targetType, targetName });
        MextAuditUtil.auditLog(meName, meVersion, targetType, targetName, client.getAgentURL(),
                               MextAuditUtil.OPERATION.DETACH_MEXT, msg, MextAuditUtil.MODE.SUCCESS,
                               m_log);


        // True means the version was attached before the call and a detach was sent.
        return (alreadyAttached);
    }

    public boolean detachMextFromTarget(String targetType, String targetName, String emdUrl)
        throws MextException, MextDeployException
    {
        // Builds a TMClient for the agent URL and delegates.
        return detachMextFromTarget(targetType, targetName, MextUtil.getTMClient(emdUrl));
    }

    /**
     * Records an association between this published version and a template by creating a row
     * through the template association accessor; no agent is contacted. Any status other than
     * PUBLISHED is rejected, and a group row that cannot be found throws, because the association
     * needs its metric group id.
     */
    public void assocMextWithTemplate(oracle.jbo.domain.Number templateType, Raw templateGuid,
                                      boolean markForDelete) throws MextException, MextDeployException
    {
        if (!getStatus().equals(MESTATUS_PUBLISHED)) {
            throw new MextDeployException("INVALID_STATUS",
                                          "Only Published metric extensions can be attached to templates");
        }

        EmMextGroupsVORowImpl mextGroup = getEmMextGroupsVO();
        if (mextGroup == null) {
            throw new MextException("UNEXPECTED_ERROR",
                                    "Could not find metric group row for : " + getMextID());
        }
        RowIterator assocIter = getEmMextTemplateAssocVO();
        // createRow makes the new association row, and createMextTemplateAssoc fills it from this
        // version's id, the group's metric group id and the version, plus the template type, GUID
        // and delete flag.
        EmMextTemplateAssocVORowImpl assoc = (EmMextTemplateAssocVORowImpl)assocIter.createRow();
        assoc.createMextTemplateAssoc(getMextVersionId(),
                                      mextGroup.getMetricGroupId(),
                                      getVersion(),
                                      templateType,
                                      templateGuid,
                                      markForDelete);
        // Inserted only after createMextTemplateAssoc returns, so an exception while filling
        // leaves no row inserted.
        assocIter.insertRow(assoc);       
    }
    
    /**
     * Reads the metric group id from the parent group row and throws MextException, rather than
     * returning null, when that row is not found.
     */
    public oracle.jbo.domain.Number getMetricGroupId() throws MextException {
        EmMextGroupsVORowImpl group = getEmMextGroupsVO();
        if( group == null ) {
            throw new MextException("UNEXPECTED_ERROR", "Metric Extension group is null in getMetricGroupId()");
        }
        return( group.getMetricGroupId());
    }
    
    public Metric getMetric() {
        // Delegates to the entity.
        return( getEmMextVersionsEO().getMetric());
    }
    
    /**
     * attachMextToTarget uses whether this returns null as its collection flag for the agent.
     */
    public CollectionItem getCollection() {
        return( getEmMextVersionsEO().getCollection());
    }    

    /**
     * Writes obj as XML into clob and returns the MD5 digest of a second rendering of obj into
     * memory, or null when the MD5 algorithm is unavailable. The CLOB is not read back, so obj
     * must print the same XML both times for the digest to describe the stored text. The clob
     * argument is written to, not replaced.
     */
    public static Raw writeObjectToClob(ClobDomain clob,
                                        XmlPrintable obj)
    {
        Raw digest = null;
        // The CLOB writer is opened with UTF-8, and pw.close closes it so the content is flushed
        // before the second rendering starts.
        Writer clobWriter = clob.getCharacterOutputStream("UTF-8");
        XmlPrintWriter pw =
            new XmlPrintWriter(clobWriter, true);
        obj.printXml(pw);
        pw.close();

        // The second rendering goes to a byte buffer, and these bytes, not the CLOB, are what get
        // hashed.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        XmlPrintWriter pw2 =
            new XmlPrintWriter(baos, true);
        obj.printXml(pw2);
        pw2.close();
        byte[] objBytes = baos.toByteArray();
        MessageDigest md;
        try
        {
            // MD5 yields 16 bytes, which are wrapped as Raw to match the digest attributes.
            md = MessageDigest.getInstance("MD5");
            md.update(objBytes);
            byte[] dbytes = md.digest();
            digest = new Raw(dbytes);
        }
        catch (NoSuchAlgorithmException e)
        {
        } //ignore the exception

        // Null when MD5 was unavailable; setValues stores whatever value is returned.
        return digest;
    }


    
}
