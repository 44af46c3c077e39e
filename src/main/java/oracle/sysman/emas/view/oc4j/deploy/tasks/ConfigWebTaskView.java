package oracle.sysman.emas.view.oc4j.deploy.tasks;

/**
 * Task page of the deployment wizard for the web settings of the deployment plan.
 */
public class ConfigWebTaskView extends DeploymentTaskViewBeanBase
{
}
