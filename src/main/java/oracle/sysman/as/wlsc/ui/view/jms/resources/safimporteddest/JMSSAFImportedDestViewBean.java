/*
 * Backs the tabbed page for one SAF imported destination. It builds the page header from the JMX
 * handle's display name and exposes two table beans, created once and bound to view-scoped queue
 * and topic table model beans. It also maps tab ids to help ids and to child tabs. Deleting rows
 * is a two-step path: a confirmation text built from the table's selected rows, then a dialog
 * handler. The handler saves a "delete" change on the table model, shows a success message,
 * reloads the model data, re-renders the page root and resets its inputs. The queue and topic
 * paths run in parallel and differ only in the model bean name and the message keys.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.safimporteddest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.jms.resources.safimporteddest.JMSSAFIDQueueTblModelBean;
import oracle.sysman.as.wlsc.model.jms.resources.safimporteddest.JMSSAFIDTopicTblModelBean;
import oracle.sysman.as.wlsc.model.jms.resources.safimporteddest.JMSSAFImportedDestModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.view.browser.PageUtil;

public class JMSSAFImportedDestViewBean extends BaseTabsViewBean {
  private static final Logger LOG = Logger.getLogger(JMSSAFImportedDestViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_resources_safimporteddest_JMSSAFImportedDestViewBean";

  private String _pageHeader;

  /**
   * The header is recomputed on every call. Any exception, such as a missing JMX handle or a
   * failed lookup, yields an empty header so page rendering does not fail.
   */
  public String getPageHeader() {
    try {
      _pageHeader =
          getLocalizedMessage("jms.resource.safimporteddestination.page.header",
                              new Object[] { getJMXHandle().getDisplayName() });
    } catch (Exception e) {
      _pageHeader = "";
    }
    return _pageHeader;
  }

  /**
   * getModel() with no argument is cast to JMSSAFImportedDestModelBean in the getters below, so
   * this expression must resolve to a bean of that type. Otherwise the cast fails inside their try
   * blocks and they return null.
   */
  public String getModelBeanName() {
    return "viewScope.oracle_sysman_as_wlsc_model_jms_resources_safimporteddest_JMSSAFImportedDestModelBean";
  }

  private TableUIBean _queueMntrTableUIBean = null;

  /**
   * Returns null without creating anything while the page's model bean is unavailable. Once
   * created, the same TableUIBean instance is returned for the life of this view bean. That lets
   * getQueueDeleteConfirmation read the selection the user made on it.
   */
  public TableUIBean getJMSSAFIDQueueTable() {
    try {
      JMSSAFImportedDestModelBean model = (JMSSAFImportedDestModelBean) getModel();
      if (model == null) {
        return null;
      }
      // Created only on first use after the model exists. It is bound by name to the view-scoped
      // queue table model bean, which doDeleteQueue also fetches by the same name.
      if (_queueMntrTableUIBean == null) {
        _queueMntrTableUIBean =
            new TableUIBean("viewScope.oracle_sysman_as_wlsc_model_jms_resources_safimporteddest_JMSSAFIDQueueTblModelBean");
      }
      return _queueMntrTableUIBean;
    } catch (Exception e) {
      LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
      return null;
    }
  }

  private TableUIBean _topicMntrTableUIBean = null;

  /**
   * Same lazy pattern as the queue table, bound to the topic table model bean used by
   * doTopicDelete.
   */
  public TableUIBean getJMSSAFIDTopicTable() {
    try {
      JMSSAFImportedDestModelBean model = (JMSSAFImportedDestModelBean) getModel();
      if (model == null) {
        return null;
      }
      if (_topicMntrTableUIBean == null) {
        _topicMntrTableUIBean =
            new TableUIBean("viewScope.oracle_sysman_as_wlsc_model_jms_resources_safimporteddest_JMSSAFIDTopicTblModelBean");
      }
      return _topicMntrTableUIBean;
    } catch (Exception e) {
      LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
      return null;
    }
  }

  /**
   * Bundle names for the generic update-error text (global) and the missing-model-bean text
   * (WLSCommon) used in the delete handlers.
   */
  public static final String PROPERTY_FILE_NAME_GLOBAL = "oracle.sysman.as.wlsc.model.rsc.global";
  public static final String PROPERTY_FILE_NAME_WLSCOMMON = "oracle.sysman.as.wlsc.model.rsc.WLSCommon";

  public String getMsgResourceClassName() {
    return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
  }

  public static final String PROPERTY_FILE_NAME_CORE = "oracle.sysman.as.wlsc.model.rsc.core";

  /**
   * Returns an empty string if the model is missing, because the null dereference is caught, or if
   * the lookup fails. The failure is logged only at fine level.
   */
  public String getWLSCHoppingLinkText() {

    String hoppingLink = "";
    try {

      JMSSAFImportedDestModelBean beanModel = ((JMSSAFImportedDestModelBean) getModel());
      hoppingLink = beanModel.getWLSCHoppingLinkText();
    } catch (Exception e) {
      LOG.fine("Error in getWLSCHoppingLinkText : " + e.getMessage());

    }
    return hoppingLink;

  }

  private Map<String, String> _helpIdMap;

  @Override
  protected Map<String, String> getHelpIdMap() {
    // Built once. The empty key is the default page. JR_sdi01 and JR_sdi11 share the configuration
    // help id. JR_sdi12 and JR_sdi13 are the queue and topic table tabs, and JR_sdi03 is the notes
    // tab.
    if (_helpIdMap == null) {
      _helpIdMap = new HashMap< String, String>();
      _helpIdMap.put("", "JMSjmssafimportedestinationconfigtitle");
      _helpIdMap.put("JR_sdi01", "JMSjmssafimportedestinationconfigtitle");
      _helpIdMap.put("JR_sdi11", "JMSjmssafimportedestinationconfigtitle");
      _helpIdMap.put("JR_sdi12", "JMSjmssafqueuetabletitle");
      _helpIdMap.put("JR_sdi13", "JMSjmssaftopictabletitle");
      _helpIdMap.put("JR_sdi03", "JMSjmssafdimportedestinationnotestitle");
    }
    return _helpIdMap;
  }

  private Map<String, List<String>> _tabsMap;

  @Override
  public Map<String, List<String>> getTabsMap() {
    // Declares JR_sdi01 as the parent of the queue table tab (JR_sdi12) and the topic table tab
    // (JR_sdi13), in that order.
    if (_tabsMap == null) {
      _tabsMap = new HashMap< String, List<String> >();
      List<String> childTabs = new ArrayList<String>();
      childTabs.add("JR_sdi12");
      childTabs.add("JR_sdi13");
      _tabsMap.put("JR_sdi01", childTabs);
    }
    return _tabsMap;
  }

  public String getNotesPageMessage() {
    return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.safdimportedestination.notes.introduction");
  }


  public String getNotesPageHelpId() {
    return "JMSjmssafdimportedestinationnotestitle-saf.importeddestination.notes.name";

  }

  //Re-renders the root component of the UI tree
  protected void _renderPageRootUIComponent() {
    // Called after data is reloaded so that both tables redraw without the deleted rows.
    renderUIComponent(getPageRootUIComponent());
  }

  public void doQueueDelete(DialogEvent dialogEvent) {
    // Only an outcome of no skips the delete; every other dialog outcome proceeds.
    if (!dialogEvent.getOutcome().equals(DialogEvent.Outcome.no)) {
      JMSSAFIDQueueTblModelBean model = null;
      try {
        String successMessageText = null;
        model =
            (JMSSAFIDQueueTblModelBean) getModel("viewScope.oracle_sysman_as_wlsc_model_jms_resources_safimporteddest_JMSSAFIDQueueTblModelBean");
        // A missing model bean becomes an exception with a localized message. That routes it to
        // the same catch block as a failed delete, so the user sees the error popup.
        if (model == null)
          throw new IllegalArgumentException(this.getLocalizedMessage(PROPERTY_FILE_NAME_WLSCOMMON,
                                                                      "init.error.no.model.bean"));

        //Delete the selected rows
        model.saveChanges("delete");


        // The success message is shown only if saveChanges returned without throwing.
        successMessageText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                                                 "jms.safdest.queue.delete.success");
        GeneralViewUtils.showConfirmationMessage(successMessageText,
                                                 ChangeCenterViewUtil.getPageTempleteID());

        //Re-init the data after complete, and render the UI
        model.initializeData();
        // The reload must come before this render so the table shows current data. The input reset
        // afterwards clears values still held by the page's input components.
        _renderPageRootUIComponent();

        //Reset the input components.
        PageUtil.resetAllInputComponents(this.getPageRootUIComponent());

      } catch (Exception e) {
        //Handle any error
        LOG.warning("Exception ocurred when committing change to MBean.", e);
        // The popup pairs a generic localized summary with details extracted from the exception.
        String conciseMessage = getLocalizedMessage(PROPERTY_FILE_NAME_GLOBAL, "updateaction.errors");
        String detailsMessage = GeneralUtil.getMessage(e);
        GeneralViewUtils.launchErrorPopup(conciseMessage,
                                          detailsMessage,
                                          e);
      }

    }
  }
  /**
   * Builds an HTML message: localized confirmation text, a line break, then the comma-separated
   * names of the selected rows. For example, selected rows Q1, Q2 and Q3 give "Q1, Q2, Q3". An
   * empty selection leaves only the text. The queue table getter must return a bean here, which
   * requires the model bean to exist.
   */
  public String getQueueDeleteConfirmation() {
    List<ConsoleValueObject> rows = this.getJMSSAFIDQueueTable().getSelectedRows();
    StringBuffer destinationsToDelete = new StringBuffer();
    for (int i = 0; i < rows.size(); i++) {
      ConsoleValueObject cvo = rows.get(i);
      // The separator goes before every name except the first, so there is no trailing comma.
      if (i > 0) {
        destinationsToDelete.append(", ");
      }
      destinationsToDelete.append(cvo.getName());
    }
    return "<html> " +
    MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.safdest.queue.dialog.delete.confirmation.text") +
    "<br>"+destinationsToDelete+
    " </html>";

  }

  /**
   * Topic counterpart of doQueueDelete, with the same order of steps, using the topic table model
   * bean and topic message keys.
   */
  public void doTopicDelete(DialogEvent dialogEvent) {
    if (!dialogEvent.getOutcome().equals(DialogEvent.Outcome.no)) {
      JMSSAFIDTopicTblModelBean model = null;
      try {
        String successMessageText = null;
        model =
            (JMSSAFIDTopicTblModelBean) getModel("viewScope.oracle_sysman_as_wlsc_model_jms_resources_safimporteddest_JMSSAFIDTopicTblModelBean");
        if (model == null)
          throw new IllegalArgumentException(this.getLocalizedMessage(PROPERTY_FILE_NAME_WLSCOMMON,
                                                                      "init.error.no.model.bean"));

        //Delete the selected rows
        model.saveChanges("delete");


        successMessageText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                                                 "jms.safdest.topic.delete.success");
        GeneralViewUtils.showConfirmationMessage(successMessageText,
                                                 ChangeCenterViewUtil.getPageTempleteID());

        //Re-init the data after complete, and render the UI
        model.initializeData();
        _renderPageRootUIComponent();

        //Reset the input components.
        PageUtil.resetAllInputComponents(this.getPageRootUIComponent());

      } catch (Exception e) {
        //Handle any error
        LOG.warning("Exception ocurred when committing change to MBean.", e);
        String conciseMessage = getLocalizedMessage(PROPERTY_FILE_NAME_GLOBAL, "updateaction.errors");
        String detailsMessage = GeneralUtil.getMessage(e);
        GeneralViewUtils.launchErrorPopup(conciseMessage,
                                          detailsMessage,
                                          e);
      }

    }
  }
  /**
   * Topic counterpart of getQueueDeleteConfirmation, reading the selection from the topic table
   * bean.
   */
  public String getTopicDeleteConfirmation() {
    List<ConsoleValueObject> rows = this.getJMSSAFIDTopicTable().getSelectedRows();
    StringBuffer destinationsToDelete = new StringBuffer();
    for (int i = 0; i < rows.size(); i++) {
      ConsoleValueObject cvo = rows.get(i);
      if (i > 0) {
        destinationsToDelete.append(", ");
      }
      destinationsToDelete.append(cvo.getName());
    }
    return "<html> " +
    MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.safdest.topic.dialog.delete.confirmation.text") +
    "<br>"+destinationsToDelete+
    " </html>";

  }

}
