/*
 * Backs a JMS queue page that shows runtime and control tables, resolves help topic IDs, and
 * pauses or resumes production, consumption and insertion on destinations picked in the control
 * table. The two table beans are created lazily and cached once a queue model exists. The panel
 * component is cached from a binding setter. Button-disable getters and confirmation-text getters
 * read the control table's selected rows. Dialog listeners send those same rows to the model, then
 * report success and failure lists in dialogs and re-render the table panel. Help IDs come from a
 * map built once, whose keys depend on whether the resource type is "queue".
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.queue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.model.SelectItem;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.jms.resources.queue.JMSQueueModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.as.wlsc.ui.view.jms.utils.JMSTableUtils;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Tab-based view bean for the queue page; it supplies its own header, model bean name, message
 * bundle and help-ID map to the base class.
 */
public class JMSQueueViewBean extends BaseTabsViewBean
{
	//-------------------------------------------------------------------------
	// D A T A   M E M B E R S        f o r    J M S Q u e u e V i e w B e a n
	//-------------------------------------------------------------------------
	private static final Logger LOG = Logger.getLogger(JMSQueueViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg"); //$NON-NLS-1$

	public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_resources_queue_JMSQueueViewBean";

	private String _pageHeader;

	/**
	 * Built on the first getHelpIdMap call and reused afterward, so the resource type is read only
	 * once per bean instance.
	 */
	private Map<String, String> _helpIdMap;
	/**
	 * Cached runtime table bean, created only after a queue model is found.
	 */
	private TableUIBean _destRTTableUIBean = null;

	/**
	 * Cached control table bean; its selected rows drive every disable check, confirmation text
	 * and control action below.
	 */
	private TableUIBean _destCtrlTableUIBean = null;

	/**
	 * Panel holding the control table, kept so each control action can re-render it and the table
	 * shows the new states.
	 */
	private UIComponent _destCtrlTablePanelUIComponent = null;

	//-------------------------------------------------------------------------
	// M E T H O D S             f o r    J M S Q u e u e V i e w B e a n
	//-------------------------------------------------------------------------
	@Override
	public String getPageHeader()
	{
		// The header is rebuilt on each call. If the JMX handle or its display name fails, the
		// exception is swallowed and the header becomes empty.
		try {
			_pageHeader = getLocalizedMessage("jms.resource.queue.page.header",
					new Object[] { getJMXHandle().getDisplayName() });
		}
		catch (Exception e) {
			_pageHeader = "";
		}
		return _pageHeader;
	}//getPageHeader

	@Override
	public String getModelBeanName()
	{
		// Scoped name of the queue model bean. The casts to JMSQueueModelBean throughout this
		// class depend on that bean having that type.
		return "viewScope.oracle_sysman_as_wlsc_model_jms_resources_queue_JMSQueueModelBean";
	}

	public TableUIBean getJMSDestRTTable()
	{
		try {
			// A failed cast or lookup lands in the catch below, which logs a warning and returns
			// null instead of a table.
			JMSQueueModelBean model = (JMSQueueModelBean) getModel();
			// With no model, no table bean is created, so callers and the disable checks see null.
			if (model == null) {
				return null;
			}
			// Created once and reused, so the same table bean and its row selection last for this
			// view bean's lifetime.
			if (_destRTTableUIBean == null) {
				_destRTTableUIBean = new TableUIBean(
						"viewScope.oracle_sysman_as_wlsc_model_jms_resources_JMSDestRTTableModelBean");
			}
			return _destRTTableUIBean;
		}
		catch (Exception e) {
			// The warning text comes from the common bundle, not from this page's JMS bundle.
			LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
					"data.retrieve.error"), e);
			return null;
		}
	}//getJMSDestRTTable

	public TableUIBean getJMSDestCtrlTable()
	{
		try {
			// Same guard as the runtime table: a null or wrongly typed model yields null, and the
			// disable getters then treat every action as disabled.
			JMSQueueModelBean model = (JMSQueueModelBean) getModel();
			if (model == null) {
				return null;
			}
			if (_destCtrlTableUIBean == null) {
				_destCtrlTableUIBean = new TableUIBean(
						"viewScope.oracle_sysman_as_wlsc_model_jms_resources_JMSDestCtrlTableModelBean");
			}
			return _destCtrlTableUIBean;
		}
		catch (Exception e) {
			LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
					"data.retrieve.error"), e);
			return null;
		}
	}//getJMSDestCtrlTable

	@Override
	public String getMsgResourceClassName()
	{
		// Same bundle the logger is bound to.
		return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
	}

	public String getWLSCHoppingLinkText()
	{
		String result = ""; //$NON-NLS-1$
		try {
			// A null model raises an exception here, which is caught; the link text stays empty
			// and the error is logged only at fine level.
			result = ((JMSQueueModelBean) getModel()).getWLSCHoppingLinkText();
		}
		catch (Exception e) {
			LOG.fine("Error in getWLSCHoppingLinkText : " + e.getMessage()); //$NON-NLS-1$
		}
		return result;
	}//getWLSCHoppingLinkText

	@Override
	protected Map<String, String> getHelpIdMap()
	{
		if (_helpIdMap == null) {
			_helpIdMap = new HashMap<String, String>();

			String resourceType = JMXJMSUtils.getResourceType(getJMXHandle());
			// Any type other than "queue", including null, takes the second branch, whose keys use
			// the JRDQ and JDQ prefixes.
			if ("queue".equals(resourceType)) {
				_helpIdMap.put("", "JMSjmsdestinationsjmsqueueconfiggeneraltitle");

				_helpIdMap.put("JR_sdi01", "JMSjmsdestinationsjmsqueueconfiggeneraltitle"); // general config
				_helpIdMap.put("JRQg", "JMSjmsdestinationsjmsqueueconfiggeneraltitle"); // config/general
				_helpIdMap.put("JRQac", "JMSjmsdestinationsjmsqueueadvancedconfigtitle"); // config/advanced
				_helpIdMap.put("JRQdf", "JMSjmsdestinationsjmsqueueredeliverytitle"); // config/redeliver
				_helpIdMap.put("JRQdo", "JMSjmsdestinationsjmsqueueconfigoverridestitle"); // config/overrides
				_helpIdMap.put("JRQlg", "JMSjmsjmsqueueloggingconfigtitle"); // config/logging
				_helpIdMap.put("JRQtq", "JMSjmsdestinationsjmsqueueconfigthresholdstitle"); // config/thresholding

				//-------- Monitoring
				_helpIdMap.put("JR_sdi02", "JMSjmsdestinationsjmsqueuemonitortitle"); // monitoring
				// In this branch JR_sdi03 maps to the control-table topic, while in the other
				// branch the same key maps to a monitoring topic.
				_helpIdMap.put("JR_sdi03", "JMSjmsdestinationsjmsqueuecontroltabletitle"); // control table
				_helpIdMap.put("JR_sdi06", "JMSjmsdestinationsjmsqueuenotestitle"); // monitoring/notes
				//-------- Security
				_helpIdMap.put("JQ_SEC_R", "JMSjmsdestinationsjmsqueuerolestitle"); // roles
				_helpIdMap.put("JQ_SEC_P", "JMSjmsdestinationsjmsqueuepoliciestitle"); // policies
			}
			else {
				_helpIdMap.put("", "JMSjmsuniformdestinationsjmsqueueconfiggeneraltitle");

				_helpIdMap.put("JR_sdi01", "JMSjmsuniformdestinationsjmsqueueconfiggeneraltitle"); // general config
				_helpIdMap.put("JRDQg", "JMSjmsuniformdestinationsjmsqueueconfiggeneraltitle"); // config/general
				_helpIdMap.put("JRDQac", "JMSjmsdestinationsudqadvancedconfigtitle"); // config/advanced
				_helpIdMap.put("JRDQdf", "JMSjmsuniformdestinationsjmsqueueredeliverytitle"); // config/redeliver
				_helpIdMap.put("JRDQdo", "JMSjmsuniformdestinationsjmsqueueconfigoverridestitle"); // config/overrides
				_helpIdMap.put("JRDQlg", "JMSjmsuniformdqloggingconfigtitle"); // config/logging
				_helpIdMap.put("JRDQtq", "JMSjmsuniformdestinationsjmsqueueconfigthresholdstitle"); // config/thresholding
				//-------- Monitoring
				_helpIdMap.put("JR_sdi03", "JMSjmsuniformdistdestinationjmsuniformdistributedqueuemonitortitle"); // monitoring
				_helpIdMap.put("JR_sdi05", "JMSjmsuniformdestinationsjmsqueuenotestitle"); // monitoring/notes
				//-------- Security
				_helpIdMap.put("JDQ_SEC_R", "JMSjmsuniformdqrolestitle"); // roles
				_helpIdMap.put("JDQ_SEC_P", "JMSjmsuniformdqpoliciestitle"); // policies
			}
		}
		return _helpIdMap;
	}//getHelpIdMap
	
	public List<SelectItem> getBooleanTypes()
	{
		// Options are delegated to JMSTableUtils, so any page using this bean shares them.
		return JMSTableUtils.getBooleanTypes();
	}//getBooleanTypes
	
	public boolean isDisableProductionPause()
	{
		// Pause is disabled when there is no control table or when no selected row has production
		// resumed. For example, two selected rows that are both paused make this true, while the
		// resume check below returns false.
		return getJMSDestCtrlTable() == null || !JMSTableUtils.isAnyProductionResumed(getJMSDestCtrlTable()
				.getSelectedRows());
	}//isDisableProductionPause
	
	public boolean isDisableProductionResume()
	{
		// Mirror of the pause check: resume is enabled only if at least one selected row is
		// currently paused.
		return getJMSDestCtrlTable() == null || !JMSTableUtils.isAnyProductionPaused(getJMSDestCtrlTable()
				.getSelectedRows());
	}//isDisableProductionResume
	
	public boolean isDisableConsumptionPause()
	{
		// Same rule as production pause, applied to the consumption state of the selected rows.
		return getJMSDestCtrlTable() == null || !JMSTableUtils.isAnyConsumptionResumed(getJMSDestCtrlTable()
				.getSelectedRows());
	}//isDisableConsumptionPause
	
	public boolean isDisableConsumptionResume()
	{
		return getJMSDestCtrlTable() == null || !JMSTableUtils.isAnyConsumptionPaused(getJMSDestCtrlTable()
				.getSelectedRows());
	}//isDisableConsumptionResume
	
	public boolean isDisableInsertionPause()
	{
		// Same rule again, applied to the insertion state.
		return getJMSDestCtrlTable() == null || !JMSTableUtils.isAnyInsertionResumed(getJMSDestCtrlTable()
				.getSelectedRows());
	}//isDisableInsertionPause
	
	public boolean isDisableInsertionResume()
	{
		return getJMSDestCtrlTable() == null || !JMSTableUtils.isAnyInsertionPaused(getJMSDestCtrlTable()
				.getSelectedRows());
	}//isDisableInsertionResume
	
	public String getProductionPauseConfirmation()
	{
		// With no control table the popup text is empty; otherwise the localized introduction is
		// formatted together with the selected rows.
		return getJMSDestCtrlTable() == null ? "" : JMSTableUtils
				.formatPopupConfirmation(
						MessageUtils
								.getLocalizedMessage(
										"oracle.sysman.as.wlsc.model.rsc.jms",
										"queuepauseproduction.assistant.step1.introduction"),
						getJMSDestCtrlTable().getSelectedRows());
	}//getProductionPauseConfirmation
	
	public String getProductionResumeConfirmation()
	{
		// Same pattern as the production-pause text, using the resume introduction key.
		return getJMSDestCtrlTable() == null ? "" : JMSTableUtils
				.formatPopupConfirmation(
						MessageUtils
								.getLocalizedMessage(
										"oracle.sysman.as.wlsc.model.rsc.jms",
										"queueresumeproduction.assistant.step1.introduction"),
						getJMSDestCtrlTable().getSelectedRows());
	}//getProductionResumeConfirmation
	public String getConsumptionPauseConfirmation()
	{
		// Consumption-pause popup text, built from the same selected rows that goCPConfirmed will
		// act on.
		return getJMSDestCtrlTable() == null ? "" : JMSTableUtils
				.formatPopupConfirmation(
						MessageUtils
								.getLocalizedMessage(
										"oracle.sysman.as.wlsc.model.rsc.jms",
										"queuepauseconsumption.assistant.step1.introduction"),
						getJMSDestCtrlTable().getSelectedRows());
	}//getConsumptionPauseConfirmation
	
	public String getConsumptionResumeConfirmation()
	{
		return getJMSDestCtrlTable() == null ? "" : JMSTableUtils
				.formatPopupConfirmation(
						MessageUtils
								.getLocalizedMessage(
										"oracle.sysman.as.wlsc.model.rsc.jms",
										"queueresumeconsumption.assistant.step1.introduction"),
						getJMSDestCtrlTable().getSelectedRows());
	}//getConsumptionResumeConfirmation
	public String getInsertionPauseConfirmation()
	{
		// Insertion-pause popup text, formatted the same way as the other confirmation texts.
		return getJMSDestCtrlTable() == null ? "" : JMSTableUtils
				.formatPopupConfirmation(
						MessageUtils
								.getLocalizedMessage(
										"oracle.sysman.as.wlsc.model.rsc.jms",
										"queuepauseinsertion.assistant.step1.introduction"),
						getJMSDestCtrlTable().getSelectedRows());
	}//getInsertionPauseConfirmation
	
	public String getInsertionResumeConfirmation()
	{
		return getJMSDestCtrlTable() == null ? "" : JMSTableUtils
				.formatPopupConfirmation(
						MessageUtils
								.getLocalizedMessage(
										"oracle.sysman.as.wlsc.model.rsc.jms",
										"queueresumeinsertion.assistant.step1.introduction"),
						getJMSDestCtrlTable().getSelectedRows());
	}//getInsertionResumeConfirmation
	
	/**
	 * Set through a component binding; it must be called before a control action for the re-render
	 * to target the panel.
	 */
	public void setDestCtrlTablePanelUIComponent(UIComponent tablePanelUIComponent)
	{
		_destCtrlTablePanelUIComponent = tablePanelUIComponent;
	}//setDestCtrlTablePanelUIComponent
	
	public UIComponent getDestCtrlTablePanelUIComponent()
	{
		return _destCtrlTablePanelUIComponent;
	}//getDestCtrlTablePanelUIComponent
	/**
	 * Runs production pause on the selected rows. A null model or table throws, is logged, and is
	 * reported through GeneralViewUtils. The dialog is shown before the re-render, so if the
	 * dialog step throws, the panel is not refreshed.
	 */
	public void goPPConfirmed(DialogEvent event)
	{
		try {
			Map<String, List<String>> result = ((JMSQueueModelBean) getModel())
					.doProductionPause(getJMSDestCtrlTable().getSelectedRows());
			_showMessageDialog("jms.server.destination.pauseproduction", result);
			renderUIComponent(getDestCtrlTablePanelUIComponent());
		}
		catch (Exception e) {
			LOG.warning("Exception occurred when executing the control task.", e);
			GeneralViewUtils.reportErrorOnOperation(e);
		}
	}//goPPConfirmed
	
	public void goPRConfirmed(DialogEvent event)
	{
		// Same flow as goPPConfirmed, calling the model's production-resume operation.
		try {
			Map<String, List<String>> result = ((JMSQueueModelBean) getModel())
					.doProductionResume(getJMSDestCtrlTable()
							.getSelectedRows());
			_showMessageDialog("jms.server.destination.resumeproduction",
					result);
			renderUIComponent(getDestCtrlTablePanelUIComponent());
		}
		catch (Exception e) {
			LOG.warning("Exception occurred when executing the control task.",
					e);
			GeneralViewUtils.reportErrorOnOperation(e);
		}
	}//goPRConfirmed
	public void goCPConfirmed(DialogEvent event)
	{
		// Same flow, calling consumption pause.
		try {
			Map<String, List<String>> result = ((JMSQueueModelBean) getModel())
					.doConsumptionPause(getJMSDestCtrlTable().getSelectedRows());
			_showMessageDialog("jms.server.destination.pauseconsumption", result);
			renderUIComponent(getDestCtrlTablePanelUIComponent());
		}
		catch (Exception e) {
			LOG.warning("Exception occurred when executing the control task.", e);
			GeneralViewUtils.reportErrorOnOperation(e);
		}
	}//goCPConfirmed
	
	public void goCRConfirmed(DialogEvent event)
	{
		// Same flow, calling consumption resume.
		try {
			Map<String, List<String>> result = ((JMSQueueModelBean) getModel())
					.doConsumptionResume(getJMSDestCtrlTable()
							.getSelectedRows());
			_showMessageDialog("jms.server.destination.resumeconsumption",
					result);
			renderUIComponent(getDestCtrlTablePanelUIComponent());
		}
		catch (Exception e) {
			LOG.warning("Exception occurred when executing the control task.",
					e);
			GeneralViewUtils.reportErrorOnOperation(e);
		}
	}//goCRConfirmed
	public void goIPConfirmed(DialogEvent event)
	{
		// Same flow, calling insertion pause.
		try {
			Map<String, List<String>> result = ((JMSQueueModelBean) getModel())
					.doInsertionPause(getJMSDestCtrlTable().getSelectedRows());
			_showMessageDialog("jms.server.destination.pauseinsertion", result);
			renderUIComponent(getDestCtrlTablePanelUIComponent());
		}
		catch (Exception e) {
			LOG.warning("Exception occurred when executing the control task.", e);
			GeneralViewUtils.reportErrorOnOperation(e);
		}
	}//goIPConfirmed
	
	public void goIRConfirmed(DialogEvent event)
	{
		// Same flow, calling insertion resume.
		try {
			Map<String, List<String>> result = ((JMSQueueModelBean) getModel())
					.doInsertionResume(getJMSDestCtrlTable().getSelectedRows());
			_showMessageDialog("jms.server.destination.resumeinsertion", result);
			renderUIComponent(getDestCtrlTablePanelUIComponent());
		}
		catch (Exception e) {
			LOG.warning("Exception occurred when executing the control task.", e);
			GeneralViewUtils.reportErrorOnOperation(e);
		}
	}//goIRConfirmed
	
	/**
	 * Reads the model's result map, where "0" holds names that succeeded and "1" holds names that
	 * failed. Both dialogs can appear. For example, 3 rows with 2 successes and 1 failure give a
	 * confirmation listing 2 names and a warning listing 1. A null result throws to the caller's
	 * catch.
	 */
	private void _showMessageDialog(String msgIDPrefix,
			Map<String, List<String>> result)
	{
		List<String> success = result.get("0");
		List<String> failed = result.get("1");
		if (success != null && !success.isEmpty()) {
			// The message key is the prefix plus ".success", such as
			// "jms.server.destination.pauseproduction.success".
			String msg = JMSTableUtils.formatConfirmationMsgSimple(
					MessageUtils.getLocalizedMessage(
							"oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", msgIDPrefix
									+ ".success"), success);
			AdfUtil.MESSAGE_TYPE type = AdfUtil.MESSAGE_TYPE.CONFIRMATION;
			AdfUtil.showMessageDialog(type, msg, msg, true,
					"emT:inlineMsgParentLayout");
		}
		// An empty or missing failure list shows no warning dialog.
		if (failed != null && !failed.isEmpty()) {
			String msg = JMSTableUtils.formatConfirmationMsgSimple(
					MessageUtils.getLocalizedMessage(
							"oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", msgIDPrefix
									+ ".failed"), failed);
			AdfUtil.MESSAGE_TYPE type = AdfUtil.MESSAGE_TYPE.WARNING;
			AdfUtil.showMessageDialog(type, msg, msg, true,
					"emT:inlineMsgParentLayout");
		}
	}//_showMessageDialog
	
	public String getNotesPageMessage()
	{
		// This text comes from a different bundle name than the one returned by
		// getMsgResourceClassName.
		return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
				"jms.destinations.jmsqueuenotes.introduction");
	}//getNotesPageMessage
	
	public String getNotesPageHelpId()
	{
		// Joins the notes topic ID, a hyphen, and the notes key. Unlike getHelpIdMap, this result
		// is the same whatever the resource type.
		return "JMSjmsdestinationsjmsqueuenotestitle-"
				+ "jms.destinations.jmsqueuenotes.notes";
	}//getNotesPageHelpId
}// JMSQueueViewBean
