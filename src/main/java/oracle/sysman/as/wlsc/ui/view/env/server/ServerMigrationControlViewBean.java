/*
 * Lets a user view and change a server's control-migration settings through the
 * ServerMigrationControlModelBean in view scope. doMigrate pushes the edited settings to the model
 * and shows a confirmation. doRevert discards the edits, reloads the data, clears the form inputs
 * and re-renders the page. Both actions catch any exception, log it, and open an error popup with
 * the global updateaction.errors message and details taken from the exception.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.sysman.as.wlsc.model.cvo.env.server.ServerControlMigrationBean;
import oracle.sysman.as.wlsc.model.env.server.ServerMigrationControlModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.view.browser.PageUtil;

public class ServerMigrationControlViewBean
  extends BaseViewBean
{
  private final static Logger LOG =
    Logger.getLogger(ServerMigrationControlViewBean.class,
                     "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

  public static final String BEAN_NAME =
    "oracle_sysman_as_wlsc_ui_view_env_server_ServerMigrationControlViewBean";

  private String _pageHeader = "";

  @Override
  public String getPageHeader() {
    return _pageHeader;
  }

  public void setPageHeader(String param) {
    this._pageHeader = param;
  }

  /**
   * Set through the container's setter; initPage and _renderPageRootUIComponent both act on it, so
   * it must be bound before either runs.
   */
  private UIComponent _pageRootUIComponent = null;
  @Override
  public UIComponent getPageRootUIComponent() {
    return _pageRootUIComponent;
  }

  @Override
  public void setPageRootUIComponent(UIComponent data) {
    _pageRootUIComponent = data;
  }

  protected void _renderPageRootUIComponent() {
    renderUIComponent(_pageRootUIComponent);
  }

  public void initPage() {
    // Clears the input components under the root so that they show model values instead of
    // previously submitted ones.
    PageUtil.resetAllInputComponents(_pageRootUIComponent);
  }

  /**
   * Returns null both when there is no model and when the lookup throws; in the second case a
   * warning is logged under data.retrieve.error.
   */
  public ServerControlMigrationBean getServerControlMigrationBean() {
    try {
        ServerMigrationControlModelBean model =
            (ServerMigrationControlModelBean)getModel();
        if (model == null)
            return null;
        
        return model.getServerControlMigrationBean();
    } catch (Exception e) {
        LOG.warning("data.retrieve.error",e);
        return null;
    }
  }
  /**
   * Gives pages a boolean property for the null case; it repeats the full lookup on each call.
   */
  public boolean getServerControlMigrationBeanIsNull() {
        return getServerControlMigrationBean() == null;
  }
  /**
   * Get EL string to specify the model bean.
   */
  @Override
  public String getModelBeanName() {
    return "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerMigrationControlModelBean";
  }

  @Override
  public String getMsgResourceClassName() {
    return "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";
  }
  
  /**
   * The steps run in order: revert the model, reload its data, reset the inputs, then re-render.
   * The reset comes after the reload so the re-rendered fields pick up the reloaded values.
   */
  @Override
  public void doRevert(ActionEvent event)
  {
      ServerMigrationControlModelBean model = null;
      try {
          model = (ServerMigrationControlModelBean)getModel();
            // A missing model is turned into an exception with the WLSCommon
            // init.error.no.model.bean message, so it reaches the same error popup as any other
            // failure.
            if (model == null)
                throw new IllegalArgumentException(getLocalizedMessage(PROPERTY_FILE_NAME_WLSCOMMON,
                                                                       "init.error.no.model.bean"));
          model.revert();
          model.initializeData();
          initPage();
          _renderPageRootUIComponent();
      } catch (Exception e) {
          LOG.warning("Exception ocurred when committing change to MBean.",
                      e);
          String concise =
              getLocalizedMessage(PROPERTY_FILE_NAME_GLOBAL, "updateaction.errors");
          String details = GeneralUtil.getMessage(e);
          GeneralViewUtils.launchErrorPopup(concise, details, e);
      }      
  }
  
  /**
   * Sends the edited settings to the model, shows the global updateaction.success message and
   * re-renders the page.
   */
  public void doMigrate(ActionEvent event) {
    ServerMigrationControlModelBean model = null;
    try {
        model = (ServerMigrationControlModelBean)getModel();
        if (model == null)
            throw new IllegalArgumentException(getLocalizedMessage(PROPERTY_FILE_NAME_WLSCOMMON,
                                                                   "init.error.no.model.bean"));
        
        model.updateServerControlMigrationBean();
        String confirmMessage =
            getLocalizedMessage(PROPERTY_FILE_NAME_GLOBAL, "updateaction.success");
        // The confirmation is attached to the page template ID supplied by ChangeCenterViewUtil.
        GeneralViewUtils.showConfirmationMessage(confirmMessage, ChangeCenterViewUtil.getPageTempleteID());
        
        // Unlike doRevert, this does not call initPage, so the inputs keep the values the user
        // entered.
        _renderPageRootUIComponent();
    } catch (Exception e) {
        LOG.warning("Exception ocurred when committing change to MBean.",
                    e);
        String concise =
            getLocalizedMessage(PROPERTY_FILE_NAME_GLOBAL, "updateaction.errors");
        String details = GeneralUtil.getMessage(e);
        GeneralViewUtils.launchErrorPopup(concise, details, e);
    }
  }

    /**
     * Resource bundle names passed to getLocalizedMessage: GLOBAL supplies the update success and
     * error messages, and WLSCOMMON supplies the missing-model message.
     */
    public static final String PROPERTY_FILE_NAME_GLOBAL =
        "oracle.sysman.as.wlsc.model.rsc.global";
    public static final String PROPERTY_FILE_NAME_WLSCOMMON =
        "oracle.sysman.as.wlsc.model.rsc.WLSCommon";
    public static final String PROPERTY_FILE_NAME_CORE =
        "oracle.sysman.as.wlsc.model.rsc.core";

}
