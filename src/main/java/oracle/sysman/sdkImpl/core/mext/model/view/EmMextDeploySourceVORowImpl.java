/*
 * Gives typed access to one source row of a deploy operation, with each attribute read and written
 * by its AttributesEnum index and cast to its domain type.
 */
package oracle.sysman.sdkImpl.core.mext.model.view;

import oracle.jbo.domain.Number;
import oracle.jbo.domain.Raw;
import oracle.sysman.emSDK.core.adfext.bc.EMViewRowImpl;

/**
 * A metric extension version that a deploy operation deploys, detaches or purges.
 */
public class EmMextDeploySourceVORowImpl extends EMViewRowImpl
{
  /** The view object's attributes, in index order. */
  public enum AttributesEnum
  {
    OperationId,
    MextVersionId,
    AgentGuid,
    Name,
    Version,
    TargetType;

    public int index()
    {
      // The ordinal is the index, from OperationId at 0 to TargetType at 5, so the constants must
      // stay in the view object's attribute order.
      return ordinal();
    }
  }

  public static final int OPERATIONID = AttributesEnum.OperationId.index();
  public static final int MEXTVERSIONID = AttributesEnum.MextVersionId.index();
  public static final int AGENTGUID = AttributesEnum.AgentGuid.index();
  public static final int NAME = AttributesEnum.Name.index();
  public static final int VERSION = AttributesEnum.Version.index();
  public static final int TARGETTYPE = AttributesEnum.TargetType.index();

  public EmMextDeploySourceVORowImpl()
  {
  }

  public Number getOperationId()
  {
    return (Number)getAttributeInternal(OPERATIONID);
  }

  public void setOperationId(Number value)
  {
    setAttributeInternal(OPERATIONID, value);
  }

  public Number getMextVersionId()
  {
    return (Number)getAttributeInternal(MEXTVERSIONID);
  }

  public void setMextVersionId(Number value)
  {
    setAttributeInternal(MEXTVERSIONID, value);
  }

  /**
   * AgentGuid ties a source row to one agent, alongside the OperationId that ties it to its
   * operation.
   */
  public Raw getAgentGuid()
  {
    return (Raw)getAttributeInternal(AGENTGUID);
  }

  public void setAgentGuid(Raw value)
  {
    setAttributeInternal(AGENTGUID, value);
  }

  public String getName()
  {
    // Name, Version and TargetType are the three parts that MextID's constructor takes, in the
    // order target type, name, version, as the association views use them.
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

  public String getTargetType()
  {
    return (String)getAttributeInternal(TARGETTYPE);
  }

  public void setTargetType(String value)
  {
    setAttributeInternal(TARGETTYPE, value);
  }
}
