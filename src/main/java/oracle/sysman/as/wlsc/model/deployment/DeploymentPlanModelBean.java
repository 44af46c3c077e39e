package oracle.sysman.as.wlsc.model.deployment;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.deployment.DeploymentPlanForm;
import oracle.sysman.as.wlsc.model.handles.Handle;

/**
 * Base of the configuration regions of a deployment that edit what its deployment plan holds.
 * fetchData hands the region's handle (deployment, module or component) and the plan form to
 * doFetch, which each region fills in; the changes are written through the edit session of
 * BaseTxModelBean.
 */
public class DeploymentPlanModelBean extends BaseTxModelBean
{
  private static final long serialVersionUID = 1L;

  private DeploymentPlanForm _deploymentPlanForm;

  /** Reads the region's data again: doFetch with the region's handle and plan form. */
  public void fetchData() throws Exception
  {
    doFetch(getJMXHandle(), getDeploymentPlanForm());
  }

  /**
   * Reads the region's data for the handle (deployment, module or component); nothing by
   * default.
   */
  public void doFetch(Handle handle, DeploymentPlanForm deploymentPlanForm) throws Exception
  {
  }

  public DeploymentPlanForm getDeploymentPlanForm()
  {
    if (_deploymentPlanForm == null)
      _deploymentPlanForm = new DeploymentPlanForm();
    return _deploymentPlanForm;
  }
}
