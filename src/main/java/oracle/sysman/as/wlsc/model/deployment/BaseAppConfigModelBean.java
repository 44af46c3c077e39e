/*
 * Abstract base for application configuration beans that supplies the JMX handle, region context
 * and resource info to subclasses. When the parent has no JMX handle, one is built from the target
 * name and type, and its string form becomes both getHandle's result and the handle in the region
 * context. Subclasses provide the menu context; the bean also keeps the selected tab and builds
 * ResourceInfo once.
 */
package oracle.sysman.as.wlsc.model.deployment;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.utils.HandleUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

/**
 * Base bean for application configuration; holds the user's selected tab and the application's resource info.
 */
public abstract class BaseAppConfigModelBean  extends BaseModelBean {
  private final static Logger LOG = Logger.getLogger(BaseAppConfigModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
  
  private String _selectedTab;
  private ResourceInfo _resourceInfo;
  //~ Methods ----------------------------------------------------------------------------------------------------------

  /**
   * Retrieve the menu context
   * @return String
   */
  abstract public String getMenuContext();

  @Override
  public Handle getJMXHandle() {
    // The deployment handle built from the target name and type is used only when the parent
    // supplies none.
    Handle jmxh = super.getJMXHandle();
    if (jmxh == null){
      jmxh = HandleUtils.getAppDeploymentHandle(getTargetName(), getTargetType());
    }
    return jmxh;
  }

  @Override
  public String getHandle() {
    return getJMXHandle().toString();
  }
  
  /**
     * Loads the WLSRegionContext
     * @return WLSRegionContext
     */
  @Override
  public WLSRegionContext getRegionContext() {
    WLSRegionContext context = super.getRegionContext();
    // The menu context and handle are written into the context on every call, so it reflects
    // current values.
    context.setMenuContext(getMenuContext());
    context.setHandle(getHandle());
    return context;
  }
  
  @Override
  public void initializeData() {
      // Exceptions from the parent's initialization are logged as severe and not rethrown, so
      // callers carry on.
      try {
          super.initializeData();
      } catch (Exception e) {
          // catch Exception which the initializeData should not cover in practice
          LOG.severe(e.getMessage(), e);
      }
  }

  public String getSelectedTab() {
    return _selectedTab;
  }

  public void setSelectedTab(String selectedTab) {
    _selectedTab = selectedTab;
  }

    public ResourceInfo getResourceInfo() {
        // Built once from the handle's ObjectName and tagged with its partition name; if that
        // ObjectName is null the field stays null and is retried next call.
        if (_resourceInfo == null) {
            ObjectName appMBeanName = getObjectNameFromHandle();
            String partitionName = ScopeUtil.getPartitionNameOfResource(appMBeanName);                  
            if (appMBeanName != null){
                _resourceInfo = ResourceInfo.getApplicationResourceInfo(appMBeanName);
                _resourceInfo.setPartitionName(partitionName);
            }
        }
        return _resourceInfo;
    }
}
