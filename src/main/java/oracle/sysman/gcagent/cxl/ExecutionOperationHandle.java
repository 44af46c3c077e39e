package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.client.TMOperationHandle;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * Base of the handles of operations that the agent runs under an execution name; the name
 * travels in status (and abort) requests.
 */
public abstract class ExecutionOperationHandle extends TMOperationHandle
{
  protected ExecutionOperationHandle()
  {
  }

  protected ExecutionOperationHandle(String executionName)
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

  private String m_executionName;
}
