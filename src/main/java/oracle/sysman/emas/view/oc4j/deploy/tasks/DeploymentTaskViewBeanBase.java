package oracle.sysman.emas.view.oc4j.deploy.tasks;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.oc4j.deploy.DeployModel;
import oracle.sysman.emas.view.oc4j.deploy.DeployWizardViewBeanBase;

/**
 * Base of the deployment wizard's task pages (web, EJB, security, connections, persistence
 * settings), each of which edits the deployment plan. Which tasks the user completed is kept in
 * the page flow by the task's bean name; a change of that status is flagged so that the wizard's
 * task table is built again.
 */
public abstract class DeploymentTaskViewBeanBase extends DeployWizardViewBeanBase
{
  static final String PAGEFLOW_KEY_TASK_STATUS = "deploymentWizard_taskStatus";
  static final String PAGEFLOW_KEY_TASK_STATUS_UPDATED = "deploymentWizard_taskStatusUpdated";

  @SuppressWarnings("unchecked")
  private static Map<String, Boolean> _taskStatus()
  {
    Map<String, Boolean> status = (Map<String, Boolean>) AdfUtil.pageFlowScope().get(PAGEFLOW_KEY_TASK_STATUS);
    if (status == null)
    {
      status = new HashMap<String, Boolean>();
      AdfUtil.pageFlowScope().put(PAGEFLOW_KEY_TASK_STATUS, status);
    }
    return status;
  }

  /** Records that the task of that bean name is (or is no longer) completed. */
  public static void setTaskCompleted(String beanName, boolean completed)
  {
    _taskStatus().put(beanName, Boolean.valueOf(completed));
    AdfUtil.pageFlowScope().put(PAGEFLOW_KEY_TASK_STATUS_UPDATED, Boolean.TRUE);
  }

  public static boolean isTaskCompleted(String beanName)
  {
    return Boolean.TRUE.equals(_taskStatus().get(beanName));
  }

  public static boolean isTaskStatusUpdated()
  {
    return Boolean.TRUE.equals(AdfUtil.pageFlowScope().get(PAGEFLOW_KEY_TASK_STATUS_UPDATED));
  }

  public static void resetTaskStatusUpdated()
  {
    AdfUtil.pageFlowScope().remove(PAGEFLOW_KEY_TASK_STATUS_UPDATED);
  }

  /**
   * A task edits the deployment plan, so it is offered when the archive takes one and its plan
   * tree is built.
   */
  public static boolean isTaskEnabled(String beanName, Class<? extends DeploymentTaskViewBeanBase> taskClass)
  {
    DeployModel model = lookupDeployModel();
    return model != null && model.getDeployer() != null && model.isDeploymentPlanSupported()
        && model.getTreeManager() != null;
  }
}
