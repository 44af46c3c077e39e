// Stand-in for weblogic.management.runtime: one deployment task of the domain's deployment service.
package weblogic.management.runtime;

import java.util.List;

public interface DeploymentTaskRuntimeMBean
{
  String getApplicationId();

  boolean isRunning();

  boolean isPendingActivation();

  long getEndTime();

  /** 2 completed, 3 failed. */
  int getState();

  List<String> getTaskMessages();
    String getStatus();
    String getApplicationName();
    String getApplicationVersionIdentifier();
    long getBeginTime();
}
