/*
 * Backs the group details drill-down page, which has a general tab and a membership tab. Both save
 * handlers go through one shared routine that tells the model which tab's changes to commit and
 * then shows a localized confirmation. An EMApplicationException passes through unchanged. Any
 * other failure is logged and rewrapped as a system error that carries a concise message and the
 * details of the cause. The model produces the header text, but return properties and the page
 * reference id are prepared first.
 */
package oracle.sysman.as.wlsc.ui.view.security.users;

import java.util.HashMap;
import java.util.Map;

import javax.faces.event.ActionEvent;

import oracle.sysman.as.wlsc.model.security.users.RealmUserMgmtGroupDetailsModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.security.realm.RealmDetailsDrillDownViewHelper;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class RealmUserMgmtGroupDetailsViewBean extends RealmUserTabbedPageViewBeanBase implements RealmDetailsDrillDownViewHelper
{
  private static final Logger LOG = Logger.getLogger(RealmUserMgmtGroupDetailsViewBean.class);
  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_security_users_RealmUserMgmtGroupDetailsViewBean";

  public RealmUserMgmtGroupDetailsViewBean()
  {
    super();
  }
  
  private Map<String, String> _helpIdMap;
    
  /**
   * Return properties are built before anything else, even when no model is bound; the header text
   * comes from the model, or is empty without one.
   */
  @Override
  public String getPageHeader()
  { 
    this.buildReturnProps();
    RealmUserMgmtGroupDetailsModelBean model = _getModel();
    if ( model != null )
    {
      initializePageReferenceId(model);
      return model.getPageHeader();
    }
    else
      return "";
  }  
  
  /**
   * Tells the realm details page which tab and sub-tab to mark on drill-down, given as a
   * comma-separated pair.
   */
  public String getRealmDetailsSelectedTab() {
    return "UG,UG_G";
  }
  
  public String getModelBeanName() {
    return "viewScope.oracle_sysman_as_wlsc_model_security_users_RealmUserMgmtGroupDetailsModelBean";
  }
  
  private RealmUserMgmtGroupDetailsModelBean _getModel() {
    return (RealmUserMgmtGroupDetailsModelBean)this.getModel();
  }
  
  @Override
  public String getDefaultTab()
  {
    return "tabgen";
  }
  
  /**
   * Filled on first use and reused afterwards; the keys are the page's tab ids, and "tabgen"
   * matches getDefaultTab.
   */
  @Override
  public Map<String, String> getHelpIdMap() {
    if ( _helpIdMap == null )
    {
      _helpIdMap = new HashMap<String, String>();
      _helpIdMap.put("tabgen", "Securitysecurityusersconfiggroupstitle");
      _helpIdMap.put("tabmembership", "Securitysecurityusersgroupmembershiptitle");
    }
    
    return _helpIdMap;
  }
    
  /**
   * The tab argument is "general" or "groups", passed by the handlers below. A missing model
   * raises IllegalArgumentException, which the generic catch then turns into an EMSystemException
   * with the group update failure message.
   */
  public void _doSave(String tab) {
    try {
      RealmUserMgmtGroupDetailsModelBean model = _getModel();
      if ( model == null )
      {
        throw new IllegalArgumentException(this.getLocalizedMessage("init.error.no.model.bean"));
      }
      
      model.commitSave(tab);
      
      String confirmMessage = MessageUtils.getLocalizedMessage(
        "oracle.sysman.as.wlsc.model.rsc.security.UserMsg",
        "group.update.suc.msg");
      
      GeneralViewUtils.showConfirmationMessage(confirmMessage);
    } catch ( EMApplicationException e ) {
      throw e; // just re-throw the exception;
    } catch (Exception e) {
      LOG.warning("Exception ocurred when committing change to MBean.", e);
      String concise = MessageUtils.getLocalizedMessage(
        "oracle.sysman.as.wlsc.model.rsc.security.UserMsg",
        "group.update.fail.msg");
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

  public void doSaveGroups(ActionEvent event) {
    _doSave("groups");
  }
}
