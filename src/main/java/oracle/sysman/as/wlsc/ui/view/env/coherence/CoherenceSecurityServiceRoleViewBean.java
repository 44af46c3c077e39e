/*
 * View bean for a Coherence service security page with two tabs, roles and policies. Which tab
 * shows comes from the model's KEY_SELECTED_TAB scope parameter, and the roles tab wins when none
 * is set. Each tab id is mapped to its own web help topic.
 */
package oracle.sysman.as.wlsc.ui.view.env.coherence;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.env.coherence.CoherenceSecurityServiceRoleModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class CoherenceSecurityServiceRoleViewBean extends BaseTabsViewBean {
  private static final Logger LOG = Logger.getLogger(CoherenceSecurityServiceRoleViewBean.class);
  public static final String BEAN_NAME = "as_wlsc_CoherenceSecurityServiceRoleViewBean";
  
  private static final String ROLES_TAB = "SC_R";
  private static final String POLICIES_TAB = "SC_P";
  
  private Map helpIdMap;

  @Override
  public String getModelBeanName() {
    return "viewScope.as_wlsc_CoherenceSecurityServiceRoleModelBean";
  }
  
  /**
   * Return help ID map to support tab based webhelp, which key is tabId, and value is help ID.
   *
   * @return
   */
  @Override
  protected Map<String, String> getHelpIdMap() {
    // Built lazily once and then reused, keyed by SC_R and SC_P.
    if(helpIdMap == null) {
      helpIdMap = new HashMap<String, String>();
      helpIdMap.put(ROLES_TAB, "CoherenceServiceRolestitle");
      helpIdMap.put(POLICIES_TAB, "CoherenceServicePoliciestitle");
    }

    return helpIdMap;
  }
  
  public boolean isRolesTabSelected() {
    String id = null;
    CoherenceSecurityServiceRoleModelBean model = (CoherenceSecurityServiceRoleModelBean)getModel();
    id = (String)model.getScopeParameter("KEY_SELECTED_TAB");
    // Null counts as roles, so with no stored selection exactly one of the two checks is true.
    return ((id == null) || ROLES_TAB.equals(id));
  }
  
  public boolean isPoliciesTabSelected() {
    String id = null;
    CoherenceSecurityServiceRoleModelBean model = (CoherenceSecurityServiceRoleModelBean)getModel();
    id = (String)model.getScopeParameter("KEY_SELECTED_TAB");
    // Only the exact id SC_P selects policies, and any other value, null included, returns false.
    return (POLICIES_TAB.equals(id));
  }
  
  @Override
  public String getMsgResourceClassName() {
    return "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg";
  }

 
}
