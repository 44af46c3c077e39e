package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.client.TMOperationHandle;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * The handle of a transfer of application metadata files: the execution name (the application's
 * key) under which the agent runs it. Such a transfer cannot be aborted; its status is asked for
 * by name.
 */
@Bindable
public class ApplicationOperationHandle extends TMOperationHandle
{
  public ApplicationOperationHandle()
  {
  }

  public ApplicationOperationHandle(String executionName)
  {
    m_executionName = executionName;
  }

  @Bindable
  public String getExecutionName()
  {
    return m_executionName;
  }

  public void setExecutionName(String executionName)
  {
    m_executionName = executionName;
  }

  public Object getExecutionId()
  {
    return null;
  }

  public boolean isAbortable()
  {
    return false;
  }

  @Override
  public String toString()
  {
    return "application execution " + m_executionName; //$NON-NLS-1$
  }

  private String m_executionName;
}
