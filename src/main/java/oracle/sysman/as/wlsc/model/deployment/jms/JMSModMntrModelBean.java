/*
 * Supplies the region context and resource info for a JMS application module monitoring page.
 * getRegionContext stamps the JMS module monitor menu context onto the inherited context on every
 * call. getResourceInfo lazily builds a JMS module ResourceInfo from the page's module handle and
 * application deployment MBean, then keeps it for later calls.
 */
package oracle.sysman.as.wlsc.model.deployment.jms;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

public class JMSModMntrModelBean extends BaseModelBean
{
  private static final Logger LOG = Logger.getLogger(JMSModMntrModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_deployment_jms_JMSModMntrModelBean";
  public static final String MENU_CONTEXT = "JMS-MOD-MONITOR";
  private ResourceInfo _resourceInfo;

  @Override
  public WLSRegionContext getRegionContext()
  {
    WLSRegionContext context = super.getRegionContext();
    context.setMenuContext(JMSModMntrModelBean.MENU_CONTEXT);
    return context;
  }

  public ResourceInfo getResourceInfo()
  {
    if (_resourceInfo == null)
    {
      // Requires the page's JMX handle to be a ModuleHandle; any other handle type makes this cast
      // throw ClassCastException.
      ModuleHandle handle = (ModuleHandle)getJMXHandle();
      String moduleUri = handle.getModuleUri();
      ObjectName appDeploymentMBean = getObjectNameFromHandle();
      String partitionName = ScopeUtil.getPartitionNameOfResource(appDeploymentMBean);
      // When no deployment MBean name is found, nothing is cached and null is returned. The next
      // call then tries again.
      if (appDeploymentMBean != null)
      {
        _resourceInfo = ResourceInfo.getJMSApplicationModuleResourceInfo(appDeploymentMBean);
        _resourceInfo.setModuleNameOrUri(moduleUri);
        // The partition name is taken from the deployment MBean name, so a module reached through
        // a partition keeps that scope.
        _resourceInfo.setPartitionName(partitionName);
      }
    }

    return _resourceInfo;
  }
}
