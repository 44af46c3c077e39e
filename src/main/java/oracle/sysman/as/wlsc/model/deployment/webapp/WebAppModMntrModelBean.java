/*
 * Gives web app module monitoring pages the WebAppModMntrCohClustrTblModelBean and two
 * ResourceInfo objects for the module: one for its URL patterns and one for the WAR module itself.
 * Each getter builds its value on the first call, from the ModuleHandle and the deployment
 * ObjectName, and caches it in a field, so later calls return the same object.
 */
package oracle.sysman.as.wlsc.model.deployment.webapp;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

// Model bean for web application module monitoring pages
public class WebAppModMntrModelBean extends BaseModelBean
{
  /**
    * Logger for this class
    */
  private static final Logger LOG = Logger.getLogger(WebAppModMntrModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
  public final static String BEAN_NAME = "viewScope." +
      "oracle_sysman_as_wlsc_model_deployment_webapp_WebAppModMntrModelBean";

  private WebAppModMntrCohClustrTblModelBean  _webAppCompMntrCohClustrTblModelBean;
  
  private ResourceInfo _webModuleResourceInfo;
  private ResourceInfo _resourceInfo;
  
  
  /**
   * Looked up by its view-scope EL name on the first call and cached; a null lookup result is
   * tried again on the next call.
   */
  public WebAppModMntrCohClustrTblModelBean getWebAppModMntrCohClustrTblModelBean()
  {
    if(_webAppCompMntrCohClustrTblModelBean == null)
    {
      _webAppCompMntrCohClustrTblModelBean = (WebAppModMntrCohClustrTblModelBean)
        getModel(
        "viewScope.oracle_sysman_as_wlsc_model_deployment_webapp_WebAppModMntrCohClustrTblModelBean");
    }
    return _webAppCompMntrCohClustrTblModelBean;
  }
  public ResourceInfo getUrlPatternResourceInfo()
  {
    // If the deployment ObjectName is null, nothing is cached and null is returned, so the next
    // call tries again. The cast requires the JMX handle to be a ModuleHandle.
    if (_resourceInfo == null)
    {
        ModuleHandle handle = (ModuleHandle)getJMXHandle();
        String moduleUri = handle.getModuleUri();
        String contextRoot = handle.getContextRoot();
        ObjectName appDeploymentMBean = getObjectNameFromHandle();
        if (appDeploymentMBean != null)
        {
            _resourceInfo = ResourceInfo.getWarModuleURLPatternResourceInfo(appDeploymentMBean);
            _resourceInfo.setModuleNameOrUri(moduleUri);
            _resourceInfo.setContextRoot(contextRoot);
            _resourceInfo.setPartitionName(getPartitionName());
        }
    }

    return _resourceInfo;
  }
  
  public ResourceInfo getWebModuleResourceInfo()
  {
    if (_webModuleResourceInfo == null)
    {
        ModuleHandle handle = (ModuleHandle)getJMXHandle();
        String moduleUri = handle.getModuleUri();
        String contextRoot = handle.getContextRoot();
        ObjectName appDeploymentMBean = getObjectNameFromHandle();
        // Unlike getUrlPatternResourceInfo, the partition name is derived from the deployment
        // ObjectName through ScopeUtil rather than taken from getPartitionName.
        String partitionName =
          ScopeUtil.getPartitionNameOfResource(appDeploymentMBean);
        if (appDeploymentMBean != null)
        {
            _webModuleResourceInfo = ResourceInfo.getWarModuleResourceInfo(appDeploymentMBean);
            _webModuleResourceInfo.setModuleNameOrUri(moduleUri);
            _webModuleResourceInfo.setContextRoot(contextRoot);
            _webModuleResourceInfo.setPartitionName(partitionName);
        }
    }

    return _webModuleResourceInfo;
  }

}
