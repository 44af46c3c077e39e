// Stand-in for weblogic.management.runtime: a finished deployment task holding the state and messages it was given.
package weblogic.management.runtime;

import java.util.ArrayList;
import java.util.List;

public class DeploymentTaskRuntime implements DeploymentTaskRuntimeMBean
{
  private final String applicationId;
  private final int state;
  private final long endTime;
  private final List<String> messages;

  public DeploymentTaskRuntime(String applicationId, int state, List<String> messages)
  {
    this.applicationId = applicationId;
    this.state = state;
    this.endTime = System.currentTimeMillis();
    this.messages = new ArrayList<String>(messages);
  }

  public String getApplicationId() { return applicationId; }
  public boolean isRunning() { return false; }
  public boolean isPendingActivation() { return false; }
  public long getEndTime() { return endTime; }
  public int getState() { return state; }
  public List<String> getTaskMessages() { return new ArrayList<String>(messages); }
  public String getStatus() { return state == 2 ? "Completed" : state == 3 ? "Failed" : "Running"; }
  public String getApplicationName() { return applicationId; }
  public String getApplicationVersionIdentifier() { return null; }
  /**
   * Begin time equals end time here, both taken at construction, so each task shows no duration;
   * WebLogic records when a task started.
   */
  public long getBeginTime() { return endTime; }
}
