// Stand-in for oracle.adf.controller: a page or region that shows a task flow.
package oracle.adf.controller;

public class ViewPortContext
{
  private final TaskFlowContext _taskFlowContext;

  public ViewPortContext(TaskFlowContext taskFlowContext)
  {
    _taskFlowContext = taskFlowContext;
  }

  public TaskFlowContext getTaskFlowContext()
  {
    return _taskFlowContext;
  }
}
