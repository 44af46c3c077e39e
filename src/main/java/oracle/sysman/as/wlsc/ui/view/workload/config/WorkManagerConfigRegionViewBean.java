/*
 * Region view bean for work manager configuration that takes all its behaviour from
 * AppConfigRegionViewBean. It adds only a bean name constant, a logger tied to the deployment
 * message bundle, and a bundle name string.
 */
package oracle.sysman.as.wlsc.ui.view.workload.config;

import oracle.sysman.as.wlsc.ui.view.deployment.AppConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * <code>WorkManagerConfigRegionViewBean</code> is the region view bean for the WorkManager configuration.
 */
public class WorkManagerConfigRegionViewBean extends AppConfigRegionViewBean {

  private static final Logger LOG = Logger.getLogger( WorkManagerConfigRegionViewBean.class,
      "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg" );

  /**
   * Beanname 
   */
  public static final String BEAN_NAME = "as_wlsc_workManagerConfigRegionViewBean";
  
  private static String J2EEBUNDLE = "oracle.sysman.as.wlsc.model.rsc.j2ee";

}
