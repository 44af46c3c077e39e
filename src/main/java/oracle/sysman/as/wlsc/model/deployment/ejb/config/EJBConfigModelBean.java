package oracle.sysman.as.wlsc.model.deployment.ejb.config;

import oracle.sysman.as.wlsc.model.deployment.BaseAppConfigModelBean;
import oracle.sysman.as.wlsc.model.deployment.DeploymentConfigHelper;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Model of the configuration page of an EJB application module: the selected tab, the
 * application's resource, and whether the module has persistence units (its persistence tab).
 */
public class EJBConfigModelBean extends BaseAppConfigModelBean
{
  private static final Logger LOG = Logger.getLogger(EJBConfigModelBean.class,
      "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  public static final String MENU_CONTEXT = "EJB";

  @Override
  public String getMenuContext()
  {
    return MENU_CONTEXT;
  }

  /**
   * @return true when the module's deployment configuration holds a persistence descriptor;
   *         false when it holds none or cannot be read
   */
  public boolean isPersistenceVisible()
  {
    try
    {
      DeploymentConfigHelper helper = new DeploymentConfigHelper(getWLSModelContext(), getTargetName(), getTargetType());
      WLSMBeanWrapper configuration = helper.loadDomainConfiguration();
      return helper.getPersistenceDescriptor(helper.getDescriptorsFromModules(configuration, getJMXHandle())) != null;
    }
    catch (Exception e)
    {
      LOG.fine("Deployment configuration not read, no persistence tab", e);
      return false;
    }
  }
}
