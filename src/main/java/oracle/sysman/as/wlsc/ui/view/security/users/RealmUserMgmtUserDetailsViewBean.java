/*
 * Backs the user details drill-down page, which has general, password, attributes and group tabs.
 * Each tab's save handler passes its own tab name to one shared routine, which commits that tab's
 * changes through the model and shows a localized confirmation. An EMApplicationException is
 * rethrown unchanged. Other failures are logged and wrapped as a system error with a concise
 * message and the cause's details. The header is built by the model after return properties and
 * the page reference id are prepared.
 */
package oracle.sysman.as.wlsc.ui.view.security.users;

import java.util.HashMap;
import java.util.Map;

import javax.faces.event.ActionEvent;

import oracle.sysman.as.wlsc.model.security.users.RealmUserMgmtUserDetailsModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.security.realm.RealmDetailsDrillDownViewHelper;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class RealmUserMgmtUserDetailsViewBean extends RealmUserTabbedPageViewBeanBase implements RealmDetailsDrillDownViewHelper
{
  private static final Logger LOG = Logger.getLogger(RealmUserMgmtUserDetailsViewBean.class);
  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_security_users_RealmUserMgmtUserDetailsViewBean";

  public RealmUserMgmtUserDetailsViewBean()
  {
    super();
  }
  
  private Map<String, String> _helpIdMap;
    
  /**
   * Return properties are always built first; the page reference id is set and the model's header
   * returned only when a model is bound, otherwise the header is empty.
   */
  @Override
  public String getPageHeader()
  { 
    this.buildReturnProps();
    RealmUserMgmtUserDetailsModelBean model = _getModel();
    if ( model != null )
    {
      initializePageReferenceId(model);
      return model.getPageHeader();
    }
    else
      return "";
  }  
  
  /**
   * The realm details tab and user sub-tab to mark on drill-down, as a comma-separated pair.
   */
  public String getRealmDetailsSelectedTab() {
    return "UG,UG_U";
  }
  
  public String getModelBeanName() {
    return "viewScope.oracle_sysman_as_wlsc_model_security_users_RealmUserMgmtUserDetailsModelBean";
  }
  
  private RealmUserMgmtUserDetailsModelBean _getModel() {
    return (RealmUserMgmtUserDetailsModelBean)this.getModel();
  }
  
  @Override
  public String getDefaultTab()
  {
    return "tabgen";
  }
  
  /**
   * Filled on first use with one help id per tab key; "tabgen" is also the default tab.
   */
  @Override
  public Map<String, String> getHelpIdMap() {
    if ( _helpIdMap == null )
    {
      _helpIdMap = new HashMap<String, String>();
      _helpIdMap.put("tabgen", "Securitysecurityusersconfiggeneraltitle");
      _helpIdMap.put("tabpass", "Securitysecurityusersconfigchangepasswordtitle");
      _helpIdMap.put("tabattrs", "Securitysecurityusersuserattributestabletitle");
      _helpIdMap.put("tabgroups", "Securitysecurityusersusergroupstitle");
    }
    
    return _helpIdMap;
  }
    
  /**
   * The tab is one of "general", "passwords", "attributes" or "groups", passed by the handlers
   * below, and it selects what commitSave writes. A missing model raises IllegalArgumentException,
   * which ends up reported through the generic catch with the user update failure message.
   */
  public void _doSave(String tab) {
    try {
      RealmUserMgmtUserDetailsModelBean model = _getModel();
      if ( model == null )
      {
        throw new IllegalArgumentException(this.getLocalizedMessage("init.error.no.model.bean"));
      }
      
      model.commitSave(tab);
      
      String confirmMessage = MessageUtils.getLocalizedMessage(
        "oracle.sysman.as.wlsc.model.rsc.security.UserMsg",
        "user.update.suc.msg");
      
      GeneralViewUtils.showConfirmationMessage(confirmMessage);
    } catch ( EMApplicationException e ) {
      throw e; // just re-throw the exception;
    } catch (Exception e) {
      LOG.warning("Exception ocurred when committing change to MBean.", e);
      String concise = MessageUtils.getLocalizedMessage(
        "oracle.sysman.as.wlsc.model.rsc.security.UserMsg",
        "user.update.fail.msg");
      String details = GeneralUtil.getMessage(e);
      
      throw new EMSystemException(MessageType.ERROR, 
                                  new LocalizedMessage(concise), 
                                  new LocalizedMessage(details), 
                                  e);
    }
  }
  
  public void doSaveGeneral(ActionEvent event) {
    _doSave("general");
  }
  
  public void doSavePasswords(ActionEvent event) {
    _doSave("passwords");
  }
  
  public void doSaveAttributes(ActionEvent event) {
    _doSave("attributes");
  }

  public void doSaveGroups(ActionEvent event) {
    _doSave("groups");
  }
}
