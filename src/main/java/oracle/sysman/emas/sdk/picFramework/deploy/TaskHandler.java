/*
 * Declares what a deployment task implementation offers: the command, application, locale and
 * targets it covers, and status messages and states recorded per target. It also covers overall
 * status and percentage, plus pre-task, main and post-task hooks, where doTask returns a JSR-88
 * ProgressObject for tracking.
 */
package oracle.sysman.emas.sdk.picFramework.deploy;

import java.util.List;
import java.util.Locale;

import javax.enterprise.deploy.spi.status.DeploymentStatus;
import javax.enterprise.deploy.spi.status.ProgressObject;

public interface TaskHandler
{
  public abstract String getTaskCommand();

  public abstract String getApplicationName();

  public abstract Locale getLocale();

  public abstract String[] getTargets();

  public abstract String getTargetString();

  public abstract void addDeployStatusMessage(String message,
                                              long timestamp,
                                              String target);

  public abstract List<Object> getDeployStatusMessage();

  public abstract List<Object> getDeployStatusMessage(String target);

  public abstract void setDeployStatus(int status, String target);

  public abstract int getSubTargetDeployStatus(String subTarget);

  public abstract List<Object> getSubTargetsByStatus(int status);

  /**
   * Records progress for a target either from a JSR-88 DeploymentStatus or, in the overload below,
   * as a direct percentage.
   */
  public abstract void setDeployStatusPercentage(DeploymentStatus deploymentStatus,
                                                 String target);

  public abstract void setDeployStatusPercentage(int percentage, String target);

  public abstract int getDeployStatus();

  public abstract int getDeployStatusPercentage();

  public abstract boolean handleTarget(String target);

  public abstract boolean isCompleted();

  public abstract boolean isPendingActivation();

  public abstract void setPendingActivation(boolean pendingActivation);

  public abstract void refresh();

  public abstract ProgressObject doTask() throws Exception;

  public abstract void doPreTask() throws Exception;

  /**
   * Deprecated hook taking the same success flag as doPostTask.
   */
  @Deprecated
  public abstract void doEndTask(boolean success) throws Exception;

  public abstract void doPostTask(boolean success) throws Exception;
}
