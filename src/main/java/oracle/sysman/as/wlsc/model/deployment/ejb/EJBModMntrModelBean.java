/*
 * Supplies the resource description used for an EJB module's monitoring page. getResourceInfo
 * derives it once from the module handle and the deployment MBean name, then caches it in
 * _resourceInfo.
 */
package oracle.sysman.as.wlsc.model.deployment.ejb;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

public class EJBModMntrModelBean extends BaseModelBean
{
  private static final Logger LOG = Logger.getLogger(EJBModMntrModelBean.class,"oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg"); 

  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_deployment_ejb_EJBModMntrModelBean";

  public static final String MENU_CONTEXT="EJB-MONITOR";

  /**
   * Lazily filled cache. It stays null while no deployment MBean name is available.
   */
  private ResourceInfo _resourceInfo;

  /**
   * Builds the ResourceInfo from the deployment ObjectName and sets the module URI and partition
   * name on it. When getObjectNameFromHandle() returns null, this returns null and retries on the
   * next call.
   */
  public ResourceInfo getResourceInfo()
  {
    if(_resourceInfo == null)
    {
      // The cast requires the JMX handle to be a ModuleHandle. Any other handle type throws
      // ClassCastException.
      ModuleHandle handle = (ModuleHandle) getJMXHandle();
      String moduleUri = handle.getModuleUri();
      ObjectName appDeploymentMBean = getObjectNameFromHandle();
      String partitionName = ScopeUtil.getPartitionNameOfResource(appDeploymentMBean);
      if(appDeploymentMBean != null)
      {
          _resourceInfo = ResourceInfo.getEjbModuleResourceInfo(appDeploymentMBean);
          _resourceInfo.setModuleNameOrUri(moduleUri);
          _resourceInfo.setPartitionName(partitionName);
      }

    }
    return _resourceInfo;
  }
}
