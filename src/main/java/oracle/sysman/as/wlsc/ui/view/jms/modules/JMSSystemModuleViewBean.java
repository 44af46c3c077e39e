package oracle.sysman.as.wlsc.ui.view.jms.modules;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.modules.JMSSystemModuleConfigGeneralBean;
import oracle.sysman.as.wlsc.model.jms.modules.JMSModuleSubDeploymentTableModelBean;
import oracle.sysman.as.wlsc.model.jms.modules.JMSSystemModuleModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.view.browser.PageUtil;

/**
 *  The backing bean for the JMS System Module page.
 */
public class JMSSystemModuleViewBean extends BaseTabsViewBean {
  //-------------------------------------------------------------------------
  //    P R I V A T E    D A T A
  //-------------------------------------------------------------------------

  /**
   * A Logger instance
   */
  private static final Logger LOG = Logger.getLogger(JMSSystemModuleViewBean.class,
                                                    "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  /**
   * Name of this backing bean in the WEB-INF/adfc-config.xml
   */
  public static final String BEAN_NAME =
    "oracle_sysman_as_wlsc_ui_view_jms_modules_JMSSystemModuleViewBean";

  /**
   * The resource bundle contains common messages
   */
  public static final String PROPERTY_FILE_NAME_GLOBAL =
    "oracle.sysman.as.wlsc.model.rsc.global";

  /**
   * The resource bundle contains WLSCommon messages
   */
  public static final String PROPERTY_FILE_NAME_WLSCOMMON =
    "oracle.sysman.as.wlsc.model.rsc.WLSCommon";
  
  /**
   * The resource bundle contains core messages
   */
  public static final String PROPERTY_FILE_NAME_CORE =
    "oracle.sysman.as.wlsc.model.rsc.core";
  /**
   *  The page header string
   */
  private String _pageHeader;

  /**
   *  The ID map for the help
   */
  private Map<String, String> _helpIdMap;

  //-------------------------------------------------------------------------
  //    P U B L I C    E X T E N D    M E T H O D S
  //-------------------------------------------------------------------------

  /**
   *  Get the page header string
   *
   *  @return     The page header
   */
  @Override
  public String getPageHeader() {
    // The header is rebuilt on every call rather than cached. Any failure, such as a missing JMX
    // handle, gives an empty header so the page still renders.
    try {
      _pageHeader =
          getLocalizedMessage("jms.module.page.header",
                              new Object[] { getJMXHandle().getDisplayName() });
    } catch (Exception e) {
      _pageHeader = "";
    }

    return _pageHeader;
  }

  //    T H E    R O O T    U I C O M P O N E N T    O F    T H E    P A G E
  
  /**
   *    The binding for the whole page (the rootUIComponent of the page).
   *  The rootUIComponent of a page refers to the outmost UI component
   *  enclosed in the  &lt;f:view&gt; JSF taglib component tags.
   */
  private UIComponent _pageRootUIComponent = null;

  /**
   *  Get the top UIComponent of the page
   *
   *  @return     The top UIComponent of the page
   */
  @Override
  public UIComponent getPageRootUIComponent() {
    return _pageRootUIComponent;
  }

  /**
   *  Set the top UIComponent of the page
   *
   *  @param data     The top UIComponent of the page
   */
  @Override
  public void setPageRootUIComponent(UIComponent data) {
    _pageRootUIComponent = data;
  }
  
  /**
   *  Render the top UIComponent of the page which refreshes the page
   */
  protected void _renderPageRootUIComponent() {
    // Re-rendering the outermost component refreshes the whole page, not just the table.
    renderUIComponent(_pageRootUIComponent);
  }

  /**
   *  Initialize the data of the page.
   *
   *  This is usually called when the page is entered initially.
   */
  public void initPage() {  
    // Clears values held by the page's input components so they show the model's data again
    // instead of earlier input.
    PageUtil.resetAllInputComponents(_pageRootUIComponent);
  }
  
  //-------------------------------------------------------------------------
  //    D A T A   B E A N   G E T T E R   M E T H O D
  //-------------------------------------------------------------------------

  /**
   *  Get the config bean to support value binding
   *
   *  @return  The general config bean
   */
  public JMSSystemModuleConfigGeneralBean getJMSSystemModuleConfigGeneralBean() {
    try {
      JMSSystemModuleModelBean model =
        (JMSSystemModuleModelBean)this.getModel();
      // A missing model gives null to the binding rather than an exception.
      if (model == null) {
        // We should report an exception here.
        return null;
      }

      return model.getJMSSystemModuleConfigGeneralBean();
    } catch (Exception e) {
      // Any other failure is logged at warning level and also gives null.
      LOG.warning(this.getLocalizedMessage(PROPERTY_FILE_NAME_WLSCOMMON,
                                           "data.retrieve.error"), e);
      return null;
    }
  }
  
  //-------------------------------------------------------------------------
  //    S U B   D E P L O Y M E N T    T A B L E    G E T T E R    M E T H O D
  //-------------------------------------------------------------------------

  /**
   *  The binding for the JMS Module subdeployment table component
   *  on the  'Subdeployment' page.
   */
  private TableUIBean _subDeploymentTableUIBean = null;

  /**
   *  Get the JMS Module subdeployment UI bean.
   *
   *  @return     The JMS Module subdeployment UI bean
   */
  public TableUIBean getJMSModuleSubDeploymentTable() {
    try {
      JMSSystemModuleModelBean model =
        (JMSSystemModuleModelBean)this.getModel();
      // The model check comes first, so no table bean is created while the model is missing.
      if (model == null) {
        // We should report an exception here.
        return null;
      }

      // Created once on first use and then reused. It reaches the view-scope table model through
      // this EL expression.
      if (_subDeploymentTableUIBean == null) {
        _subDeploymentTableUIBean =
            new TableUIBean("viewScope.oracle_sysman_as_wlsc_model_jms_modules_JMSModuleSubDeploymentTableModelBean");
      }

      return _subDeploymentTableUIBean;
    } catch (Exception e) {
      LOG.warning(this.getLocalizedMessage(PROPERTY_FILE_NAME_WLSCOMMON,
                                           "data.retrieve.error"), e);
      return null;
    }
  }

  //-------------------------------------------------------------------------
  //    E X T E N D    H O O K    M E T H O D S
  //-------------------------------------------------------------------------
    
  /**
   *  Get the ADFc value expression of the model bean.
   *
   *  @return  The ADFc value expression
   */
  @Override
  public String getModelBeanName() {
    // The EL expression that getModel() resolves. It must match the managed bean name registered
    // in view scope.
    return "viewScope.oracle_sysman_as_wlsc_model_jms_modules_JMSSystemModuleModelBean";
  }

  /**
   * Get the resource bundle class name.
   *
   * @return The resource bundle class name
   */
  @Override
  public String getMsgResourceClassName() {
    return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
  }

  /**
   * Get the link text of the WLSC hopping button
   *
   * @return      The link text
   */
  public String getWLSCHoppingLinkText() {

    String result = "";
    try {
      // Any failure, including a null model, is logged at fine level and leaves the link text
      // empty.
      result = ((JMSSystemModuleModelBean)getModel()).getWLSCHoppingLinkText();
    } catch (Exception e) {
      LOG.fine("Error in getWLSCHoppingLinkText : " + e.getMessage());
    }
    return result;
  }


  /**
   * Override this method for each concrete page. The returned
   * type value is used internally to have an appropriate look and feel
   * for a WLS resource.
   *
   * See doc comments of the same method in the BaseJMXModelBean class, for details.
   *
   * @return      Resource type string
   */
  public String getResourceType() {
    // Unlike the getters above, nothing is caught here, so a null model or a failure reaches the
    // caller.
    return ((JMSSystemModuleModelBean)getModel()).getResourceType();
  }

  //-------------------------------------------------------------------------
  //    P R O T E C T E D    M E T H O D S
  //-------------------------------------------------------------------------

  /**
   *  Get the map defining the relationship between the page IDs
   *  and the help IDs.
   */
  @Override
  protected Map<String, String> getHelpIdMap() {
    // Built once on first call. The empty key sends a page with no ID to the general help topic.
    // The JM_sdi keys map each tab to its own topic.
    if (_helpIdMap == null) {
      _helpIdMap = new HashMap<String, String>();
      _helpIdMap.put("", "JMSjmssystemmoduleconfiggeneraltitle");
      
      _helpIdMap.put("JM_sdi01", "JMSjmssystemmoduleconfiggeneraltitle");
      _helpIdMap.put("JM_sdi02", "JMSjmssystemmodulesubdeploymenttitle");
      _helpIdMap.put("JM_sdi03", "JMSjmssystemmoduleconfigtargetstitle");
      _helpIdMap.put("JM_sdi04", "JMSjmssystemmodulessecurityroletabletitle");
      _helpIdMap.put("JM_sdi05", "JMSjmssystemmoduleconfignotestitle");
    }

    return _helpIdMap;
  }

    /**
     * Get the delete confirmation message in the HTML string.
     *
     * @return      The delete confirmation message
     */
    public String getDeleteConfirmation() {
      if (getJMSModuleSubDeploymentTable() == null) return "";
      List<ConsoleValueObject> rows =
        getJMSModuleSubDeploymentTable().getSelectedRows();

      // Selected names are joined with ", ". For example, rows A, B and C give "A, B, C". No
      // selection gives an empty list after the line break.
      StringBuffer subdeploymentListToDelete = new StringBuffer();
      for (int i = 0; i < rows.size(); i++) {
        ConsoleValueObject cvo = rows.get(i);
        if (i > 0) {
          subdeploymentListToDelete.append(", ");
        }
        subdeploymentListToDelete.append(cvo.getName());
      }

      // The text is wrapped in html tags, with a br tag between the localized question and the
      // name list.
      return "<html> " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.module.subdeployment.dialog.delete.confirmation.text") + "<br>" +
              subdeploymentListToDelete + " </html>";
    }
    
    //-------------------------------------------------------------------------
    //    E V E N T    H A N D L I N G    M E T H O D S
    //-------------------------------------------------------------------------

    /**
     * Handle the delete action after users confirm it in the deletion dialog.
     *
     * @param event The dialog event
     */
    public void doDelete(DialogEvent event) {
      // Any outcome other than "no" goes ahead with the delete.
      if(!event.getOutcome().equals(DialogEvent.Outcome.no)) {
        
        JMSSystemModuleModelBean model = null;

        try {
          model = (JMSSystemModuleModelBean)this.getModel();
          if (model == null) {
            // This is thrown inside the try so that it reaches the catch below. With the model
            // null there, it ends in the error popup.
            throw new IllegalArgumentException(this.getLocalizedMessage(
                                                    PROPERTY_FILE_NAME_WLSCOMMON,
                                                    "init.error.no.model.bean"));
          }

          List<ConsoleValueObject> rows =
              getJMSModuleSubDeploymentTable().getSelectedRows();
          // Deletes exactly the rows selected in the table when the dialog closed.
          model.deleteSubdeployments(rows);

          String confirmMessage =
            getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                "jms.systemmodule.deletesubdeployment.success");

          GeneralViewUtils.showConfirmationMessage(confirmMessage,
                                      ChangeCenterViewUtil.getPageTempleteID());
          // Force to refresh the table so that the deleted subdeployment
          // is removed
          JMSModuleSubDeploymentTableModelBean tableModel =
              (JMSModuleSubDeploymentTableModelBean)this.getModel(
                    "viewScope.oracle_sysman_as_wlsc_model_jms_modules_JMSModuleSubDeploymentTableModelBean");
          tableModel.initializeData();

          // The table data is reloaded before the page is re-rendered, and the inputs are reset
          // last.
          _renderPageRootUIComponent();
          
          initPage();
        } catch (Exception e) {
          // Messages collected by the model take precedence. The generic popup is used only when
          // the model has none or is null.
          if (model != null && model.getMessages().size() > 0) {
            showMessages(model);
          } else {
            // Report the exception
            LOG.warning("Exception ocurred when committing change to MBean.",
                        e);
            String concise =
              this.getLocalizedMessage(PROPERTY_FILE_NAME_GLOBAL,
                                       "updateaction.errors");
            // The popup shows the localized summary, with the exception's own message as the
            // detail.
            String details = GeneralUtil.getMessage(e);
            GeneralViewUtils.launchErrorPopup(concise, details, e);
          }
        }
      }
    }

    /**
     * Get the free form text for the child notes page.
     * @return The free test text for the child notes page.
     */
    public String getNotesPageMessage() {
      return
          getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                              "jms.jmsnotes.introduction");
    }

    /**
     * Get the help id for the notes page. It points to the JMS server
     * notes help topic.
     *
     * @return The notes page help id
     */
    public String getNotesPageHelpId() {
      return "JMSjmssystemmoduleconfignotestitle-jms.server.jmsservernotes.notes";
    }

}
