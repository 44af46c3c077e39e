/*
 * Gives typed access to one execution row of a deploy operation, reading and writing each
 * attribute by its AttributesEnum index, and defines the Number constants for ExecutionStatus. An
 * execution is named by the pair OperationId and ExecutionId, the same pair that the deployment
 * application module's methods take.
 */
package oracle.sysman.sdkImpl.core.mext.model.view;

import oracle.jbo.domain.ClobDomain;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Raw;
import oracle.sysman.emSDK.core.adfext.bc.EMViewRowImpl;

/**
 * One job execution of a deploy operation: its target, agent, collection settings and status.
 */
public class EmMextDeployDetailsVORowImpl extends EMViewRowImpl
{
  /** The view object's attributes, in index order. */
  public enum AttributesEnum
  {
    OperationId,
    ExecutionId,
    TargetGuid,
    AgentGuid,
    CollectionDefinition,
    ExecutionStatus,
    ErrorMessage;

    /**
     * The index is the ordinal, from OperationId at 0 up to ErrorMessage at 6, so the constant
     * order must follow the view object's attribute order.
     */
    public int index()
    {
      return ordinal();
    }
  }

  public static final int OPERATIONID = AttributesEnum.OperationId.index();
  public static final int EXECUTIONID = AttributesEnum.ExecutionId.index();
  public static final int TARGETGUID = AttributesEnum.TargetGuid.index();
  public static final int AGENTGUID = AttributesEnum.AgentGuid.index();
  public static final int COLLECTIONDEFINITION = AttributesEnum.CollectionDefinition.index();
  public static final int EXECUTIONSTATUS = AttributesEnum.ExecutionStatus.index();
  public static final int ERRORMESSAGE = AttributesEnum.ErrorMessage.index();

  public EmMextDeployDetailsVORowImpl()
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

  public Raw getExecutionId()
  {
    return (Raw)getAttributeInternal(EXECUTIONID);
  }

  public void setExecutionId(Raw value)
  {
    setAttributeInternal(EXECUTIONID, value);
  }

  public Raw getTargetGuid()
  {
    return (Raw)getAttributeInternal(TARGETGUID);
  }

  public void setTargetGuid(Raw value)
  {
    setAttributeInternal(TARGETGUID, value);
  }

  public Raw getAgentGuid()
  {
    return (Raw)getAttributeInternal(AGENTGUID);
  }

  public void setAgentGuid(Raw value)
  {
    setAttributeInternal(AGENTGUID, value);
  }

  public ClobDomain getCollectionDefinition()
  {
    // Returns whatever ClobDomain the attribute holds, null included; parsing the collection
    // settings is left to the caller.
    return (ClobDomain)getAttributeInternal(COLLECTIONDEFINITION);
  }

  public void setCollectionDefinition(ClobDomain value)
  {
    setAttributeInternal(COLLECTIONDEFINITION, value);
  }

  public Number getExecutionStatus()
  {
    // Holds one of the EXEC_STATUS values below; EmMextDeployOperationsVORowImpl.abortOperation
    // reads and rewrites it.
    return (Number)getAttributeInternal(EXECUTIONSTATUS);
  }

  public void setExecutionStatus(Number value)
  {
    setAttributeInternal(EXECUTIONSTATUS, value);
  }

  public String getErrorMessage()
  {
    return (String)getAttributeInternal(ERRORMESSAGE);
  }

  public void setErrorMessage(String value)
  {
    setAttributeInternal(ERRORMESSAGE, value);
  }
  /** The statuses of an execution, as the deployment job writes them. */
  public static final Number EXEC_STATUS_SCHEDULED = new Number(0);
  /**
   * Executing is 1; an execution in this state is left alone when its operation is aborted.
   */
  public static final Number EXEC_STATUS_EXECUTING = new Number(1);
  /**
   * Aborted is 2; abortOperation writes it only over the scheduled value 0.
   */
  public static final Number EXEC_STATUS_ABORTED = new Number(2);
}
