/*
 * Backs the top-level users-and-groups page. It picks the tab shown first, supplies a help id for
 * each tab, and builds the page title. Whenever the header renders or the realm selector changes,
 * it pushes the selected realm into the separate user-table and group-table model beans looked up
 * in view scope, so both tables follow the realm held in the main model. The preselected tab lives
 * as a scope parameter on the model, so it can be read or written only while a model is bound.
 */
package oracle.sysman.as.wlsc.ui.view.security.users;

import java.util.HashMap;
import java.util.Map;

import javax.faces.event.ValueChangeEvent;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.security.RealmUserMainModelBean;
import oracle.sysman.as.wlsc.model.security.users.RealmUserMgmtGroupTblModelBean;
import oracle.sysman.as.wlsc.model.security.users.RealmUserMgmtUserTblModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;

import org.apache.myfaces.trinidad.event.DisclosureEvent;

public class RealmUserMainViewBean extends RealmUserTabbedPageViewBeanBase
{
  private static final Logger LOG = Logger.getLogger(RealmUserMainViewBean.class);
  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_security_users_RealmUserMainViewBean";

  public RealmUserMainViewBean()
  {
    super();
  }

  public String getModelBeanName()
  {
    return "viewScope.oracle_sysman_as_wlsc_model_security_RealmUserMainModelBean";
  }

  /**
   * Falls back to the user tab when nothing was preselected; with no model or no stored parameter
   * the result is "tabuser".
   */
  public String getDefaultTab()
  {
    String result = getPreSelectedTabInMainTablePage();
    if (result == null)
    {
      result = "tabuser";
    }

    return result;
  }

  /**
   * Returns null instead of failing when no model is bound, which is what lets getDefaultTab apply
   * its default.
   */
  public String getPreSelectedTabInMainTablePage()
  {
    BaseModelBean model = getModel();
    if (model != null)
      return (String)model.getScopeParameter("preselected_tab_in_main_table_page");
    else
    {
      return null;
    }
  }

  /**
   * Does nothing when no model is bound, so the value is dropped rather than kept for later.
   */
  public void setPreSelectedTabInMainTablePage(String data)
  {
    BaseModelBean model = getModel();
    if (model != null)
      model.setScopeParameter("preselected_tab_in_main_table_page", data);
  }

  /**
   * Built on first request and then reused for the life of this bean, so the partition check below
   * is made only once.
   */
  private Map<String, String> _helpIdMap;

  /**
   * Chooses the partition help ids when the model reports a partition user login, otherwise the
   * general ones; both variants use the same two tab keys.
   */
  public Map<String,String> getHelpIdMap() {
    if (_helpIdMap == null) {
      _helpIdMap = new HashMap<String,String>();
      BaseModelBean model = getModel();
      if (model.isPartitionUserLogin()) {
        _helpIdMap.put("tabuser", "Securitysecurityrealmpartitionusertabletitle");
        _helpIdMap.put("tabgroup", "Securitysecurityrealmpartitiongrouptabletitle");
      }
      else {
        _helpIdMap.put("tabuser", "Securitysecurityrealmusertabletitle");
        _helpIdMap.put("tabgroup", "Securitysecurityrealmgrouptabletitle");
      }
    }
    return _helpIdMap;
  }

  /**
   * Rendering the header also re-syncs both table models with the selected realm and sets the page
   * reference id before the localized title is returned, so this getter has side effects the
   * tables depend on. With no model bound it returns an empty title and skips the syncing.
   */
  @Override
  public String getPageHeader()
  {
    RealmUserMainModelBean model = (RealmUserMainModelBean)getModel();
    if (model != null)
    {
      ObjectName newRealm = model.getSelectedRealmMBean();
      // Either table model may be missing from view scope, so each one is updated only if it is
      // found.
      RealmUserMgmtUserTblModelBean userTableModel = (RealmUserMgmtUserTblModelBean)GeneralViewUtils.getModel("viewScope.oracle_sysman_as_wlsc_model_security_users_RealmUserMgmtUserTblModelBean");
      if (userTableModel != null) 
      {
        userTableModel.doNewRealmSelected(newRealm);
      }
     
      RealmUserMgmtGroupTblModelBean groupTableModel = (RealmUserMgmtGroupTblModelBean)GeneralViewUtils.getModel("viewScope.oracle_sysman_as_wlsc_model_security_users_RealmUserMgmtGroupTblModelBean");
      if (groupTableModel != null) 
      {
        groupTableModel.doNewRealmSelected(newRealm);
      }
      
      initializePageReferenceId(model);
                       
      return MessageUtils.getLocalizedMessage(
        "oracle.sysman.as.wlsc.model.rsc.security.UserMsg", 
        "users.roles.page.title");

    } else
      return "";
  }

  @Override
  public void goTabSelected(DisclosureEvent event)
  {
    super.goTabSelected(event);
  }

  /**
   * Realm selector handler: the new value is cast to ObjectName, stored on the main model if one
   * exists, and then forwarded to both table models even when the main model is missing.
   */
  public void doNewRealmSelected(ValueChangeEvent event)
  {
    ObjectName newRealm = (ObjectName)event.getNewValue();
    RealmUserMainModelBean model = (RealmUserMainModelBean)getModel();
    if (model != null)
      model.setSelectedRealmMBean(newRealm);
    
    RealmUserMgmtUserTblModelBean userTableModel = (RealmUserMgmtUserTblModelBean)GeneralViewUtils.getModel("viewScope.oracle_sysman_as_wlsc_model_security_users_RealmUserMgmtUserTblModelBean");
    if (userTableModel != null) 
    {
      userTableModel.doNewRealmSelected(newRealm);
    }
   
    RealmUserMgmtGroupTblModelBean groupTableModel = (RealmUserMgmtGroupTblModelBean)GeneralViewUtils.getModel("viewScope.oracle_sysman_as_wlsc_model_security_users_RealmUserMgmtGroupTblModelBean");
    if (groupTableModel != null) 
    {
      groupTableModel.doNewRealmSelected(newRealm);
    }
  }
}
