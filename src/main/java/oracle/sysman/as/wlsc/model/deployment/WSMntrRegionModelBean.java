/*
 * Web service (non-client) monitoring region: initializes the shared web service monitoring base
 * in service mode. Its application-level hook does nothing, so it adds no rows on the application-
 * and module-scoped path of processMonitoringData.
 */
package oracle.sysman.as.wlsc.model.deployment;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.deployment.webservice.BaseWSMntrRegionModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

public class WSMntrRegionModelBean extends BaseWSMntrRegionModelBean {

  private static final Logger LOG =
    Logger.getLogger(WSClientsRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  public static final String VIEW_KEY_TABLE_MODEL = "view_key_WSMntrRegionModelBean_table_model";
  public static final String BEAN_NAME = "pageFlowScope.oracle_sysman_as_wlsc_model_deployment_WSMntrRegionModelBean";

  private boolean _bulkConnProfiling = false;

  @Override
  public void initializeData() {
    try {
      super.initializeData();
      // Service mode is set after parent initialization; if that throws, the error is logged and
      // this line is skipped.
      setClient(false);

    } catch (Exception e) {
      if (LOG.isLoggable(Level.SEVERE)) {
        LOG.severe(e.getMessage(), e);
      }
    }

  }

  /**
   * Does nothing for web service monitoring.
   *
   * @param context
   * @param appRuntimeMBeans
   * @param handle
   * @throws Exception
   */
  @Override
  protected void populateAppRuntimes(final WLSModelContext context, final WLSMBeanWrapper[] appRuntimeMBeans,
                                     Handle handle) throws Exception {
    // Returns at once without reading any MBeans.
    return;
  }

}
