// Stand-in for oracle.adf.controller: the running instance of one task flow.
package oracle.adf.controller;

public class TaskFlowContext
{
  private final TaskFlowId _taskFlowId;

  public TaskFlowContext(TaskFlowId taskFlowId)
  {
    _taskFlowId = taskFlowId;
  }

  public TaskFlowId getTaskFlowId()
  {
    return _taskFlowId;
  }
}
