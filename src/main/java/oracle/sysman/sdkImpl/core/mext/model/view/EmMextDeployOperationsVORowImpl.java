/*
 * Gives typed access to one deploy operation row by AttributesEnum index, including two accessor
 * attributes that lead to its source rows and its execution rows; abortOperation walks the
 * execution rows and rewrites their status.
 */
package oracle.sysman.sdkImpl.core.mext.model.view;

import oracle.jbo.RowIterator;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Raw;
import oracle.sysman.emSDK.core.adfext.bc.EMViewRowImpl;
import oracle.sysman.sdkImpl.core.mext.model.util.MextUtil;

/**
 * A deploy operation: the job that deploys, detaches or purges metric extension versions on targets.
 */
public class EmMextDeployOperationsVORowImpl extends EMViewRowImpl
{
  /** The view object's attributes, in index order. */
  public enum AttributesEnum
  {
    OperationId,
    OperationType,
    JobId,
    AutoRetryOnFail,
    EmMextDeploySourceVO,
    EmMextDeployDetailsVO;

    public int index()
    {
      // The ordinal is the index, from OperationId at 0 to EmMextDeployDetailsVO at 5, so the
      // order must follow the view object's attribute order.
      return ordinal();
    }
  }

  public static final int OPERATIONID = AttributesEnum.OperationId.index();
  public static final int OPERATIONTYPE = AttributesEnum.OperationType.index();
  public static final int JOBID = AttributesEnum.JobId.index();
  public static final int AUTORETRYONFAIL = AttributesEnum.AutoRetryOnFail.index();
  public static final int EMMEXTDEPLOYSOURCEVO = AttributesEnum.EmMextDeploySourceVO.index();
  public static final int EMMEXTDEPLOYDETAILSVO = AttributesEnum.EmMextDeployDetailsVO.index();

  public EmMextDeployOperationsVORowImpl()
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

  public Number getOperationType()
  {
    return (Number)getAttributeInternal(OPERATIONTYPE);
  }

  public void setOperationType(Number value)
  {
    setAttributeInternal(OPERATIONTYPE, value);
  }

  public Raw getJobId()
  {
    return (Raw)getAttributeInternal(JOBID);
  }

  public void setJobId(Raw value)
  {
    setAttributeInternal(JOBID, value);
  }

  public Number getAutoRetryOnFail()
  {
    return (Number)getAttributeInternal(AUTORETRYONFAIL);
  }

  public void setAutoRetryOnFail(Number value)
  {
    setAttributeInternal(AUTORETRYONFAIL, value);
  }

  public RowIterator getEmMextDeploySourceVO()
  {
    return (RowIterator)getAttributeInternal(EMMEXTDEPLOYSOURCEVO);
  }

  public RowIterator getEmMextDeployDetailsVO()
  {
    // The rows are EmMextDeployDetailsVORowImpl instances; abortOperation casts each one to that
    // class.
    return (RowIterator)getAttributeInternal(EMMEXTDEPLOYDETAILSVO);
  }
  /**
   * The same object as MextUtil.NUMBER_TRUE, exposed again on this row class.
   */
  public static final Number NUMBER_TRUE = MextUtil.NUMBER_TRUE;

  /** Marks the executions of the operation that have not started as aborted. */
  public void abortOperation()
  {
    // A null iterator leaves every status unchanged.
    RowIterator details = getEmMextDeployDetailsVO();
    while (details != null && details.hasNext())
    {
      EmMextDeployDetailsVORowImpl detail = (EmMextDeployDetailsVORowImpl)details.next();
      // Because equals is called on the scheduled constant, a null status is not treated as
      // scheduled; statuses 0, 1, 0 become 2, 1, 2, so an execution already running keeps its
      // state.
      if (EmMextDeployDetailsVORowImpl.EXEC_STATUS_SCHEDULED.equals(detail.getExecutionStatus()))
        detail.setExecutionStatus(EmMextDeployDetailsVORowImpl.EXEC_STATUS_ABORTED);
    }
  }
}
