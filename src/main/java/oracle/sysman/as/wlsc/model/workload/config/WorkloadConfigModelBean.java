/*
 * Configuration model bean for the workload area of an application; it adds only the menu context
 * to the base class's behavior.
 */
package oracle.sysman.as.wlsc.model.workload.config;

import oracle.sysman.as.wlsc.model.deployment.BaseAppConfigModelBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * <p>
 * Workload Config Region Model Bean
 * </p>
 */
public class WorkloadConfigModelBean extends BaseAppConfigModelBean
{
  private static final Logger LOG = Logger.getLogger(WorkloadConfigModelBean.class,
          "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
  public static final String BEAN_NAME = "as_wlsc_workloadConfigModelBean";
  public static final String MENU_CONTEXT = "WORKLOAD";

  /**
   * Constructor
   */
  public WorkloadConfigModelBean()
  {
    super();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.as.wlsc.model.deployment.BaseAppConfigModelBean#getMenuContext()
   */
  public String getMenuContext()
  {
    // Always the fixed "WORKLOAD" value, whatever the deployment.
    return MENU_CONTEXT;
  }

}
