/*
 * Backing bean for a tabbed JMS server page. Each table getter builds a TableUIBean once, from a
 * scope expression that names a table model bean, and returns it only while getModel() yields a
 * model. The selected rows of the control table drive three things: which pause and resume buttons
 * are enabled, the text of the confirmation popups, and the confirmed dialog listeners. Each
 * listener runs the operation through the control table model bean, shows success and failure
 * dialogs, and re-renders the bound control summary panel. Help topics and the parent-to-child tab
 * layout are fixed maps, built lazily and then kept for the life of the bean.
 */
package oracle.sysman.as.wlsc.ui.view.jms.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.model.SelectItem;

import oracle.adf.share.ADFContext;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.jms.server.JMSServerModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.as.wlsc.ui.view.jms.server.utils.JMSServerTableUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * The backing bean for viewing/edit JMS server
 * 
 */
public class JMSServerViewBean extends BaseTabsViewBean
{
  /**
   * Bound to the JMS message resource bundle, but the warnings below look their text up in the
   * WLSCommon bundle through a two-argument getLocalizedMessage.
   */
  private static final Logger LOG = Logger.getLogger(JMSServerViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_server_JMSServerViewBean";
  /**
   * Navigation outcome returned both by doCancel and by getMainViewId, so cancelling leaves the
   * page for the main JMS view.
   */
  private static final String MAIN_VIEW_ID = "goto_as_jms_main";

  /**
   * Built on first use in getHelpIdMap and never rebuilt; it maps a tab id to a help topic id, and
   * the empty key is the fallback entry.
   */
  private Map<String, String> _helpIdMap;
  /**
   * Built on first use in getTabsMap; it maps a parent tab id to the ordered ids of its child
   * tabs.
   */
  private Map<String, List<String>> _tabsMap;

  /**
   * This field and the four below cache table beans for the life of this bean; each is created on
   * the first call to its getter made while a model is present.
   */
  private TableUIBean _monitorTableUIBean = null;
  private TableUIBean _pagingTableUIBean = null;
  private TableUIBean _sPoolsTableUIBean = null;
  private TableUIBean _pooledConnTableUIBean = null;
  private TableUIBean _controlTableUIBean = null;
  
  /**
   * Set by the page binding; the control confirmation listeners re-render it, so it must be bound
   * before any of them runs.
   */
  private UIComponent _ctrlSummaryTablePanelUIComponent = null;

  public JMSServerViewBean()
  {
  }

  @Override
  public String getPageHeader()
  {
    String pageHeader;
    // The display name of the JMX handle fills the header message; any failure, such as a missing
    // handle, gives an empty header instead of breaking page rendering.
    try
    {
      pageHeader = getLocalizedMessage("jms.server.page.header",
                                       new Object[]
                                       { getJMXHandle().getDisplayName() });
    }
    catch (Exception e)
    {
      pageHeader = "";
    }
    return pageHeader;
  }

  /**
   * The model is only checked for presence, not passed in; the table bean finds its own model
   * through the scope expression. Because the null check comes before the cache, a cached bean is
   * still hidden (null is returned) whenever the model is missing. A failed cast or any other
   * exception is logged as a warning and also gives null.
   */
  public TableUIBean getJMSServerMonitorTable()
  {
    try
    {
      JMSServerModelBean model = (JMSServerModelBean) getModel();
      if (model == null)
      {
        return null;
      }
      if (_monitorTableUIBean == null)
      {
        _monitorTableUIBean =
          new TableUIBean("viewScope.oracle_sysman_as_wlsc_model_jms_server_JMSServerMonitorTableModelBean");
      }
      return _monitorTableUIBean;
    }
    catch (Exception e)
    {
      LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                      "data.retrieve.error"), e);
    }

    return null;
  }

  /**
   * Same lazy, model-guarded pattern as the monitor table, for the paging monitor table.
   */
  public TableUIBean getJMSServerMonitorPagingTable()
  {
    try
    {
      JMSServerModelBean model = (JMSServerModelBean) getModel();
      if (model == null)
      {
        return null;
      }
      if (_pagingTableUIBean == null)
      {
        _pagingTableUIBean =
          new TableUIBean("viewScope.oracle_sysman_as_wlsc_model_jms_server_JMSServerMonitorPagingTableModelBean");
      }
      return _pagingTableUIBean;
    }
    catch (Exception e)
    {
      LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                      "data.retrieve.error"), e);
    }

    return null;
  }

  /**
   * Same pattern again, for the session pools monitor table.
   */
  public TableUIBean getJMSServerMonitorSessionPoolsTable()
  {
    try
    {
      JMSServerModelBean model = (JMSServerModelBean) getModel();
      if (model == null)
      {
        return null;
      }
      if (_sPoolsTableUIBean == null)
      {
        _sPoolsTableUIBean =
          new TableUIBean("viewScope.oracle_sysman_as_wlsc_model_jms_server_JMSServerMonitorSessionPoolsTableModelBean");
                                            
      }
      return _sPoolsTableUIBean;
    }
    catch (Exception e)
    {
      LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                      "data.retrieve.error"), e);
    }
    return null;
  }

  /**
   * Unlike the other table getters, this one resolves its model bean from pageFlowScope rather
   * than viewScope.
   */
  public TableUIBean getJMSServerMonitorPooledConnectionsTable()
  {
    try
    {
      JMSServerModelBean model = (JMSServerModelBean) getModel();
      if (model == null)
      {
        return null;
      }
      if (_pooledConnTableUIBean == null)
      {
        _pooledConnTableUIBean =
          new TableUIBean("pageFlowScope.as_wlsc_JMSServerMonitorPooledConnectionsTableModelBean");
      }
      return _pooledConnTableUIBean;
    }
    catch (Exception e)
    {
      LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                      "data.retrieve.error"), e);
    }
    return null;
  }

  /**
   * Every isDisable*, confirmation getter and confirmed listener calls this, so getModel() is
   * evaluated again each time and a missing model turns all of them into their fallback behaviour.
   */
  public TableUIBean getJMSServerControlTable()
  {
    try
    {
      JMSServerModelBean model = (JMSServerModelBean) getModel();
      if (model == null)
      {
        return null;
      }
      if (_controlTableUIBean == null)
      {
        _controlTableUIBean =
          new TableUIBean("viewScope.oracle_sysman_as_wlsc_model_jms_server_JMSServerControlTableModelBean");
      }
      return _controlTableUIBean;
    }
    catch (Exception e)
    {
      LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                      "data.retrieve.error"), e);
    }

    return null;
  }

  /**
   * Sets the table panel UIComponent of the control summary table
   *
   * @param tablePanelUIComponent the table panel UIComponent
   */
  public void setCtrlSummaryTablePanelUIComponent(UIComponent tablePanelUIComponent)
  {
    _ctrlSummaryTablePanelUIComponent = tablePanelUIComponent;
  }

  /**
   * Returns the table panel UIComponent of the control summary table
   *
   * @return the table panel UIComponent
   */
  public UIComponent getCtrlSummaryTablePanelUIComponent()
  {
    return _ctrlSummaryTablePanelUIComponent;
  }
  
  /**
   * Action method for the cancel button; it returns the main view outcome without touching the
   * model.
   */
  public String doCancel()
  {
    return MAIN_VIEW_ID;
  }

  public String getMainViewId()
  {
    return MAIN_VIEW_ID;
  }

  @Override
  public String getModelBeanName()
  {
    return "viewScope.oracle_sysman_as_wlsc_model_jms_server_JMSServerModelBean";
  }

  @Override
  public String getMsgResourceClassName()
  {
    return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
  }

  /**
   * Asks the model for the text of a link to the control table configuration page; on failure the
   * message is logged only at fine level and an empty string is returned.
   */
  public String getWLSCHoppingLinkText()
  {
    String result = "";
    try
    {
      result =
          getModel().getWLSCHoppingLinkText("oracle.sysman.as.wlsc.model.rsc.jms",
                                            "jms.server.control.table.caption",
                                            "JmsServerJMSServerConfigPage");
    }
    catch (Exception e)
    {
      LOG.fine("Error in getWLSCHoppingLinkText : " + e.getMessage());
    }

    return result;
  }

  public List<SelectItem> getBooleanTypes()
  {
    return JMSServerTableUtils.getBooleanTypes();
  }

  /**
   * The button is disabled when there is no control table, or when isAnyProductionResumed reports
   * none of the selected rows. For example, if all selected rows are already paused, Pause is off
   * and Resume (below) is on. The control table getter is called twice here.
   */
  public boolean isDisableProductionPause()
  {
    return getJMSServerControlTable() == null || !JMSServerTableUtils.isAnyProductionResumed(getJMSServerControlTable().getSelectedRows());
  }

  /**
   * The counterpart of the Pause check: Resume stays disabled unless at least one selected row is
   * reported as paused.
   */
  public boolean isDisableProductionResume()
  {
    return getJMSServerControlTable() == null || !JMSServerTableUtils.isAnyProductionPaused(getJMSServerControlTable().getSelectedRows());
  }

  /**
   * The same rule, applied to consumption; the four checks that follow repeat it for consumption
   * resume and for insertion.
   */
  public boolean isDisableConsumptionPause()
  {
    return getJMSServerControlTable() == null || !JMSServerTableUtils.isAnyConsumptionResumed(getJMSServerControlTable().getSelectedRows());
  }

  public boolean isDisableConsumptionResume()
  {
    return getJMSServerControlTable() == null || !JMSServerTableUtils.isAnyConsumptionPaused(getJMSServerControlTable().getSelectedRows());
  }

  public boolean isDisableInsertionPause()
  {
    return getJMSServerControlTable() == null || !JMSServerTableUtils.isAnyInsertionResumed(getJMSServerControlTable().getSelectedRows());
  }

  public boolean isDisableInsertionResume()
  {
    return getJMSServerControlTable() == null || !JMSServerTableUtils.isAnyInsertionPaused(getJMSServerControlTable().getSelectedRows());
  }

  /**
   * Builds the popup text by combining the localized introduction for this operation with the
   * selected rows through formatPopupConfirmation. With no control table the text is empty. The
   * five getters below differ only in the message key.
   */
  public String getProductionPauseConfirmation()
  {
    return getJMSServerControlTable() == null ? "" : JMSServerTableUtils.formatPopupConfirmation(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                                                         "jms.server.pauseproduction.assistant.step1.introduction"),
                                         getJMSServerControlTable().getSelectedRows());
  }

  public String getProductionResumeConfirmation()
  {
    return getJMSServerControlTable() == null ? "" : JMSServerTableUtils.formatPopupConfirmation(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                                                         "jms.server.resumeproduction.assistant.step1.introduction"),
                                         getJMSServerControlTable().getSelectedRows());
  }

  public String getConsumptionPauseConfirmation()
  {
    return getJMSServerControlTable() == null ? "" : JMSServerTableUtils.formatPopupConfirmation(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                                                         "jms.server.pauseconsumption.assistant.step1.introduction"),
                                         getJMSServerControlTable().getSelectedRows());
  }

  public String getConsumptionResumeConfirmation()
  {
    return getJMSServerControlTable() == null ? "" : JMSServerTableUtils.formatPopupConfirmation(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                                                         "jms.server.resumeconsumption.assistant.step1.introduction"),
                                         getJMSServerControlTable().getSelectedRows());
  }

  public String getInsertionPauseConfirmation()
  {
    return getJMSServerControlTable() == null ? "" : JMSServerTableUtils.formatPopupConfirmation(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                                                         "jms.server.pauseinsertion.assistant.step1.introduction"),
                                         getJMSServerControlTable().getSelectedRows());
  }

  public String getInsertionResumeConfirmation()
  {
    return getJMSServerControlTable() == null ? "" : JMSServerTableUtils.formatPopupConfirmation(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                                                         "jms.server.resumeinsertion.assistant.step1.introduction"),
                                         getJMSServerControlTable().getSelectedRows());
  }

  /**
   * Dialog listener for the production pause popup; the event argument is not read. The selected
   * rows go to doProductionPause, which returns lists of names keyed by status. The dialogs are
   * shown first, and the panel is then re-rendered so the table shows the new states. If the
   * control table or model is missing, the resulting exception is logged and no dialog appears.
   */
  public void goPPConfirmed(DialogEvent event)
  {
    try
    {
      Map<String, List<String>> result =
        ((JMSServerModelBean) getModel()).getJMSServerControlTableModelBean().doProductionPause(getJMSServerControlTable().getSelectedRows());
      _showMessageDialog("jms.server.pauseproduction", result);
      renderUIComponent(getCtrlSummaryTablePanelUIComponent());

    }
    catch (Exception e)
    {
      LOG.warning("Exception occurred when executing the control task.", e);
    }
  }

  /**
   * Same flow as production pause, but it calls doProductionResume and uses the message prefix for
   * production resume.
   */
  public void goPRConfirmed(DialogEvent event)
  {
    try
    {
      Map<String, List<String>> result =
        ((JMSServerModelBean) getModel()).getJMSServerControlTableModelBean().doProductionResume(getJMSServerControlTable().getSelectedRows());
      _showMessageDialog("jms.server.resumeproduction", result);
      renderUIComponent(getCtrlSummaryTablePanelUIComponent());
    }
    catch (Exception e)
    {
      LOG.warning("Exception occurred when executing the control task.", e);
    }
  }

  /**
   * Same flow, for consumption pause.
   */
  public void goCPConfirmed(DialogEvent event)
  {
    try
    {
      Map<String, List<String>> result =
        ((JMSServerModelBean) getModel()).getJMSServerControlTableModelBean().doConsumptionPause(getJMSServerControlTable().getSelectedRows());
      _showMessageDialog("jms.server.pauseconsumption", result);
      renderUIComponent(getCtrlSummaryTablePanelUIComponent());
    }
    catch (Exception e)
    {
      LOG.warning("Exception occurred when executing the control task.", e);
    }
  }

  /**
   * Same flow, for consumption resume.
   */
  public void goCRConfirmed(DialogEvent event)
  {
    try
    {
      Map<String, List<String>> result =
        ((JMSServerModelBean) getModel()).getJMSServerControlTableModelBean().doConsumptionResume(getJMSServerControlTable().getSelectedRows());
      _showMessageDialog("jms.server.resumeconsumption", result);
      renderUIComponent(getCtrlSummaryTablePanelUIComponent());
    }
    catch (Exception e)
    {
      LOG.warning("Exception occurred when executing the control task.", e);
    }
  }

  /**
   * Same flow, for insertion pause.
   */
  public void goIPConfirmed(DialogEvent event)
  {
    try
    {
      Map<String, List<String>> result =
        ((JMSServerModelBean) getModel()).getJMSServerControlTableModelBean().doInsertionPause(getJMSServerControlTable().getSelectedRows());
      _showMessageDialog("jms.server.pauseinsertion", result);
      renderUIComponent(getCtrlSummaryTablePanelUIComponent());
    }
    catch (Exception e)
    {
      LOG.warning("Exception occurred when executing the control task.", e);
    }
  }

  /**
   * Same flow, for insertion resume.
   */
  public void goIRConfirmed(DialogEvent event)
  {
    try
    {
      Map<String, List<String>> result =
        ((JMSServerModelBean) getModel()).getJMSServerControlTableModelBean().doInsertionResume(getJMSServerControlTable().getSelectedRows());
      _showMessageDialog("jms.server.resumeinsertion", result);
      renderUIComponent(getCtrlSummaryTablePanelUIComponent());
    }
    catch (Exception e)
    {
      LOG.warning("Exception occurred when executing the control task.", e);
    }
  }

  // Shows a confirmation for the succeeded entries ("0") and a warning for the failed ones ("1").
  private void _showMessageDialog(String msgIDPrefix, Map<String, List<String>> result)
  {
    // A missing or empty list for either key is skipped, so one dialog, both dialogs or none may
    // appear. A null result map throws here, and the calling listener catches and logs it.
    List<String> success = result.get("0");
    List<String> failed = result.get("1");

    if (success != null && !success.isEmpty())
    {
      // The message key is the prefix plus ".success"; for example "jms.server.pauseproduction"
      // becomes "jms.server.pauseproduction.success". It is looked up in the JMSMsg bundle class,
      // whereas the popup getters use the jms package bundle name.
      String msg = JMSServerTableUtils.formatConfirmationMsgSimple(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                                                                          msgIDPrefix + ".success"), success);
      AdfUtil.MESSAGE_TYPE type = AdfUtil.MESSAGE_TYPE.CONFIRMATION;
      // The same text is passed as both summary and detail, and it is placed in the inline message
      // layout of the page.
      AdfUtil.showMessageDialog(type, msg, msg, true,
          "emT:inlineMsgParentLayout");
    }
    if (failed != null && !failed.isEmpty())
    {
      // Failures use the ".failed" key and a warning dialog, shown after any confirmation dialog.
      String msg = JMSServerTableUtils.formatConfirmationMsgSimple(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                                                                          msgIDPrefix + ".failed"), failed);
      AdfUtil.MESSAGE_TYPE type = AdfUtil.MESSAGE_TYPE.WARNING;
      AdfUtil.showMessageDialog(type, msg, msg, true, "emT:inlineMsgParentLayout");
    }
  }

  @Override
  protected Map<String, String> getHelpIdMap()
  {
    // Lazy initialisation: the map is filled once, and later calls return the same instance.
    if (_helpIdMap == null)
    {
      _helpIdMap = new HashMap<String, String>();
      // The empty key falls back to the general configuration topic.
      _helpIdMap.put("", "JMSjmsserverjmsserverconfiggeneraltitle");
      // Each parent tab shares its help topic with its first child: JS_sdi01 with JS_sdi11,
      // JS_sdi04 with JS_sdi41, and JS_sdi05 with JS_sdi51.
      _helpIdMap.put("JS_sdi01", "JMSjmsserverjmsserverconfiggeneraltitle");
      _helpIdMap.put("JS_sdi11", "JMSjmsserverjmsserverconfiggeneraltitle");
      _helpIdMap.put("JS_sdi12", "JMSjmsserverjmsserverconfigthresholdstitle");
      _helpIdMap.put("JS_sdi13", "JMSjmssessionjmssessionpooltabletitle");
      // JS_sdi03 and JS_sdi06 have help topics but no entry in getTabsMap, so they have no child
      // tabs.
      _helpIdMap.put("JS_sdi03", "JMSjmsserverjmsservertargetdeploytitle");
      _helpIdMap.put("JS_sdi04", "JMSjmsserverjmsservermonitortitle");
      _helpIdMap.put("JS_sdi41", "JMSjmsserverjmsservermonitortitle");
      _helpIdMap.put("JS_sdi42", "JMSjmsservermonitorpagingtitle");
      
      _helpIdMap.put("JS_sdi43", "JMSjmsservermonitordestinationstitle");
      _helpIdMap.put("JS_sdi44", "JMSjmsservermonitortransactionstitle");
      _helpIdMap.put("JS_sdi45", "JMSjmsservermonitorconnectionstitle");
      _helpIdMap.put("JS_sdi46", "JMSjmsservermonitorsessionpoolstitle");
      _helpIdMap.put("JS_sdi47", "JMSjmsservermonitorpooledconnectionstitle");
      _helpIdMap.put("JS_sdi05", "JMSjmsdestinationsjmsservercontrolsummarytitle");
      _helpIdMap.put("JS_sdi51", "JMSjmsdestinationsjmsservercontrolsummarytitle");
      _helpIdMap.put("JS_sdi52", "JMSjmsservercontroldestinationstitle");
      _helpIdMap.put("JS_sdi53", "JMSjmsservercontroltransactionstitle");
      _helpIdMap.put("JS_sdi54", "JMSjmsservercontrolconnectionstitle");
      _helpIdMap.put("JS_sdi06", "JMSjmsserverjmsservernotestitle");
    }
    return _helpIdMap;
  }

  @Override
  public Map<String, List<String>> getTabsMap()
  {
    if (_tabsMap == null)
    {
      _tabsMap = new HashMap<String, List<String>>();
      // A fresh list is made for each parent, so the three parents (with three, seven and four
      // children) never share a list.
      List<String> childTabs = new ArrayList<String>();
      childTabs.add("JS_sdi11");
      childTabs.add("JS_sdi12");
      childTabs.add("JS_sdi13");
      _tabsMap.put("JS_sdi01", childTabs);

      childTabs = new ArrayList<String>();
      childTabs.add("JS_sdi41");
      childTabs.add("JS_sdi42");
      childTabs.add("JS_sdi43");
      childTabs.add("JS_sdi44");
      childTabs.add("JS_sdi45");
      childTabs.add("JS_sdi46");
      childTabs.add("JS_sdi47");
      _tabsMap.put("JS_sdi04", childTabs);
      
      childTabs = new ArrayList<String>();
      childTabs.add("JS_sdi51");
      childTabs.add("JS_sdi52");
      childTabs.add("JS_sdi53");
      childTabs.add("JS_sdi54");
      _tabsMap.put("JS_sdi05", childTabs);
    }
    return _tabsMap;
  }
  
  public String getNotesPageMessage()
  {
    return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
    "weblogic.management.configuration.JMSServer.notes.introduction");
  }
  
  /**
   * The help id joins the notes topic to the field message key with a hyphen; getTargetsHelpId
   * below uses the same form.
   */
  public String getNotesPageHelpId()
  {
    return "JMSjmsserverjmsservernotestitle-jms.server.jmsservernotes.notes";
  }

  public String getTargetsIntroductionText()
  {
    return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
    "jms.server.jmsservertargetdeploy.introduction");
  }
  
  /**
   * Gets the help tip to be shown for Targets
   * 
   * @return the help tip
   */
  public String getTargetsHelpText()
  {
    return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
    "jms.server.jmsservertargetdeploy.target.label.inlinehelp");
  }
  
  /**
   * Gets the help ID for Targets
   * 
   * @return the help ID
   */
  public String getTargetsHelpId()
  {
    return "JMSjmsserverjmsservertargetdeploytitle-jms.server.jmsservertargetdeploy.target";
  }
  
  public String getViewLogFilePage()
  {
    String link = "";
    String selectedServer = "";
    String filePath = "";
    String fileName = "";

    // The server, path and name are read as request-scope attributes that some earlier action must
    // set. The casts sit outside the try block, so a non-String value is thrown straight to the
    // caller.
    selectedServer =
        (String) ADFContext.getCurrent().getRequestScope().get("selectedServer");
    filePath = (String) ADFContext.getCurrent().getRequestScope().get("filePath");
    fileName = (String) ADFContext.getCurrent().getRequestScope().get("fileName");
    
    try
    {
      // If the model lookup or the link build fails, the link stays empty and the error is logged
      // only at finest level.
      link =
          ((JMSServerModelBean) getModel()).getViewLogFileLink(selectedServer, filePath, fileName);
    }
    catch (Exception e)
    {
      if(LOG.isFinestEnabled())
      {
        LOG.finest(e.getMessage());
      }
    }
    return link;
  }
  
  public boolean isTabDisclosed()
  {
    AdfUtil.viewRoot();
    // Gets the component that is currently being processed in the faces context. This is the tab
    // that is asking whether it is disclosed.
    UIComponent currentComponent =
      UIViewRoot.getCurrentComponent(AdfUtil.facesContext());
    
    if(currentComponent != null)
    {
      ADFContext adfCtx = ADFContext.getCurrent();
      String value = (String) adfCtx.getViewScope().get("selectedTab");
      // A tab counts as disclosed only when its component id equals the viewScope "selectedTab"
      // value. With no current component or no selection, the result is false.
      if(value != null && value.equals(currentComponent.getId()))
      {
        return true;
      }
    }
    return false;
  }
}
