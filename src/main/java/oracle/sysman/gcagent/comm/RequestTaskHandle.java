package oracle.sysman.gcagent.comm;

import oracle.sysman.emSDK.agent.client.TMTaskHandle;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * The handle of a request the agent is running now, by the execution id the agent bound to it;
 * it can be aborted only when the request ran under no execution name of its own.
 */
@Bindable
public class RequestTaskHandle implements TMTaskHandle
{
  public RequestTaskHandle()
  {
  }

  public RequestTaskHandle(Long boundExecutionId, boolean abortable)
  {
    m_boundExecutionId = boundExecutionId;
    m_abortable = abortable;
  }

  @Bindable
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

  public Object getExecutionName()
  {
    return null;
  }

  public boolean isAbortable()
  {
    return m_abortable;
  }

  @Override
  public String toString()
  {
    return "request execution id " + m_boundExecutionId; //$NON-NLS-1$
  }

  private Long m_boundExecutionId;
  private boolean m_abortable = true;
}
