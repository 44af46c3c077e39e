// Stand-in for weblogic.management.runtime: progress of one deployment operation as given by the deployment service.
package weblogic.management.runtime;

import javax.management.ObjectName;

public class DeploymentProgressObject implements DeploymentProgressObjectMBean
{
  private final ObjectName task;
  private final String state;
  private final String[] messages;

  public DeploymentProgressObject(ObjectName task, String state, String[] messages)
  {
    this.task = task;
    this.state = state;
    this.messages = messages;
  }

  public ObjectName getDeploymentTaskRuntime() { return task; }
  public String getState() { return state; }
  public String[] getMessages() { return messages.clone(); }
}
