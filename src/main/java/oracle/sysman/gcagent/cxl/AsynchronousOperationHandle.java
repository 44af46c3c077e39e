package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * The handle of an operation the agent runs on after the request that started it: the execution
 * name the request gave it, and the execution id the agent bound to it. Both travel in status
 * and abort requests.
 */
@Bindable
public class AsynchronousOperationHandle extends ExecutionOperationHandle
{
  public AsynchronousOperationHandle()
  {
  }

  public AsynchronousOperationHandle(String executionName)
  {
    super(executionName);
  }

  /** The agent's execution id of the operation, or null when none is bound yet. */
  @Bindable(optional = true)
  public Long getBoundExecutionId()
  {
    return m_boundExecutionId;
  }

  public void setBoundExecutionId(Long boundExecutionId)
  {
    m_boundExecutionId = boundExecutionId;
  }

  public Object getExecutionId()
  {
    return m_boundExecutionId;
  }

  public boolean isAbortable()
  {
    return true;
  }

  @Override
  public String toString()
  {
    return "execution " + getExecutionName() + (m_boundExecutionId == null ? "" : " id " + m_boundExecutionId); //$NON-NLS-1$ //$NON-NLS-2$
  }

  private Long m_boundExecutionId;
}
