package oracle.sysman.sdkImpl.core.mext.model.view;

import oracle.jbo.RowIterator;
import oracle.jbo.domain.Number;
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
import oracle.sysman.emSDK.core.mext.model.util.MextAuditUtil;
import oracle.sysman.emSDK.core.mext.model.util.MextDeployException;
import oracle.sysman.emSDK.core.mext.model.util.MextException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.sdkImpl.core.mext.model.entity.EmMextGroupsEOImpl;
import oracle.sysman.sdkImpl.core.mext.model.util.MextUtil;

// ---------------------------------------------------------------------
// ---    G E N E R A T E D    C L A S S
// ---------------------------------------------------------------------
public class EmMextGroupsVORowImpl extends EMViewRowImpl
{
  private static Logger m_log = Logger.getLogger(EmMextGroupsVORowImpl.class);
          

  /**
   * Each index is firstIndex plus the constant's position in AttributesEnum. With firstIndex 0,
   * TARGETTYPE is 0, LATESTPRODVERSION is 5 and EMMEXTVERSIONSVO is 10, even though these
   * constants are declared in a different order. Reordering the enum renumbers every attribute.
   */
  public static final int TARGETTYPE = AttributesEnum.TargetType.index();
  public static final int NAME = AttributesEnum.Name.index();
  public static final int METYPE = AttributesEnum.MeType.index();
  public static final int OWNER = AttributesEnum.Owner.index();
  public static final int METRICGROUPID = AttributesEnum.MetricGroupId.index();
  public static final int LATESTPRODVERSION = AttributesEnum.LatestProdVersion.index();
  public static final int NEXTVERSION = AttributesEnum.NextVersion.index();
  public static final int MEXTGROUPGUID = AttributesEnum.MextGroupGuid.index();
  public static final int SOURCEIDENTIFIER = AttributesEnum.SourceIdentifier.index();
  public static final int ORACLEPROVIDED = AttributesEnum.OracleProvided.index();
  public static final int EMMEXTVERSIONSVO = AttributesEnum.EmMextVersionsVO.index();

  /**
   * This is the default constructor (do not remove).
   */
  public EmMextGroupsVORowImpl()
  {
  }

  /**
   * Gets the attribute value for the calculated attribute TargetType.
   * @return the calculated TargetType
   */
  public String getTargetType()
  {
    return (String)getAttributeInternal(TARGETTYPE);
  }

  /**
   * Gets the attribute value for the calculated attribute Name.
   * @return the calculated Name
   */
  public String getName()
  {
    return (String)getAttributeInternal(NAME);
  }

  /**
   * Gets the attribute value for the calculated attribute MeType.
   * @return the calculated MeType
   */
  public Number getMeType()
  {
    return (Number)getAttributeInternal(METYPE);
  }

  /**
   * Gets the attribute value for the calculated attribute Owner.
   * @return the calculated Owner
   */
  public String getOwner()
  {
    return (String)getAttributeInternal(OWNER);
  }

  /**
   * Gets the attribute value for the calculated attribute MetricGroupId.
   * @return the calculated MetricGroupId
   */
  public Number getMetricGroupId()
  {
    return (Number)getAttributeInternal(METRICGROUPID);
  }

  /**
   * Gets the attribute value for the calculated attribute NextVersion.
   * @return the calculated NextVersion
   */
  public Number getNextVersion()
  {
    return (Number)getAttributeInternal(NEXTVERSION);
  }

  /**
   * Gets the attribute value for the calculated attribute MextGroupGuid.
   * @return the calculated MextGroupGuid
   */
  public Raw getMextGroupGuid()
  {
    return (Raw)getAttributeInternal(MEXTGROUPGUID);
  }

  /**
   * Gets the attribute value for the calculated attribute SourceIdentifier.
   * @return the calculated SourceIdentifier
   */
  public String getSourceIdentifier()
  {
    return (String)getAttributeInternal(SOURCEIDENTIFIER);
  }

  /**
   * Gets the attribute value for the calculated attribute OracleProvided.
   * @return the calculated OracleProvided
   */
  public Number getOracleProvided()
  {
    return (Number)getAttributeInternal(ORACLEPROVIDED);
  }

  /**
   * Gets the attribute value for the calculated attribute LatestProdVersion.
   * @return the calculated LatestProdVersion
   */
  public Number getLatestProdVersion()
  {
    return (Number)getAttributeInternal(LATESTPRODVERSION);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute TargetType.
   * @param value value to set the  TargetType
   */
  public void setTargetType(String value)
  {
    setAttributeInternal(TARGETTYPE, value);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute Name.
   * @param value value to set the  Name
   */
  public void setName(String value)
  {
    setAttributeInternal(NAME, value);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute MeType.
   * @param value value to set the  MeType
   */
  public void setMeType(Number value)
  {
    setAttributeInternal(METYPE, value);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute Owner.
   * @param value value to set the  Owner
   */
  public void setOwner(String value)
  {
    setAttributeInternal(OWNER, value);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute MetricGroupId.
   * @param value value to set the  MetricGroupId
   */
  public void setMetricGroupId(Number value)
  {
    setAttributeInternal(METRICGROUPID, value);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute NextVersion.
   * @param value value to set the  NextVersion
   */
  public void setNextVersion(Number value)
  {
    setAttributeInternal(NEXTVERSION, value);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute MextGroupGuid.
   * @param value value to set the  MextGroupGuid
   */
  public void setMextGroupGuid(Raw value)
  {
    setAttributeInternal(MEXTGROUPGUID, value);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute SourceIdentifier.
   * @param value value to set the  SourceIdentifier
   */
  public void setSourceIdentifier(String value)
  {
    setAttributeInternal(SOURCEIDENTIFIER, value);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute OracleProvided.
   * @param value value to set the  OracleProvided
   */
  public void setOracleProvided(Number value)
  {
    setAttributeInternal(ORACLEPROVIDED, value);
  }

  /**
   * Sets <code>value</code> as attribute value for the calculated attribute LatestProdVersion.
   * @param value value to set the  LatestProdVersion
   */
  public void setLatestProdVersion(Number value)
  {
    setAttributeInternal(LATESTPRODVERSION, value);
  }

  /**
   * Gets the view accessor <code>RowIterator</code> EmMextVersionsVO.
   */
  public RowIterator getEmMextVersionsVO()
  {
    return (RowIterator)getAttributeInternal(EMMEXTVERSIONSVO);
  }

  /**
   * Gets the associated <code>Entity</code> EmMextGroupsEO.
   */
  public EmMextGroupsEOImpl getEmMextGroups()
  {
    // Index 0 is this view row's first entity usage. The group's versioning and creation calls all
    // go to this entity.
    return (EmMextGroupsEOImpl)getEntity(0);
  }

  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   * @param index the index identifying the attribute
   * @param attrDef the attribute
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Indexes from firstIndex up to, but not including, count are handled by the enum. With 11
    // constants that is 0 to 10. Any other index falls through to the superclass.
    if (index >= AttributesEnum.firstIndex() && index < AttributesEnum.count()) 
      return AttributesEnum.staticValues()[index -  AttributesEnum.firstIndex()].get(this);
    return super.getAttrInvokeAccessor(index, attrDef);
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   * @param index the index identifying the attribute
   * @param value the value to assign to the attribute 
   * @param attrDef the attribute
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // The same range as in getAttrInvokeAccessor. The return keeps an enum-handled index from also
    // reaching the superclass.
    if (index >= AttributesEnum.firstIndex() && index < AttributesEnum.count()) {
      AttributesEnum.staticValues()[index -  AttributesEnum.firstIndex()].put(this, value);
      return;
    }
    super.setAttrInvokeAccessor(index, value, attrDef);
  }

  //
  // UTILITY METHODS
  //
  public static final Number METYPE_USER      = EmMextGroupsEOImpl.METYPE_USER; 

  public static final Number METYPE_SYSTEM    = EmMextGroupsEOImpl.METYPE_SYSTEM; 

  /**
   * Initializes the underlying entity as a new mext group.
   * @throws MextException
   */
  public void createMextGroup(String targetType, String name, Number mextType) throws MextException
  {
    getEmMextGroups().createMextGroup(targetType, name, mextType);
  }

  /**
   * Detaches all versions of this mext group from the target through the given agent client.
   * @return false if the agent reported a target problem, true otherwise
   */
  public boolean detachMextGroupFromTarget(String targetName, TMClient client) {

    // This stays true unless the agent answers with a TMExchangeException. Every other failure
    // throws rather than returning.
    boolean attached = true;

    try {
      TargetID tmTargetID = TargetID.generateID(getTargetType(), targetName);
      // Only the group name is sent, with no version, so the detach covers every version of the
      // group at once.
      client.detachMetricExtension(getName(), tmTargetID);
    }
    catch(TMCommException e) {
        String infoMsg = "detachMextGroupFromTarget: Encountered " +
        "communication error between OMS and Agent while trying " + 
        "to detach ME group " +  getTargetType() +  "," + getName() +
        " from target " + targetName;
        m_log.severe(infoMsg);
        m_log.severe("Encountered communication error between " +
        "OMS and Agent while detaching ME group.");
        // A communication failure is logged and rethrown as a deploy error. It never reaches the
        // audit entry below.
        String errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION15", null);
        throw new MextDeployException("AGENT_ERROR", errMsg, e);
    }      
    catch(TMExchangeException te) {
        String infoMsg = "detachMextGroupFromTarget: Caught TMExchangeException " + 
        "trying to detach ME group " + getTargetType() +  "," + getName() +
        " from target " + targetName;

        // These instanceof tests only add detail to the log text. Any TMExchangeException, of
        // these types or not, ends in a false return.
        if ((te instanceof NoSuchTargetException)) {
          infoMsg = infoMsg + ".There is no such target at the agent.";
        } 
        else if ((te instanceof NoSuchTargetTypeException)) {
          infoMsg = infoMsg + ".There is no such target type at the agent.";
        }
        else if ((te instanceof TargetNotReadyException)) {
          infoMsg = infoMsg + ".The target is broken at the agent.";
        }
        m_log.info(infoMsg);
        attached = false;
    }      
    catch(Exception e) {
        m_log.severe("Caught Exception while detaching from target.");
        String errMsg = MextUtil.resolveString(true, "DEPLOY_EXCEPTION4", null);
        throw new MextDeployException("UNEXPECTED_ERROR", errMsg, e);
    }
    String meName = getName();
    // "*" stands for all versions, matching the group-wide detach above.
    String meVersion = "*";
    String msg = "Metric extension (" + meName + ") version " + meVersion + 
      " has been detached from target ["+ getTargetType() + ", "
      + targetName + "]";
    // This is reached after a clean detach and also after a TMExchangeException. Both cases are
    // recorded with MODE.SUCCESS.
    MextAuditUtil.auditLog(meName, meVersion, getTargetType(), targetName, client.getAgentURL(),
                         MextAuditUtil.OPERATION.DETACH_MEXT, msg, MextAuditUtil.MODE.SUCCESS,
                         m_log);

    return attached;
  }

  /**
   * @param targetName
   * @param emdUrl
   */
  public boolean detachMextGroupFromTarget(String targetName, String emdUrl)
  {
    // The agent client for emdUrl comes from MextUtil. Results and exceptions are those of the
    // overload above.
    return detachMextGroupFromTarget(targetName, MextUtil.getTMClient(emdUrl));
  }




  // =======================================
  // == enum of VO attributes
  // =======================================
  public static enum AttributesEnum {
    TargetType {
      public Object get(EmMextGroupsVORowImpl obj) {
        return obj.getTargetType();
      }

      public void put(EmMextGroupsVORowImpl obj, Object value) {
         obj.setTargetType((String)value);
      }
    }
    ,
    Name {
      public Object get(EmMextGroupsVORowImpl obj) {
        return obj.getName();
      }

      public void put(EmMextGroupsVORowImpl obj, Object value) {
         obj.setName((String)value);
      }
    }
    ,
    MeType {
      public Object get(EmMextGroupsVORowImpl obj) {
        return obj.getMeType();
      }

      public void put(EmMextGroupsVORowImpl obj, Object value) {
         obj.setMeType((Number)value);
      }
    }
    ,
    Owner {
      public Object get(EmMextGroupsVORowImpl obj) {
        return obj.getOwner();
      }

      public void put(EmMextGroupsVORowImpl obj, Object value) {
         obj.setOwner((String)value);
      }
    }
    ,
    MetricGroupId {
      public Object get(EmMextGroupsVORowImpl obj) {
        return obj.getMetricGroupId();
      }

      public void put(EmMextGroupsVORowImpl obj, Object value) {
         obj.setMetricGroupId((Number)value);
      }
    }
    ,
    LatestProdVersion {
      public Object get(EmMextGroupsVORowImpl obj) {
        return obj.getLatestProdVersion();
      }

      public void put(EmMextGroupsVORowImpl obj, Object value) {
         obj.setLatestProdVersion((Number)value);
      }
    }
    ,
    NextVersion {
      public Object get(EmMextGroupsVORowImpl obj) {
        return obj.getNextVersion();
      }

      public void put(EmMextGroupsVORowImpl obj, Object value) {
         obj.setNextVersion((Number)value);
      }
    }
    ,
    MextGroupGuid {
      public Object get(EmMextGroupsVORowImpl obj) {
        return obj.getMextGroupGuid();
      }

      public void put(EmMextGroupsVORowImpl obj, Object value) {
         obj.setMextGroupGuid((Raw)value);
      }
    }
    ,
    SourceIdentifier {
      public Object get(EmMextGroupsVORowImpl obj) {
        return obj.getSourceIdentifier();
      }

      public void put(EmMextGroupsVORowImpl obj, Object value) {
         obj.setSourceIdentifier((String)value);
      }
    }
    ,
    OracleProvided {
      public Object get(EmMextGroupsVORowImpl obj) {
        return obj.getOracleProvided();
      }

      public void put(EmMextGroupsVORowImpl obj, Object value) {
         obj.setOracleProvided((Number)value);
      }
    }
    ,
    EmMextVersionsVO {
      public Object get(EmMextGroupsVORowImpl obj) {
        return obj.getEmMextVersionsVO();
      }

      public void put(EmMextGroupsVORowImpl obj, Object value) {
        // The accessor has no typed setter, so the value is stored directly in the attribute slot
        // at this constant's index.
        obj.setAttributeInternal(index(), value);
      }
    }
    ;

    private static AttributesEnum[] vals = null;
    private static int firstIndex = 0;

    /**
     * Every constant must supply both methods. The invoke-accessor methods reach them by index.
     */
    public abstract Object get(EmMextGroupsVORowImpl object);
    public abstract void put(EmMextGroupsVORowImpl object, Object value);

    public int index() {
      // For example, Owner has ordinal 3, so its index is 0 + 3 = 3.
      return AttributesEnum.firstIndex() + ordinal();
    }

    public static int firstIndex() {
      return firstIndex;
    }

    /**
     * This is one past the last index: 0 + 11 = 11 here.
     */
    public static int count() {
      return (AttributesEnum.firstIndex() + AttributesEnum.staticValues().length);
    }

    public static AttributesEnum[] staticValues() {
      // values() returns a new array on every call, so the first array is kept and reused.
      if (vals == null) {
        vals = AttributesEnum.values();
      }
      return vals;
    }
  }
}
