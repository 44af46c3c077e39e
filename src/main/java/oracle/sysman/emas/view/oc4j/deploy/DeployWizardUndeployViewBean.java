package oracle.sysman.emas.view.oc4j.deploy;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.DeployedAppInfo;

/**
 * View bean of the undeploy (and unregister) steps of the deployment wizard: the application
 * selection and confirmation of the archive wizard, under the undeploy pages' bean name. The
 * applications ticked in the deployed-applications table (on an application's target, the
 * target's application, ticked as the wizard lands) are the ones the deployer undeploys.
 */
public class DeployWizardUndeployViewBean extends DeployWizardSelectArchiveViewBean
{
  public static final String BEAN_NAME = "emas_view_oc4j_deploy_DeployWizardUndeployViewBean";

  public static DeployWizardSelectArchiveViewBean getViewBean()
  {
    return (DeployWizardSelectArchiveViewBean) EMObjectUtil.getEMObject(BEAN_NAME);
  }

  /** On a preselected target the table lists the target's application alone; it is ticked. */
  protected void _initWizard()
  {
    super._initWizard();
    if (isTargetPreselected())
    {
      for (Object row : (List<?>) getDeployAppsTableModel().getWrappedData())
        ((DeployedAppInfo) row).setSelected(true);
      goSelectApps(false);
    }
  }

  /** Leaving the application step hands the selection to the deployer. */
  public void processCurrentStepAction(DeployWizardTrainViewBean.Step currentStep, boolean isGoNext)
  {
    if (currentStep == DeployWizardTrainViewBean.Step.STEP1)
      goSelectApps(isGoNext);
    else
      super.processCurrentStepAction(currentStep, isGoNext);
  }

  /** The applications ticked in the table become the deployer's; going Next without one is an error. */
  private void goSelectApps(boolean isGoNext)
  {
    List<DeployedAppInfo> selected = new ArrayList<DeployedAppInfo>();
    for (Object row : (List<?>) getDeployAppsTableModel().getWrappedData())
      if (((DeployedAppInfo) row).isSelected())
        selected.add((DeployedAppInfo) row);
    if (isGoNext && selected.isEmpty())
      throw createEMSystemException("UNDEPLOY_ERROR_NO_APP_SELECTED");
    getDeployModel().setSelectedApps(selected);
  }
}
