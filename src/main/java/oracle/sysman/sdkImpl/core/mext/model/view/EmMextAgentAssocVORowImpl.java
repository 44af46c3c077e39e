/*
 * Gives typed access to one row of the agent-association view: each getter and setter reads or
 * writes one attribute by the int index taken from AttributesEnum, casting to the attribute's
 * domain type.
 */
package oracle.sysman.sdkImpl.core.mext.model.view;

import oracle.jbo.RowIterator;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Raw;
import oracle.sysman.emSDK.core.adfext.bc.EMViewRowImpl;

/**
 * A metric extension version deployed to an agent.
 */
public class EmMextAgentAssocVORowImpl extends EMViewRowImpl
{
  /** The view object's attributes, in index order. */
  public enum AttributesEnum
  {
    MextVersionId,
    AgentGuid,
    TargetType,
    Name,
    Version,
    AgentName,
    MeType,
    DeployDate,
    DeployUser,
    EmMextTargetAssocVO;

    /**
     * The index is the constant's position, so MextVersionId is 0 and EmMextTargetAssocVO is 9;
     * reordering or inserting constants shifts every later index, and the order must match the
     * view object's attribute order.
     */
    public int index()
    {
      return ordinal();
    }
  }

  /**
   * Computed once when the class loads; for example, AGENTNAME =
   * AttributesEnum.AgentName.ordinal() = 5.
   */
  public static final int MEXTVERSIONID = AttributesEnum.MextVersionId.index();
  public static final int AGENTGUID = AttributesEnum.AgentGuid.index();
  public static final int TARGETTYPE = AttributesEnum.TargetType.index();
  public static final int NAME = AttributesEnum.Name.index();
  public static final int VERSION = AttributesEnum.Version.index();
  public static final int AGENTNAME = AttributesEnum.AgentName.index();
  public static final int METYPE = AttributesEnum.MeType.index();
  public static final int DEPLOYDATE = AttributesEnum.DeployDate.index();
  public static final int DEPLOYUSER = AttributesEnum.DeployUser.index();
  public static final int EMMEXTTARGETASSOCVO = AttributesEnum.EmMextTargetAssocVO.index();

  public EmMextAgentAssocVORowImpl()
  {
  }

  public Number getMextVersionId()
  {
    // The cast throws ClassCastException if the attribute holds a value of another type, and the
    // same holds for every getter here.
    return (Number)getAttributeInternal(MEXTVERSIONID);
  }

  public void setMextVersionId(Number value)
  {
    setAttributeInternal(MEXTVERSIONID, value);
  }

  public Raw getAgentGuid()
  {
    return (Raw)getAttributeInternal(AGENTGUID);
  }

  public void setAgentGuid(Raw value)
  {
    setAttributeInternal(AGENTGUID, value);
  }

  public String getTargetType()
  {
    return (String)getAttributeInternal(TARGETTYPE);
  }

  public void setTargetType(String value)
  {
    setAttributeInternal(TARGETTYPE, value);
  }

  public String getName()
  {
    return (String)getAttributeInternal(NAME);
  }

  public void setName(String value)
  {
    setAttributeInternal(NAME, value);
  }

  public Number getVersion()
  {
    return (Number)getAttributeInternal(VERSION);
  }

  public void setVersion(Number value)
  {
    setAttributeInternal(VERSION, value);
  }

  public String getAgentName()
  {
    return (String)getAttributeInternal(AGENTNAME);
  }

  public void setAgentName(String value)
  {
    setAttributeInternal(AGENTNAME, value);
  }

  /**
   * EmMextAgentAssocVOImpl compares this value with EmMextGroupsVORowImpl.METYPE_SYSTEM, and there
   * a null value counts as a user extension.
   */
  public Number getMeType()
  {
    return (Number)getAttributeInternal(METYPE);
  }

  public void setMeType(Number value)
  {
    setAttributeInternal(METYPE, value);
  }

  public Date getDeployDate()
  {
    return (Date)getAttributeInternal(DEPLOYDATE);
  }

  public void setDeployDate(Date value)
  {
    setAttributeInternal(DEPLOYDATE, value);
  }

  public String getDeployUser()
  {
    return (String)getAttributeInternal(DEPLOYUSER);
  }

  public void setDeployUser(String value)
  {
    setAttributeInternal(DEPLOYUSER, value);
  }

  /**
   * Returns the rows reached through the EmMextTargetAssocVO accessor attribute, which has the
   * last index, 9, as an untyped RowIterator.
   */
  public RowIterator getEmMextTargetAssocVO()
  {
    return (RowIterator)getAttributeInternal(EMMEXTTARGETASSOCVO);
  }
}
