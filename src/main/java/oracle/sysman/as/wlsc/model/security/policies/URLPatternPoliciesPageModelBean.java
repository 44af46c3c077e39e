/*
 * Backs a view-scoped page for URL pattern policies. On construction it resolves the page's handle
 * into a SecurityResourceHandle and keeps its ResourceInfo. A fresh policy model helper is built
 * from that ResourceInfo on each request, and the bean also holds the realm MBean name chosen
 * through the drill-down helper interface.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.handles.SecurityResourceHandle;
import oracle.sysman.as.wlsc.model.security.realm.RealmDetailsDrillDownModelHelper;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.utils.HandleUtils;
import oracle.sysman.emSDK.util.logging.Logger;

public class URLPatternPoliciesPageModelBean extends BaseModelBean implements
    RealmDetailsDrillDownModelHelper {
  private static final Logger LOG = Logger.getLogger(URLPatternPoliciesPageModelBean.class);

  public static final String BEAN_NAME = "viewScope.as_wlsc_model_security_policies_URLPatternPoliciesPageModelBean";

  private String _selectedRealmMBeanName;

  private ResourceInfo _resourceInfo;

  @Override
  @PostConstruct
  public void initializeData() {
    // Any failure, including a handle that is not a SecurityResourceHandle, is only logged, so
    // _resourceInfo stays null instead of the bean failing to construct.
    try {
      super.initializeData();

      final SecurityResourceHandle resHandle = (SecurityResourceHandle) HandleUtils
          .getHandle(getHandle());

      this._resourceInfo = ResourceInfo.toResourceInfo(resHandle);

    } catch (final Exception e) {
      LOG.warning("Exception occurs during initializeData", e);
    }
  }

  // implements RealmDetailsDrillDownModelHelper

  @Override
  public void setSelectedRealm(final String selectedRealmMBeanName) {
    this._selectedRealmMBeanName = selectedRealmMBeanName;
  }

  @Override
  public String getSelectedRealm() {
    return this._selectedRealmMBeanName;
  }

  public ResourceInfo getResourceInfo() {
    return this._resourceInfo;
  }

  public PolicyModelHelper getModelHelper() {
    try {
      // Builds a new helper on every call from the current context and _resourceInfo; on failure
      // it logs and returns null, so callers must handle null.
      return PolicyModelHelperImplBase.getHelper(getWLSModelContext(), this._resourceInfo);
    } catch (final Exception e) {
      LOG.warning("Exception occurs during constructing model helper", e);
      return null;
    }
  }
}
