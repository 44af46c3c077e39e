/*
 * Web service client monitoring region: it runs the shared web service monitoring base in client
 * mode. For application- or module-scoped views it turns each web service client runtime under an
 * application's web and EJB components into a table row. Rows are built with the inherited
 * getCrossLinks and populateTableBean.
 */
package oracle.sysman.as.wlsc.model.deployment;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.deployment.webservice.MonitorWebServiceBean;
import oracle.sysman.as.wlsc.model.deployment.webservice.BaseWSMntrRegionModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

public class WSClientsRegionModelBean extends BaseWSMntrRegionModelBean {
  private static final Logger LOG =
    Logger.getLogger(WSClientsRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  public static final String VIEW_KEY_TABLE_MODEL = "view_key_WSClientsRegionModelBean_table_model";
  public static final String BEAN_NAME = "pageFlowScope.oracle_sysman_as_wlsc_model_deployment_WSClientsRegionModelBean";

  private boolean _bulkConnProfiling = false;

  @Override
  public void initializeData() {
    try {
      super.initializeData();
      // Client mode is set after parent initialization; if that throws, the error is logged and
      // this line is skipped.
      setClient(true);
      
    } catch (Exception e) {
      if (LOG.isLoggable(Level.SEVERE)) {
        LOG.severe(e.getMessage(), e);
      }
    }


  }

  public boolean isDeployMonitor() {
    String menuContext = getRegionContext().getMenuContext();
    // True only for an exact, case-sensitive "DEPLOY-MONITOR" menu context; null gives false.
    if (menuContext != null && menuContext.equals("DEPLOY-MONITOR")) {
      return true;
    }
    return false;
  }


  /**
   * @param context
   * @param appRuntimeMBeans
   * @param handle
   * @throws Exception
   */
  @Override
  protected void populateAppRuntimes(final WLSModelContext context, final WLSMBeanWrapper[] appRuntimeMBeans, Handle handle) throws Exception {

    String moduleUriPattern = "*";
    String beanNamePattern = "*";
    String contextRootPattern = "*";
    
    if (handle instanceof ModuleHandle) {
      ModuleHandle moduleHandle = (ModuleHandle)handle;
      moduleUriPattern = moduleHandle.getModuleUri();
      beanNamePattern = moduleHandle.getBeanName();
      contextRootPattern = moduleHandle.getContextRoot();
      
    }
    for (WLSMBeanWrapper appRuntimeWrapper : appRuntimeMBeans) {
      // Each application runtime adds its Location server to the server list once, before its
      // components are read.
      _serverList.add(appRuntimeWrapper.getObjectName().getKeyProperty("Location"));
      for (WLSMBeanWrapper componentRuntimeMBean : appRuntimeWrapper.getAttributeMBeanArray("ComponentRuntimes")) {
        // Only web application and EJB components are read, and each of their WseeClientRuntimes
        // becomes its own table bean.
        if (componentRuntimeMBean.isTypeOf("WebAppComponentRuntime") ||
            componentRuntimeMBean.isTypeOf("EJBComponentRuntime")) {

          
          for (WLSMBeanWrapper wseeClientRuntimes :
               componentRuntimeMBean.getAttributeMBeanArray("WseeClientRuntimes")) {
            
            MonitorWebServiceBean tableBean = new MonitorWebServiceBean();
            // A web module supplies its ModuleURI and ContextRoot, while an EJB module's ModuleId
            // is shown as the module URI and it has no context root.
            if (componentRuntimeMBean.isTypeOf("WebAppComponentRuntime")) {
              tableBean.setModuleURI(componentRuntimeMBean.getAttributeString("ModuleURI"));
              tableBean.setContextRoot(componentRuntimeMBean.getAttributeString("ContextRoot"));
  
            }

            if (componentRuntimeMBean.isTypeOf("EJBComponentRuntime")) {
              tableBean.setModuleURI(componentRuntimeMBean.getAttributeString("ModuleId"));
              tableBean.setContextRoot(null);
            }
            // Links come from the application runtime, so every client of one application on one
            // server gets the same application and server links.
            getCrossLinks(context, getEmTargetManager(), tableBean, appRuntimeWrapper);
            tableBean.setHandle(new JMXHandle(wseeClientRuntimes.getObjectName()));
            tableBean.setApplicationName(appRuntimeWrapper.getAttributeString("ApplicationName"));
            populateTableBean(context, tableBean, wseeClientRuntimes);
          }
        }


      }

    }

  }

}
