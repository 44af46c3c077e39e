/*
 * View bean for a Coherence cache security page with two tabs, roles and policies. The selected
 * tab is read from the model's KEY_SELECTED_TAB scope parameter, with roles shown when nothing is
 * selected. Each tab id is mapped to its own help topic.
 */
package oracle.sysman.as.wlsc.ui.view.env.coherence;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.env.coherence.CoherenceSecurityCacheRoleModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class CoherenceSecurityCacheRoleViewBean extends BaseTabsViewBean {
  private static final Logger LOG = Logger.getLogger(CoherenceSecurityCacheRoleViewBean.class);
  public static final String BEAN_NAME = "as_wlsc_CoherenceSecurityCacheRoleViewBean";
  
  private Map helpIdMap;

  /**
   * Return help ID map to support tab based webhelp, which key is tabId, and value is help ID.
   *
   * @return
   */
  @Override
  protected Map<String, String> getHelpIdMap() {
    // Built once per bean instance, keyed by the tab ids declared below.
    if(helpIdMap == null) {
      helpIdMap = new HashMap<String, String>();
      helpIdMap.put(ROLES_TAB, "CoherenceCacheRolestitle");
      helpIdMap.put(POLICIES_TAB, "CoherenceCachePoliciestitle");
    }

    return helpIdMap;
  }
  
  private static final String ROLES_TAB = "CC_R";
  private static final String POLICIES_TAB = "CC_P";
  public boolean isRolesTabSelected() {
    String id = null;
    CoherenceSecurityCacheRoleModelBean model = (CoherenceSecurityCacheRoleModelBean)getModel();
      id = (String)model.getScopeParameter("KEY_SELECTED_TAB");
      // A null selection counts as the roles tab, so roles is the default view, e.g. on first
      // load.
      return ((id == null) || ROLES_TAB.equals(id));
    }
  public boolean isPoliciesTabSelected() {
    String id = null;
    CoherenceSecurityCacheRoleModelBean model = (CoherenceSecurityCacheRoleModelBean)getModel();
      id = (String)model.getScopeParameter("KEY_SELECTED_TAB");
      // True only when the stored id is exactly CC_P, so null or an unknown id leaves policies
      // hidden.
      return (POLICIES_TAB.equals(id));
    }

  @Override
  public String getModelBeanName() {
    return "viewScope.as_wlsc_CoherenceSecurityCacheRoleModelBean";
  }

  @Override
  public String getMsgResourceClassName() {
    return "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg";
  }
}
