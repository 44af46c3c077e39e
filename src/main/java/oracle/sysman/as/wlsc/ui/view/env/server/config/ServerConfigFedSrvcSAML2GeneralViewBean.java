/*
 * Backs the SAML 2.0 general settings page. It exposes the model's settings bean and two action
 * listeners. Save commits the model and shows a confirmation; revert resets the model and the page
 * inputs. Both re-render the page root and turn any failure into a logged warning plus an error
 * popup. It also builds the contact person type choices and the text for a hopping link, both from
 * localized resources.
 */
package oracle.sysman.as.wlsc.ui.view.env.server.config;

import java.util.ArrayList;
import java.util.List;

import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.env.server.config.ServerConfigFederationServicesSAML20GeneralBean;
import oracle.sysman.as.wlsc.model.env.server.config.ServerConfigFedSrvcSAML2GeneralModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.view.browser.PageUtil;

public class ServerConfigFedSrvcSAML2GeneralViewBean extends BaseViewBean
{
  private static final Logger LOG;
  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_env_server_config_ServerConfigFedSrvcSAML2GeneralViewBean";
  public static final String PROPERTY_FILE_NAME_GLOBAL = "oracle.sysman.as.wlsc.model.rsc.global";
  public static final String PROPERTY_FILE_NAME_WLSCOMMON = "oracle.sysman.as.wlsc.model.rsc.WLSCommon";
  
  public ServerConfigFedSrvcSAML2GeneralViewBean() {}
  
  /**
   * Null when there is no model; if the model throws, a localized "data.retrieve.error" warning is
   * logged and null is returned.
   */
  public ServerConfigFederationServicesSAML20GeneralBean getServerConfigFederationServicesSAML20GeneralBean()
  {
    try {
      ServerConfigFedSrvcSAML2GeneralModelBean model = (ServerConfigFedSrvcSAML2GeneralModelBean)getModel();
      if (model == null) {
        return null;
      }
      return model.getServerConfigFederationServicesSAML20GeneralBean();
    } catch (Exception e) {
      LOG.warning(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
    }return null;
  }
  

  public String getModelBeanName()
  {
    return "viewScope.oracle_sysman_as_wlsc_model_env_server_config_ServerConfigFedSrvcSAML2GeneralModelBean";
  }
  
  public String getMsgResourceClassName()
  {
    return "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";
  }
  
  /**
   * A missing model raises IllegalArgumentException inside the try, so it ends in the same error
   * popup as a failed save. On success the confirmation goes to the page template, and the page
   * root is re-rendered only after saveChanges returned.
   */
  public void doSave(ActionEvent event)
  {
    try
    {
      ServerConfigFedSrvcSAML2GeneralModelBean model = (ServerConfigFedSrvcSAML2GeneralModelBean)getModel();
      if (model == null)
      {
        throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "init.error.no.model.bean"));
      }
      model.saveChanges();
      String confirmMessage = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "updateaction.success");
      GeneralViewUtils.showConfirmationMessage(confirmMessage, ChangeCenterViewUtil.getPageTempleteID());
      _renderPageRootUIComponent();

    }
    catch (Exception e)
    {
      LOG.warning("Exception ocurred when committing change to MBean.", e);
      
      String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "updateaction.errors");
      
      // The popup details come from the exception itself, while the concise text is the fixed
      // localized "updateaction.errors".
      String details = GeneralUtil.getMessage(e);
      
      GeneralViewUtils.launchErrorPopup(concise, details, e);
    }
  }
  



  /**
   * The model is reset first, then the input components under the page root are reset, and only
   * then is the page re-rendered. Failures are logged with the same message text as doSave and
   * shown in the same error popup.
   */
  public void doRevert(ActionEvent event)
  {
    try
    {
      ServerConfigFedSrvcSAML2GeneralModelBean model = (ServerConfigFedSrvcSAML2GeneralModelBean)getModel();
      if (model == null)
      {
        throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "init.error.no.model.bean"));
      }
      
      model.reset();
      PageUtil.resetAllInputComponents(getPageRootUIComponent());

      _renderPageRootUIComponent();
    }
    catch (Exception e)
    {
      LOG.warning("Exception ocurred when committing change to MBean.", e);
      
      String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "updateaction.errors");
      
      String details = GeneralUtil.getMessage(e);
      
      GeneralViewUtils.launchErrorPopup(concise, details, e);
    }
  }
  
  /**
   * Re-renders the page root obtained from the superclass through the inherited renderUIComponent.
   */
  protected void _renderPageRootUIComponent() { renderUIComponent(super.getPageRootUIComponent()); }
  
  static
  {
    LOG = Logger.getLogger(ServerConfigFedSrvcSAML2GeneralViewBean.class, "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");
  }
  


  /**
   * Builds a new list on each call. The first item has an empty value, so the choice can be left
   * unset; the other five values are the lower-case strings "other", "technical", "support",
   * "administrative" and "billing", in that order.
   */
  public List<SelectItem> getContactPersonTypes()
  {
    List<SelectItem> options = new ArrayList();
    options.add(new SelectItem("", getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.saml20.contactpersontype.blank"))); options.add(new SelectItem("other", getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.saml20.contactpersontype.other"))); options.add(new SelectItem("technical", getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.saml20.contactpersontype.technical"))); options.add(new SelectItem("support", getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.saml20.contactpersontype.support"))); options.add(new SelectItem("administrative", getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.saml20.contactpersontype.administrative"))); options.add(new SelectItem("billing", getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.saml20.contactpersontype.billing")));
    

    return options;
  }
  

  /**
   * Returns "" rather than null when the model call fails; only the exception message is logged,
   * without the stack trace.
   */
  public String getWLSCHoppingLinkText()
  {
    String result = "";
    // Passes the bundle name, the label key and a page name to the model, which builds the link
    // text from them.
    try { result = getModel().getWLSCCustomTextHoppingLink("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "saml20.publishmetadata.label", "ServerConfigFederationServicesSAML20GeneralTabPage");
    } catch (Exception e) {
      LOG.warning("Error in getWLSCHoppingLinkText : " + e.getMessage(), new Object[0]);
    }
    return result;
  }
}
