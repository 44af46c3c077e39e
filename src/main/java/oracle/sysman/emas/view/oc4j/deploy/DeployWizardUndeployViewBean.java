package oracle.sysman.emas.view.oc4j.deploy;

import oracle.sysman.emSDK.model.util.EMObjectUtil;

/**
 * View bean of the undeploy (and unregister) steps of the deployment wizard: the application
 * selection and confirmation of the archive wizard, under the undeploy pages' bean name.
 */
public class DeployWizardUndeployViewBean extends DeployWizardSelectArchiveViewBean
{
  public static final String BEAN_NAME = "emas_view_oc4j_deploy_DeployWizardUndeployViewBean";

  public static DeployWizardSelectArchiveViewBean getViewBean()
  {
    return (DeployWizardSelectArchiveViewBean) EMObjectUtil.getEMObject(BEAN_NAME);
  }
}
