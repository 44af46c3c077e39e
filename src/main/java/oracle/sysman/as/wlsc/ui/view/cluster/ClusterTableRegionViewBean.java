/*
 * Drives a cluster table region. It works out which servers of the selected clusters a lifecycle
 * command applies to, builds the confirmation text and dialog button settings, runs the command
 * and reports the result. It also scales selected dynamic clusters, filters the table from a
 * status pie chart, builds filter dropdowns and decides which buttons and icons are enabled. A
 * confirmation getter stores the included server handles in the model bean. The matching
 * go*Confirmed handler later runs the command on those handles, so the getter must be evaluated
 * first. The dialog fields written by the getters stay set between calls.
 */
package oracle.sysman.as.wlsc.ui.view.cluster;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;

import oracle.adf.view.faces.bi.component.graph.Series;
import oracle.adf.view.faces.bi.event.ClickEvent;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.QueryEvent;
import oracle.adf.view.rich.model.FilterableQueryDescriptor;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.SeriesComponentInfo;
import oracle.sysman.as.wlsc.model.cluster.ClusterTableRegionModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.cluster.ClusterTableBean;
import oracle.sysman.as.wlsc.model.env.utils.ServerTaskHandler;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.view.as.WLCommonUtilsView;

import weblogic.management.configuration.ServerMBean;

/**
 * getModel() and getTable() come from BaseTableViewBean and supply the model bean and the table
 * helper used throughout. Every getModel() result is cast to ClusterTableRegionModelBean, the
 * class getModelBeanClass reports.
 */
public class ClusterTableRegionViewBean extends BaseTableViewBean
{
	/**
	 * Bound to the cluster message bundle, which is the same bundle name used for most message
	 * lookups in this class.
	 */
	private static final Logger LOG = Logger.getLogger(ClusterTableRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg");

	public final static String BEAN_NAME = "backingBeanScope." + "oracle_sysman_as_wlsc_ui_view_cluster_ClusterTableRegionViewBean"; //$NON-NLS-1$
	/**
	 * Used in two places: as the message when a control operation returns an empty result array,
	 * and as the header of the error popup in displayError.
	 */
	private final String CANCEL_KEY = "server.operation.cancel.msg"; //$NON-NLS-1$
	/**
	 * Key for the heading shown above the list of selected servers that an operation will skip.
	 */
	private final String EXCL_CNFRM = "server.table.excluded.confirm.msg"; //$NON-NLS-1$
	/**
	 * The two values dialogType can take: okCancel when some servers will be acted on, and cancel
	 * when none will.
	 */
	private String dialogTypeOkCancel = "okCancel"; //$NON-NLS-1$
	private String dialogTypeCancel = "cancel"; //$NON-NLS-1$
	/**
	 * Written by setConfTypeDialogParams and setCloseTypeDialogParams during a confirmation
	 * getter, then read by the page through the getters near the end of the class.
	 */
	private String dialogType;
	private String okText;
	private String cancelText;
	private String iconSource;

	
	/**
	 * This lookup string must stay identical to the one doDelete passes to setDeleteModel.
	 */
	public String getModelBeanName()
	{
		return "pageFlowScope." + "oracle_sysman_as_wlsc_model_cluster_ClusterTableRegionModelBean";
	}

	public Class getModelBeanClass()
	{
		return ClusterTableRegionModelBean.class;
	}

	public String getMsgResourceClassName()
	{
		return  "oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg";
	}
	
	/**
	 * The three environment flags are read straight from the model on each call, with no caching
	 * here.
	 */
	public boolean isDomainEnv()
	{
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean) getModel();
		return model.isDomainEnv();
	}

	public boolean isDomainMonitor()
	{
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean) getModel();
		return model.isDomainMonitor();
	}

	public boolean isDomainControl()
	{
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean) getModel();
		return model.isDomainControl();
	}

	/**
	 * Each do* method maps to exactly one ServerTaskHandler command and runs it through
	 * _doControlTask. doRestartSSL uses the restartSSL command.
	 */
	public List[] doStart() throws Exception
	{
		return _doControlTask(ServerTaskHandler.ControlCommands.start);
	}

	public List[] doStop() throws Exception
	{
		return _doControlTask(ServerTaskHandler.ControlCommands.stop);
	}

	public List[] doForcedStop() throws Exception
	{
		return _doControlTask(ServerTaskHandler.ControlCommands.forceStop);
	}

	public List[] doRestartSSL() throws Exception {
		return _doControlTask(ServerTaskHandler.ControlCommands.restartSSL);
	}

	public List[] doSuspend() throws Exception {
		return _doControlTask(ServerTaskHandler.ControlCommands.suspend);
	}

	public List[] doForcedSuspend() throws Exception {
		return _doControlTask(ServerTaskHandler.ControlCommands.forceSuspend);
	}

	public List[] doResume() throws Exception {
		return _doControlTask(ServerTaskHandler.ControlCommands.resume);
	}

	/**
	 * Invoking control operation on the included server instances.
	 * 
	 * @param command
	 * @return
	 * @throws Exception
	 */
	private List[] _doControlTask(ServerTaskHandler.ControlCommands command) throws Exception
	{
		try {
			// The handles acted on are whatever the model holds from the latest confirmation
			// getter, so calling this without one first runs on stale or absent handles.
			ClusterTableRegionModelBean model = (ClusterTableRegionModelBean) getModel();
			// displayMessage later reads index 1 of this array as error entries and passes the
			// whole array to listAsArray.
			List[] s = model.doControlTask(model.getIncludedHandles(), command);

			// re-render the table explicitly after the operation
			getTable().renderUIComponent();
			return s;
		}catch (Exception e) {
			// The warning is logged and the exception rethrown, so each go*Confirmed handler
			// catches it and shows the error popup.
			LOG.warning("Exception occurs when executing the control task.", e);
			throw e;
		}
   	}

	/**
	 * Display messages triggered from a control operation. 
	 *
	 * @param list Results of the control operation.
	 * @param successKey Message key used for the included target instances.
	 */
	private void displayMessage(List[] list, String successKey) {
		// msg stays null unless included text was added. That decides whether a line separator
		// goes before the excluded text.
		String msg = null;
		// An empty result array means nothing ran, and it is shown as an error dialog with the
		// cancel message.
		if (list.length > 0) {
			StringBuffer finalMsg = new StringBuffer();
			ClusterTableRegionModelBean model = (ClusterTableRegionModelBean) getModel();
			// listAsArray turns the results into two strings: [0] describes included servers and
			// [1] describes excluded ones.
			Object[] ret = model.listAsArray(list);
			String included = (String) ret[0];
			String excluded = (String) ret[1];
			
			if (included.length() > 0) {
				// The localized success text is followed directly by the included text. With
				// included "s1" and excluded "", the dialog reads only the success text plus "s1".
				msg =  MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", successKey)+(String) ret[0];
				finalMsg.append(msg);
			}
			if (excluded.length() > 0) {
				// The separator is added only when included text came before the excluded text.
				if (msg != null) finalMsg.append(System.getProperty("line.separator"));
				finalMsg.append((String) ret[1]);
			}
			// Each error entry gets its own line. A separator follows every entry, including the
			// last.
			if (list[1].size() > 0) {
				StringBuffer error = new StringBuffer();
				for (Object s : list[1]) {
					error.append(s);
					error.append( System.getProperty("line.separator"));
				}
				finalMsg.append(error.toString());
			}
			// The whole text is used as both summary and detail with the confirmation type, even
			// when error lines are present.
			AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, finalMsg.toString(), finalMsg.toString(), true, "emT:inlineMsgParentLayout");
		} else {
			msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", CANCEL_KEY);
			AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, msg, msg, true, "emT:inlineMsgParentLayout");
		}
	}
	
	
	/**
	 * The popup header is always the cancel message. The detail is the exception's own message.
	 */
	private void displayError(Exception e) {
		String msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", CANCEL_KEY);
		GeneralViewUtils.launchErrorPopup(msg, e.getMessage(), e);
	}
	
	
	/**
	 * All seven go*Confirmed handlers share this shape. Each runs its command and shows the result
	 * or the error popup. If the model's refresh flag equals "true" ignoring case, it then
	 * navigates with outcome refreshParentPage, and that navigation happens even after a failure.
	 */
	public void goStartConfirmed (DialogEvent event)
	{
		try {
			List[] list = doStart();
			displayMessage(list, "server.start.msg");
		}catch (Exception e) {
			displayError(e);
		}
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean)getModel();
		// Comparing from the constant side means a null flag simply yields false.
		if(Boolean.TRUE.toString().equalsIgnoreCase(model.getShouldRefreshParentPage()))
		{
			AdfUtil.facesContext().getApplication().getNavigationHandler().
			              handleNavigation(AdfUtil.facesContext(), "", "refreshParentPage");
		}
	}
	
	
	/**
	 * Same flow as goStartConfirmed, using the stop command and the stop message key.
	 */
	public void goStopConfirmed (DialogEvent event)
	{
		try {
			List[] list = doStop();
			displayMessage(list, "server.stop.msg");
		}catch (Exception e) {
			displayError(e);
		}
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean)getModel();
		if(Boolean.TRUE.toString().equalsIgnoreCase(model.getShouldRefreshParentPage()))
		{
			AdfUtil.facesContext().getApplication().getNavigationHandler().
			              handleNavigation(AdfUtil.facesContext(), "", "refreshParentPage");
		}
	}

	/**
	 * Same flow, using the forceStop command and the forcestop message key.
	 */
	public void goForceStopConfirmed (DialogEvent event)
	{
		try {
			List[] list = doForcedStop();
			displayMessage(list, "server.forcestop.msg");
		}catch (Exception e) {
			displayError(e);
        }
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean)getModel();
		if(Boolean.TRUE.toString().equalsIgnoreCase(model.getShouldRefreshParentPage()))
		{
			AdfUtil.facesContext().getApplication().getNavigationHandler().
			              handleNavigation(AdfUtil.facesContext(), "", "refreshParentPage");
		}
	}

    /**
     * Despite the restart naming, this runs the restartSSL command. Success uses the restart
     * message key.
     */
    public void goRestartConfirmed (DialogEvent event)
	{
		try {
			List[] list = doRestartSSL();
			displayMessage(list, "server.restart.msg");
		}catch (Exception e) {
			displayError(e);
        }
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean)getModel();
		if(Boolean.TRUE.toString().equalsIgnoreCase(model.getShouldRefreshParentPage()))
		{
			AdfUtil.facesContext().getApplication().getNavigationHandler().
			              handleNavigation(AdfUtil.facesContext(), "", "refreshParentPage");
		}

    }

    /**
     * Same flow, using the suspend command and its message key.
     */
    public void goSuspendConfirmed (DialogEvent event)
	{
		try {
			List[] list = doSuspend();
			displayMessage(list, "server.suspend.msg");
		}catch (Exception e) {
			displayError(e);
        }
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean)getModel();
		if(Boolean.TRUE.toString().equalsIgnoreCase(model.getShouldRefreshParentPage()))
		{
			AdfUtil.facesContext().getApplication().getNavigationHandler().
			              handleNavigation(AdfUtil.facesContext(), "", "refreshParentPage");
		}

    }

    /**
     * Same flow, using the forceSuspend command and the forcesuspend message key.
     */
    public void goForceSuspendConfirmed (DialogEvent event)
	{
		try {
			List[] list = doForcedSuspend();
			displayMessage(list, "server.forcesuspend.msg");
		}catch (Exception e) {
			displayError(e);
        }
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean)getModel();
		if(Boolean.TRUE.toString().equalsIgnoreCase(model.getShouldRefreshParentPage()))
		{
			AdfUtil.facesContext().getApplication().getNavigationHandler().
			              handleNavigation(AdfUtil.facesContext(), "", "refreshParentPage");
		}

    }

    /**
     * Same flow, using the resume command and its message key.
     */
    public void goResumeConfirmed (DialogEvent event)
	{
		try {
			List[] list = doResume();
			displayMessage(list, "server.resume.msg");
		}catch (Exception e) {
			displayError(e);
        }
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean)getModel();
		if(Boolean.TRUE.toString().equalsIgnoreCase(model.getShouldRefreshParentPage()))
		{
			AdfUtil.facesContext().getApplication().getNavigationHandler().
			              handleNavigation(AdfUtil.facesContext(), "", "refreshParentPage");
		}

    }

    /**
     * Asks the model to split the selected rows for shutdown into [0] included text, [1] excluded
     * text and [2] included handles. It then picks the dialog text and button settings. The
     * returned string is the dialog body.
     */
    public String getStopServerListConfirmation() {
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean)getModel();
		List<ConsoleValueObject> rows = getTable().getSelectedRows();
		Object[] ret = model.stopConfirm(rows);

		String included = (String) ret[0];
		String excluded = (String) ret[1];
		// The handles stored here are what _doControlTask acts on when the user confirms.
		model.setIncludedHandles((List) ret[2]);

		// Both sides are non-empty, so an HTML body lists the excluded servers first, then the
		// included ones, under an OK/Cancel dialog.
		if(included.length() > 0 && excluded.length() > 0) {
			setConfTypeDialogParams("core.server.lifecycle.shutdown.step1.title");

			return "<html> " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", EXCL_CNFRM) + " <UL> " + ret[1] +
				"</UL>  </br> " +
				MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "server.table.included.shutdown.confirm.msg") + " <UL> " + ret[0] + "</UL>  </html>";

		} else if (included.length() == 0 && excluded.length() > 0) {
			// Only excluded servers are present, so nothing can run. A warning dialog with just a
			// close button is set up.
			setCloseTypeDialogParams();
			return "<html>" + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", EXCL_CNFRM) + " <UL> " + ret[1] + "</UL> </html>";
		} else if (included.length() > 0 && excluded.length() == 0) {
			// Only included servers are present, so the body is plain text (no html wrapper): the
			// confirm message followed directly by the included text.
			setConfTypeDialogParams("core.server.lifecycle.shutdown.step1.title");
			return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "server.table.included.shutdown.confirm.msg") + ret[0];
		} else {
			// Neither side has text, so an empty body is returned. The dialog fields keep whatever
			// values an earlier call left.
			return "";
		}
	}

	/**
	 * Same three-case pattern as the shutdown getter, using forceStopConfirm and the
	 * forced-shutdown title and message keys.
	 */
	public String getForceStopServerListConfirmation() {
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean)getModel();
		List<ConsoleValueObject> rows = getTable().getSelectedRows();
		Object[] ret = model.forceStopConfirm(rows);

		String included = (String) ret[0];
		String excluded = (String) ret[1];
		model.setIncludedHandles((List) ret[2]);

		if(included.length() > 0 && excluded.length() > 0) {
			setConfTypeDialogParams("core.server.lifecycle.forceshutdown.step1.title");
			return "<html>" + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", EXCL_CNFRM) + " <UL> " + ret[1] +
				" </UL>  </br> " +
				MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "server.table.included.forcedshutdown.confirm.msg") + " <UL> " + ret[0] +
				"</UL>  </html>";
		} else if (included.length() == 0 && excluded.length() > 0) {
			setCloseTypeDialogParams();
			return "<html>" + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", EXCL_CNFRM) + " <UL> " + ret[1] + "</UL> </html>";
		} else if (included.length() > 0 && excluded.length() == 0) {
			setConfTypeDialogParams("core.server.lifecycle.forceshutdown.step1.title");
			return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "server.table.included.forcedshutdown.confirm.msg") + ret[0];
		} else {
			return "";
		}
	}

    /**
     * Same pattern, using suspendConfirm and the suspend keys.
     */
    public String getSuspendServerListConfirmation() {
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean)getModel();
		List<ConsoleValueObject> rows = getTable().getSelectedRows();
		Object[] ret = model.suspendConfirm(rows);

		String included = (String) ret[0];
		String excluded = (String) ret[1];
		model.setIncludedHandles((List) ret[2]);

		if(included.length() > 0 && excluded.length() > 0) {
			setConfTypeDialogParams("core.server.lifecycle.suspend.step1.title");
			return "<html>" + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", EXCL_CNFRM) + " <UL> " + ret[1] +
				" </UL>  </br> " +
				MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "server.table.included.suspend.confirm.msg") + " <UL> " + ret[0] +
				"</UL>  </html>";
		} else if (included.length() == 0 && excluded.length() > 0) {
			setCloseTypeDialogParams();
			return "<html>" + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", EXCL_CNFRM) + " <UL> " + ret[1] + "</UL> </html>";
		} else if (included.length() > 0 && excluded.length() == 0) {
			setConfTypeDialogParams("core.server.lifecycle.suspend.step1.title");
			return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "server.table.included.suspend.confirm.msg") + ret[0];
		} else {
			return "";
		}
	}

 	/**
 	 * Same pattern, using forceSuspendConfirm and the forced-suspend keys.
 	 */
 	public String getForceSuspendServerListConfirmation() {
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean)getModel();
		List<ConsoleValueObject> rows = getTable().getSelectedRows();
		Object[] ret = model.forceSuspendConfirm(rows);

		String included = (String) ret[0];
		String excluded = (String) ret[1];
		model.setIncludedHandles((List) ret[2]);

		if(included.length() > 0 && excluded.length() > 0) {
			setConfTypeDialogParams("core.server.lifecycle.forcesuspend.step1.title");
			return "<html>" + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", EXCL_CNFRM) + "<UL>" + ret[1] +
				" </UL>  </br> " +
				MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "server.table.included.forcedsuspend.confirm.msg") + " <UL> " + ret[0] +
					"</UL>  </html>";

		} else if (included.length() == 0 && excluded.length() > 0) {
			setCloseTypeDialogParams();
			return "<html>" + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", EXCL_CNFRM) + "<UL>" + ret[1] + "</UL> </html>";

		} else if (included.length() > 0 && excluded.length() == 0) {
			setConfTypeDialogParams("core.server.lifecycle.forcesuspend.step1.title");
			return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "server.table.included.forcedsuspend.confirm.msg") + ret[0];
		} else {
			return "";
		}
	}

	/**
	 * Same pattern, using startConfirm and the start keys.
	 */
	public String getStartServerListConfirmation() {
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean)getModel();
		List<ConsoleValueObject> rows = getTable().getSelectedRows();
		Object[] ret = model.startConfirm(rows);

		String included = (String) ret[0];
		String excluded = (String) ret[1];
		model.setIncludedHandles((List) ret[2]);

		if(included.length() > 0 && excluded.length() > 0) {
			setConfTypeDialogParams("core.server.lifecycle.start.step1.title");
			return "<html> " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", EXCL_CNFRM) + " <UL> " + ret[1] +
				"</UL>  </br> " +
				MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "server.table.included.start.confirm.msg") + " <UL> " + ret[0] + "</UL>  </html>";
		} else if (included.length() == 0 && excluded.length() > 0) {
			setCloseTypeDialogParams();
			return "<html>" + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", EXCL_CNFRM) + " <UL> " + ret[1] + "</UL> </html>";
		} else if (included.length() > 0 && excluded.length() == 0) {
			setConfTypeDialogParams("core.server.lifecycle.start.step1.title");
			return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "server.table.included.start.confirm.msg") + ret[0];
		} else {
			return "";
		}
	}

    /**
     * Same pattern, using restartSSLConfirm paired with the restart title and message keys.
     */
    public String getRestartServerListConfirmation() {
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean)getModel();
		List<ConsoleValueObject> rows = getTable().getSelectedRows();
		Object[] ret = model.restartSSLConfirm(rows);

		String included = (String) ret[0];
		String excluded = (String) ret[1];
		model.setIncludedHandles((List) ret[2]);

		if(included.length() > 0 && excluded.length() > 0) {
			setConfTypeDialogParams("core.server.lifecycle.restart.step1.title");
			return "<html> " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", EXCL_CNFRM) + " <UL> " + ret[1] +
				"</UL>  </br> " +
				MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "server.table.included.restart.confirm.msg") + " <UL> " + ret[0] + "</UL>  </html>";
		} else if (included.length() == 0 && excluded.length() > 0) {
			setCloseTypeDialogParams();
			return "<html>" + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", EXCL_CNFRM) + " <UL> " + ret[1] + "</UL> </html>";
		} else if (included.length() > 0 && excluded.length() == 0) {
			setConfTypeDialogParams("core.server.lifecycle.restart.step1.title");
			return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "server.table.included.restart.confirm.msg") + ret[0];
		} else {
			return "";
		}
	}

    /**
     * Same pattern, using resumeConfirm and the resume keys.
     */
    public String getResumeServerListConfirmation() {
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean)getModel();
		List<ConsoleValueObject> rows = getTable().getSelectedRows();
		Object[] ret = model.resumeConfirm(rows);

		String included = (String) ret[0];
		String excluded = (String) ret[1];
		model.setIncludedHandles((List) ret[2]);

		if(included.length() > 0 && excluded.length() > 0) {
			setConfTypeDialogParams("core.server.lifecycle.resume.step1.title");
			return "<html> " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", EXCL_CNFRM) + " <UL> " + ret[1] +
				"</UL>  </br> " +
				MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "server.table.included.resume.confirm.msg") + " <UL> " + ret[0] + "</UL>  </html>";
		} else if (included.length() == 0 && excluded.length() > 0) {
			setCloseTypeDialogParams();
			return "<html>" + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", EXCL_CNFRM) + " <UL> " + ret[1] + "</UL> </html>";
		} else if (included.length() > 0 && excluded.length() == 0) {
			setConfTypeDialogParams("core.server.lifecycle.resume.step1.title");
			return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "server.table.included.resume.confirm.msg") + ret[0];
		} else {
			return "";
		}
	}
    
    // scaling.
    public String getScalingTitle() {
    	ClusterTableRegionModelBean model = (ClusterTableRegionModelBean)getModel();
    	String scaleType=model.getScaleType();
    	
    	// The title always comes from the diagnostics bundle's single scale label, whatever the
    	// scale type is.
    	String title=
    			MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.elasticity.ondemand.scale.label");
    	
    	return title;
    }
    
    /**
     * Returns only the included list [0] of the model's split of the selected rows into dynamic
     * clusters. Each call reads the current selection again.
     */
    public List<ClusterTableBean> getDynamicClusters() {
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean)getModel();
		List<ConsoleValueObject> rows = getTable().getSelectedRows();
		Object[] ret = model.getSelectedDynClusters(rows);

		List<ClusterTableBean> included = (List<ClusterTableBean>) ret[0];
		List<ClusterTableBean> excluded = (List<ClusterTableBean>) ret[1];
		return included;
	}
    
    
	// This method will check if any dynamic cluster is selected. It internally 
	// uses getDynamicClusters().
	public boolean getIsDynamicClustersSelected()
	{
		// isEnableButton also calls this, so any dynamic cluster in the selection enables the
		// buttons.
		List<ClusterTableBean> list = getDynamicClusters();
		return  (list != null && list.size() > 0);
	}
  
    /**
     * Runs the model's scaling, resets the model data and the table so that fresh rows load, and
     * shows a success message. It returns a navigation outcome.
     */
    public String doScale() {
    	ClusterTableRegionModelBean model = (ClusterTableRegionModelBean) getModel();

    	try {
    		model.doScale();
           	// After the scaling operation, reset the model data and the table
    		// state so fresh data is shown.
        	
    		String scaleType=model.getScaleType();
    		
    		model.resetTableData();
    		getTable().clearCollectionModelAndTableStatus();
    		
        	String confirmMessage= MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", 
        			"diagnostics.elasticity.ondemand.scaleup.successes");
        	
        	// Only the exact string "ScaleDown" selects the scale-down message. Any other value,
        	// including null, keeps the scale-up message.
        	if("ScaleDown".equals(scaleType))
        		confirmMessage=MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", 
        			"diagnostics.elasticity.ondemand.scaledown.successes");
        	
        	GeneralViewUtils.showConfirmationMessage(confirmMessage);
    	}catch (Exception e) {
			// On failure the exception is logged and rethrown as an EMSystemException with a
			// concise localized text and details from GeneralUtil.getMessage. The refresh outcome
			// below is then not reached.
			LOG.warning("Exception ocurred while invoking scaling operation on dynamic cluster(s).", e);
			String concise = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.elasticity.ondemand.scale.failure");
			String details = GeneralUtil.getMessage(e);
			throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise),
    				new LocalizedMessage(details), e);
		}
    	
    	// Returns refreshParentPage when the model's flag equals "true" ignoring case; otherwise
    	// it returns "".
    	if(Boolean.TRUE.toString().equalsIgnoreCase(model.getShouldRefreshParentPage()))
		{
    		return "refreshParentPage";
		}
    	
		return "";
    	
    }
    
	/**
	 * Builds the status filter choices from the statuses present in the model's data.
	 */
	public List<SelectItem> getStatus() {
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean) getModel();
		HashSet<String> untranslatedStatuses = model.getUniqueStatusList();

		Map<String, String> statuses = new HashMap<String, String>();

		// The blank label mapped to a blank value gives the dropdown an empty choice.
		statuses.put("", "");

		// For each status we're looking at, find the corresponding EM
		// status constant and append this to the dropdown.
		for (Object[] stateEntry : ClusterTableRegionModelBean.CLUSTER_STATUS_DEF) {

			// A definition entry is offered only when its [0] status occurs in the data. The label
			// is taken from [2] and the value from [0]. Two entries with the same label keep only
			// the later value.
			if (untranslatedStatuses.contains(stateEntry[0]))
				statuses.put((String) stateEntry[2], (String) stateEntry[0]);
		}

		// The labels and values are passed to getSelectChoiceUIData as two arrays read from the
		// same map.
		String[] labelarray = statuses.keySet().toArray(new String[0]);
		Object[] valuearray = statuses.values().toArray();

		return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
	}
	
	/**
	 * These component bindings are set by the page. The main table area is re-rendered after a pie
	 * slice click.
	 */
	private UIComponent _chartAreaUIComponent;
	private UIComponent _statusPieChartUIComponent;
	private UIComponent _mainTableAreaUIComponent;
    
	public UIComponent getChartAreaUIComponent()
	{
		return _chartAreaUIComponent;
	}

	public void setChartAreaUIComponent(UIComponent data)
	{
		_chartAreaUIComponent = data;
	}
	
	public UIComponent getStatusPieChartUIComponent()
	{
		return _statusPieChartUIComponent;
	}
	public void setStatusPieChartUIComponent(UIComponent data)
	{
		_statusPieChartUIComponent = data;
	}
	
	public UIComponent getMainTableAreaUIComponent()
	{
		return _mainTableAreaUIComponent;
	}
	
	public void setMainTableAreaUIComponent(UIComponent data)
	{
		_mainTableAreaUIComponent = data;
	}
    
	/**
	 * Pie rows come straight from the model. getDoClustersExist also calls this.
	 */
	public List<Object[]> getStatusPieData() {

		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean) getModel();
		
		return model.getStatusPieData();
	}
	
	/**
	 * True only when the model returns a non-null list with at least one row.
	 */
	public boolean getDoClustersExist() {
		List<Object[]> clusters = getStatusPieData();
		if(clusters !=null && clusters.size() > 0) return true;
		return false;
	}
	
	/**
	 * Series styling is built from the model's status colours.
	 */
	public Map<Integer, Series> getStatusPieSeriesList() {
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean) getModel();
		return WLCommonUtilsView.getSeriesMap(model.getStatusPieColor());
	}

	/**
	 * " Click" action on Pie Titled Area
	 * @param event
	 */
	public void doPieSliceStatusClicked(ClickEvent event)
	{
		// The index is -1 when the click hit neither a data element nor a series.
		int rowIndex = getClickedPieSliceRowIndex(event);

		if(rowIndex != -1)
		{
			ClusterTableRegionModelBean model = (ClusterTableRegionModelBean) getModel();
			// The row index is mapped to a status value. A null status ends the handler without
			// filtering or re-rendering.
			String clusterState = model.getEMStatusByRowIndex(rowIndex);
			if(clusterState == null ) return;
			TableUIBean tBean = getTable();
			// All three must be present for the filter to be applied. If any is missing, the table
			// area is still re-rendered below.
			if (tBean != null && tBean.getTableUIComponent() != null
					&& tBean.getQueryDescriptor() != null) {
				@SuppressWarnings("unchecked")
				Map<String, Object> criteria = ((FilterableQueryDescriptor) tBean.getQueryDescriptor())
						.getFilterCriteria();
				
				// When the descriptor has no criteria, an empty map is set and read back, so the
				// put below lands in the descriptor's own map.
				if (criteria == null) {
					((FilterableQueryDescriptor) tBean.getQueryDescriptor())
							.setFilterCriteria(new HashMap<String, Object>());
					criteria = ((FilterableQueryDescriptor) tBean.getQueryDescriptor())
							.getFilterCriteria();
				}
				// Sets the status column filter to the clicked slice's status, replacing any
				// earlier status filter value.
				criteria.put("status", clusterState);

				// A QueryEvent is built here so the table filters as if the user had submitted the
				// query.
				QueryEvent qEvent = new QueryEvent(tBean.getTableUIComponent(), tBean.getQueryDescriptor());
				tBean.processTableFilter(qEvent);
			}

			renderUIComponent(getMainTableAreaUIComponent());
			// When the table's filter row is hidden, the page script clickQBE() is run on the
			// client.
			if(!((RichTable) getTable().getTableUIComponent()).isFilterVisible()){
				AdfUtil.addScript("clickQBE();");
			}

		}
	}


    /**
     * Method used to get rowIndex of Component clicked.
     * The rowIndex received from this method is used in : 
     * </br><b>doPieSliceStatusClicked</b>
     * 
     * 
     * @param event
     * @return
     */
    private int getClickedPieSliceRowIndex( ClickEvent event) {

        // Click details come from the chart's component handle. Their concrete type decides which
        // index is returned.
        ComponentHandle handle = event.getComponentHandle();
        ComponentInfo info = handle.getComponentInfo();

        int column = -1;
        int row = -1;
        int series = -1;
        int edge = -1;

        //this is to get data for clicking happened on graph label. Using this to get 
        //the data element label series, edge of data binding
        if (info != null && DataComponentInfo.class.isAssignableFrom(info.getClass())) {
            column =  ((DataComponentInfo)info).getColumn();
            row =  ((DataComponentInfo)info).getRow();

            return row;
        } else if (info != null && SeriesComponentInfo.class.isAssignableFrom(info.getClass())) {
            series =  ((SeriesComponentInfo)info).getSeries();
            edge =  ((SeriesComponentInfo)info).getEdge();

            return series;
        }

        // row is still -1 here, which signals that no usable element was clicked.
        return row;

    }
    
	/**
	 * Collects the distinct cluster types in the table's current collection, plus a blank entry.
	 * Each type serves as both label and value.
	 */
	public List<SelectItem> getClusterTypes()
	{
		 Set<String> types = new HashSet<String>();
		 
	     types.add("");
		 // Any exception while reading the collection is ignored, and the types gathered so far
		 // are still returned.
		 try{
			 
			 for( Object obj: getTable().getTableModel().getCollection())
			 {
				 if(obj instanceof ClusterTableBean)
				 {
					 ClusterTableBean bean = (ClusterTableBean)obj;
					 types.add(bean.getClusterType()); 
				 }
			 }
		 }catch (Exception e) {
			 
		}
		 
		String[] labelarray = types.toArray(new String[0]);
		
		return GeneralUtil.getSelectChoiceUIData(labelarray, labelarray);
	}
 
	public String getWLSCHoppingLinkText ()
	{
		String result = "";
		try
		{   
			// Builds the link text from the cluster bundle's clusters label and the cluster table
			// page id. On failure it logs and returns "".
			result = getModel().getWLSCHoppingLinkTextGnrl("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "clusters.label", "CoreClusterClusterTablePage" );
		}
		catch (Exception e)
		{
			 LOG.warning("Error in getWLSCHoppingLinkText : "+ e.getMessage());					
		}
		return result;
	}
    
    
	/**
	 * Private helpers setting up the confirmation dialog parameters.
	 */
	
	private void setConfTypeDialogParams(String okTextKey) {
		setDialogType(dialogTypeOkCancel);
		setIconSource("sdk_EmImageMap.commonIcons.confirmationIcon");
		setCancelText(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "button.cancel.label"));
		setOkText(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", okTextKey));
	}

	/**
	 * Sets up a close-only warning dialog. okText is not touched here, so it keeps the value from
	 * an earlier call.
	 */
	private void setCloseTypeDialogParams() {
		setDialogType(dialogTypeCancel);
		setIconSource("sdk_EmImageMap.commonIcons.warningIcon");
		setCancelText(MessageUtils.getLocalizedMessage(
				"oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg", "BUTTON_CLOSE_LABEL"));
	}
	
    
    public void setDialogType(String dialogType) {
        this.dialogType = dialogType;
    }

    public String getDialogType() {
        return dialogType;
    }

    public void setOkText(String okText) {
        this.okText = okText;
    }

    public String getOkText() {
        return okText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public void setIconSource(String iconSource) {
        this.iconSource = iconSource;
    }

    public String getIconSource() {
        return iconSource;
    }
    
    // Action methods.
    
    /**
     * New Cluster Create/Launch taskFlow
     * @return
     */
    public String getCreateAction()
    {
    	// The wizard return URL is stored before the outcome is returned for navigation.
    	GeneralViewUtils.storeWizardReturnUrl();
    	  return "goto_emas-create-cluster-taskflow";
    }
    
    public void doDelete(DialogEvent event) {
		// Points the table's delete at the same model lookup string that getModelBeanName returns,
		// then delegates the confirmed delete to the table.
		getTable().setDeleteModel("pageFlowScope." + "oracle_sysman_as_wlsc_model_cluster_ClusterTableRegionModelBean");
		getTable().goDeleteConfirmed(event);
	}
	
	/**
	 * Enabled only when the model allows editing and at least one row is selected.
	 */
	public boolean isEnableDeleteButton(){
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean) getModel();
		if( !model.isEditEnabled() ) {
			return false;
		}
		if(!getTable().isRowSelected() ){
			return false;
		}
		return true;

	}
    
	
	/**
	 * Checks run in order: a row must be selected; any selected dynamic cluster enables at once;
	 * otherwise the selection must contain at least one server.
	 */
	public boolean isEnableButton() {
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean) getModel();
		if (!getTable().isRowSelected()) {
			// First check if any row selection has been done or not.
			return false;
		}
		if (getIsDynamicClustersSelected()) {
			return true;
		}

		// count the servers belonging to the selected rows.
		List<ConsoleValueObject> rows = getTable().getSelectedRows();
		// This server count across the selected rows decides the final case.
		int serverCount = model.getServerCount(rows);

		// Check If any server is part of selection or not.
		if (serverCount == 0) {
			// no server is part of selection.. so return false
			return false;
		}
		return true;
	}

    
    /**
     * Each menu icon getter evaluates its is*Enabled check. That check asks the model again and
     * can show an error popup while the page is rendering.
     */
    public String getStartMenuIcon() 
    {
    	if(isStartEnabled()){
    		return getTable().getStartIcon();	
    	}
    	return getTable().getStartDisabledIcon();
    }

    public String getStopMenuIcon() 
    {
    	if(isShutDownEnabled()) {
    		return getTable().getStopIcon();
    	} 
    	return getTable().getStopDisabledIcon();
    }

    public String getRestartMenuIcon() 
    {
    	if(isRestartEnabled()){
    		return getTable().getRestartIcon();	
    	}
    	return getTable().getRestartDisabledIcon();	
    }

    public String getPauseMenuIcon() 
    {
    	if(isSuspendEnabled()){
    		return getTable().getPauseIcon();	
    	}
    	return getTable().getPauseDisabledIcon();	
    }

    public String getResumeMenuIcon()
    {
    	if(isResumeEnabled()){
    		return getTable().getResumeIcon();	
    	}
    	return getTable().getResumeDisabledIcon();	
    }

	/**
	 * True only when the first list, the servers compatible with the command, is non-null and
	 * non-empty.
	 */
	private boolean isCompatibleOperation(List[] list) {
		List<ServerMBean> includedCompatibleServers = (List<ServerMBean>) list[0];
		if (null != includedCompatibleServers && includedCompatibleServers.size() > 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Requires both the general button rule and at least one compatible server. An exception from
	 * the check shows the error popup and returns false.
	 */
	public boolean checkIfControlIsEnabled(List[] list) {
		if (isEnableButton()) {
			try {
				return isCompatibleOperation(list);
			} catch (Exception e) {
				displayError(e);
				return false;
			}
		} else
			return false;
	}

    
    /**
     * Each is*Enabled method collects the server beans of the selected clusters and asks the model
     * which of them suit the command. It then applies checkIfControlIsEnabled. Any failure shows
     * the error popup and returns false.
     */
    public boolean isStartEnabled()
    {
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean) getModel();
		try {
			List[] list =model.checkControlOperation(
                      doGetAllServerBeansFromSelectedClusters(),
					  ServerTaskHandler.ControlCommands.start);
                return checkIfControlIsEnabled(list);

		}catch(Exception  exce) {
			displayError(exce);
			return false;
		}
    }

    /**
     * Same check, for the resume command.
     */
    public boolean isResumeEnabled()
    {
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean) getModel();
		try {
			List[] list =model.checkControlOperation(
                      doGetAllServerBeansFromSelectedClusters(),
					  ServerTaskHandler.ControlCommands.resume);
                return checkIfControlIsEnabled(list);

		}catch(Exception  exce) {
			displayError(exce);
			return false;
		}
    }

    /**
     * Same check, for the suspend command.
     */
    public boolean isSuspendEnabled()
    {

		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean) getModel();
		try {
			List[] list =model.checkControlOperation(
                      doGetAllServerBeansFromSelectedClusters(),
					  ServerTaskHandler.ControlCommands.suspend);

                return checkIfControlIsEnabled(list);

		}catch(Exception  exce) {
			displayError(exce);
			return false;
		}
    }

    /**
     * Same check, for the stop command.
     */
    public boolean isShutDownEnabled()
    {
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean) getModel();
		try {
			List[] list =model.checkControlOperation(
                      doGetAllServerBeansFromSelectedClusters(),
					  ServerTaskHandler.ControlCommands.stop);
                return checkIfControlIsEnabled(list);

		}catch(Exception  exce) {
			displayError(exce);
			return false;
		}
    }

	/**
	 * Same check, for the restartSSL command that the restart actions use.
	 */
	public boolean isRestartEnabled()
    {
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean) getModel();
		try {
			List[] list =model.checkControlOperation(
                      doGetAllServerBeansFromSelectedClusters(),
					  ServerTaskHandler.ControlCommands.restartSSL);
                return checkIfControlIsEnabled(list);
		}catch(Exception  exce) {
			displayError(exce);
			return false;
		}
    }
	
	public void refreshControlOperation(ActionEvent event)
    {
    
    }

     /**
      * The server beans come from the model for the rows selected in the table at the time of the
      * call.
      */
     private List<ServerMBean> doGetAllServerBeansFromSelectedClusters()
    {
		List<ConsoleValueObject> rows = getTable().getSelectedRows();
		ClusterTableRegionModelBean model = (ClusterTableRegionModelBean) getModel();
		List<ServerMBean> servers = model.getServerBeans(rows);

		return servers;
    }
	
}
