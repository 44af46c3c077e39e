package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * The handle of a transfer of application metadata files: the execution name (the application's
 * key) under which the agent runs it. Such a transfer cannot be aborted; its status is asked for
 * by name.
 */
@Bindable
public class ApplicationOperationHandle extends ExecutionOperationHandle
{
  public ApplicationOperationHandle()
  {
  }

  public ApplicationOperationHandle(String executionName)
  {
    super(executionName);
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
    return "application execution " + getExecutionName(); //$NON-NLS-1$
  }
}
