/*
 * Connects target lifecycle operations to a progress dialog. Handlers record messages and a status
 * code on a ProcessControlStatus through the display and add methods. setProgressHandlerSettings
 * then drains those messages into a MessageStore as ProgressMessages and clears them, so each call
 * forwards only new text. launchPCTLProcess checks that the view has a progress region, registers
 * a message store, puts its id into the parameter map, stores dialog settings in page flow scope,
 * and submits TargetLifeCycleHandler.handleLifeCycle to the WorkManager before opening the popup.
 * launchEmcoreProcessDialog does the same through a ProgressHandler bound to EL method
 * expressions. getTaskName builds the localized dialog title from the action id.
 */
package oracle.sysman.as.fmwpctl.util;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import oracle.sysman.as.fmwpctl.PCTLTaskCompleteListener;
import oracle.sysman.as.fmwpctl.ProcessControlStatus;
import oracle.sysman.as.fmwpctl.TargetLifeCycleHandler;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.MessageStore;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.ProgressMessage;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.ProgressRegionParam;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.WorkManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.WorkWrapper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.view.ProgressRegionView;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.uifwk.ui.progress.ProgressHandler;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;

import org.apache.myfaces.trinidad.context.RequestContext;

public class PCTLProgressDialogUtil {

	private static final Logger s_log = Logger.getLogger(PCTLProgressDialogUtil.class);


	/**
	 * Each value in statusMap must be non-null and have the form "PREFIX:text". The text after the
	 * first colon is added as one line, in map iteration order. The group fails if any status
	 * starts with FAILED, or if the STATE_NOT_CHANGED count equals noOfTargets. Example: with
	 * noOfTargets 3, the statuses "COMPLETED:a", "STATE_NOT_CHANGED:b" and "COMPLETED:c" give a
	 * count of 1, so the result is success.
	 */
	public static void setStatusAndMessageForTargetGroup(ProcessControlStatus pcsStatus, Map<String, String> statusMap, int noOfTargets) {

		boolean operationSucceeded = true;
		int stateNotChangedServers = 0;

		String finalMessage = "---------------------------------------------------------------\n";
		for (Iterator<String> targets = statusMap.keySet().iterator(); targets.hasNext();) {
			String targetName = targets.next();
			String status = statusMap.get(targetName);
			// Counting stops after the first failure because the outcome is already fixed.
			if (operationSucceeded) {

				if (status.startsWith(PCTLConstants.FAILED)) {
					operationSucceeded = false;
				} else if (status.startsWith(PCTLConstants.STATE_NOT_CHANGED)){
					stateNotChangedServers++;
				}
			}
			// If there is no colon, indexOf returns -1 and substring(0) keeps the whole status.
			finalMessage = finalMessage + status.substring(status.indexOf(":") + 1) + "\n";
		}
		
		//state not changed for all
		if (noOfTargets == stateNotChangedServers) {
			operationSucceeded = false;
		}
		if (operationSucceeded) {
			displayStatusSucceeded(pcsStatus, finalMessage);
		} else {
			displayErrorMessage(pcsStatus, finalMessage);
		}
	}

	/***
	 * Set the Message and status as failed
	 * @param pcsStatus
	 * @param resBndleId
	 * @param resBundleParams
	 */
	public static void displayStatusFailed(ProcessControlStatus pcsStatus, String resBndleId, Object[] resBundleParams) {
		String progressMsg = PCTLUtil.getMessage(resBndleId, resBundleParams);
		addMessageAndSetStatus(pcsStatus, progressMsg, ProcessControlStatus.FAILED);
	}

	public static void displayErrorMessage(ProcessControlStatus pcsStatus, String errorMsg) {
		addMessageAndSetStatus(pcsStatus, errorMsg, ProcessControlStatus.FAILED);
	}
	/***
	 * Set the Message and status as succeded
	 * @param pcsStatus
	 * @param resBndleId
	 * @param resBundleParams
	 */
	public static void displayStatusSucceeded(ProcessControlStatus pcsStatus, String resBndleId, Object[] resBundleParams) {
		String progressMsg = PCTLUtil.getMessage(resBndleId, resBundleParams);
		addMessageAndSetStatus(pcsStatus, progressMsg, ProcessControlStatus.SUCCEEDED);
	}

	public static void displayStatusSucceeded(ProcessControlStatus pcsStatus, String message) {
		addMessageAndSetStatus(pcsStatus, message, ProcessControlStatus.SUCCEEDED);
	}

	/***
	 * Set the Message and status as in progress
	 * @param pcsStatus
	 * @param resBndleId
	 * @param resBundleParams
	 */
	public static void displayProgressMessage(ProcessControlStatus pcsStatus, String resBndleId, Object... resBundleParams) {
		String progressMsg = PCTLUtil.getMessage(resBndleId, resBundleParams);
		addMessageAndSetStatus(pcsStatus, progressMsg, ProcessControlStatus.IN_PROGRESS);
	}

	/**
	 * The message is recorded under the level that the status selects, and only then is the status
	 * code itself set.
	 */
	public static void addMessageAndSetStatus(ProcessControlStatus pcsStatus, String message, int status) {
		addMessageToStatusObject(pcsStatus, message, status);
		pcsStatus.setStatus(status);
	}

	/**
	 * SUCCEEDED goes to the info list, WARNING to warnings and FAILED to errors. Any other code,
	 * such as IN_PROGRESS, is added as info and logged at info level.
	 */
	public static void addMessageToStatusObject(ProcessControlStatus pcsStatus, String message, int status) {
		s_log.info("Process Control Status " + pcsStatus);
		if(status == ProcessControlStatus.SUCCEEDED){
			pcsStatus.addInfoMessage(message);
			s_log.info(message);
		}
		else if(status == ProcessControlStatus.WARNING){
			pcsStatus.addWarning(message);
			s_log.warning(message);
		}
		else if(status == ProcessControlStatus.FAILED){
			pcsStatus.addError(message);
			s_log.severe(message);
		}
		else{
			pcsStatus.addInfoMessage(message);
			status = ProcessControlStatus.IN_PROGRESS;
			s_log.info(message);
		}
	}
	
	
	/**
	 * A null status does nothing. Otherwise all info, warning and error messages are joined in
	 * that order, one per line, and sent as one progress message whose lifecycle and task status
	 * follow the status code. The messages are then cleared, so a later call does not send them
	 * again.
	 */
	public static void setProgressHandlerSettings(ProcessControlStatus pctlStatus, MessageStore messageStore,
			String messageStoreId) {
		String progressMsg;

		if (pctlStatus != null) {
			long status = pctlStatus.getStatus();
			s_log.info("Discovery status :"+status);

			progressMsg = getMessagesAsString(pctlStatus.getInformations(),0);
			progressMsg += getMessagesAsString(pctlStatus.getWarnings(),0);
			progressMsg += getMessagesAsString(pctlStatus.getErrors(),0);

			if (status == ProcessControlStatus.SUCCEEDED) {
				showProgressAndState(messageStore, messageStoreId, progressMsg, ProgressMessage.STATUS_SUCCEEDED);
			} else if (status == ProcessControlStatus.WARNING) {
				showProgressAndState(messageStore, messageStoreId, progressMsg, 13);
			} else if (status == ProcessControlStatus.FAILED) {
				showProgressAndState(messageStore, messageStoreId, progressMsg, ProgressMessage.STATUS_FAILED);
			} else {
				// Passing -1 makes showProgress leave the task status unset while the task is
				// still running.
				showProgress(messageStore, messageStoreId, progressMsg, ProgressMessage.TASK_RUNNING, -1);
			}
			pctlStatus.clearMessages();

		}
	}

	/***
	 * return messages as string.
	 * 
	 *
	 **/
	private static String getMessagesAsString(List<String> messages,int msgStartIndex) {
		// Returns "" for an empty list or when msgStartIndex is at or past its size. Otherwise
		// each message from msgStartIndex on is followed by a newline.
		String progressMsg="";

		for (int i=msgStartIndex; i < messages.size(); i++) {
			progressMsg += messages.get(i) + "\n";
		}
		return progressMsg;
	}

	/***
	 * Add messages to store.
	 * 
	 **/
	public static void showProgress(MessageStore store, String messageStoreId, String info, int lifecycle, int status) {
		ProgressMessage progMsg = new ProgressMessage();
		progMsg.setMessageStoreIdentifier(messageStoreId);
		progMsg.setInfo(info);
		progMsg.setTaskLifeCycle(lifecycle);

		// -1 is the marker for "no task status".
		if (status != -1){
			progMsg.setTaskStatus(status);
		}

		store.addMessage(progMsg);
	}

	/***
	 * Add messages and state to store.
	 * 
	 **/
	private static void showProgressAndState(MessageStore store, String messageStoreId, String info, int status) {

		// The text is posted while the task is still marked running. The completion status follows
		// in a second message, so the completed state arrives after the text.
		ProgressMessage progMsg = new ProgressMessage();
		progMsg.setMessageStoreIdentifier(messageStoreId);
		progMsg.setInfo(info + "\n");
		progMsg.setTaskLifeCycle(ProgressMessage.TASK_RUNNING);
		store.addMessage(progMsg);

		// clearning info,so that text is not displayed multiple times on complete dialog

		progMsg = new ProgressMessage();
		progMsg.setMessageStoreIdentifier(messageStoreId);
		progMsg.setInfo("");
		progMsg.setTaskLifeCycle(ProgressMessage.TASK_COMPLETED);
		progMsg.setTaskStatus(status);
		store.addMessage(progMsg);
	}

	
	/**
	 * The map must hold TARGET and ACTION_ID and may hold successAction. The map is changed in
	 * place (MESSAGE_STORE_ID is added), and the same map becomes the handler's argument. If
	 * neither progress region id is in the current view, an EMSystemException is thrown before any
	 * store is registered or work is submitted.
	 */
	public static void launchPCTLProcess(Map map) {

		String target = (String) map.get(PCTLConstants.TARGET);
		String actionId = (String)map.get(PCTLConstants.ACTION_ID);
		String successAction = (String)map.get("successAction");
		
			
		final FacesContext context = FacesContext.getCurrentInstance();				
					
        UIComponent progressRegion = context.getViewRoot().findComponent("progressRegionDialog");
        UIComponent progressRegionInTempalte = context.getViewRoot().findComponent("emT:progressRegionDialog");
        if((progressRegion == null)&&(progressRegionInTempalte == null)){
            
        	LocalizedMessage conciseMesage = new LocalizedMessage("oracle.sysman.emas.sdk.pcs.rsc.PCSMsg", "NO_PROGRESS_REGION");
        	LocalizedMessage detailMesage = new LocalizedMessage("oracle.sysman.emas.sdk.pcs.rsc.PCSMsg", "FAILED_TO_PERFORM_OPERATION", new Object[] { PCTLUtil.getDisplayNameForAction(actionId),target });
            throw new EMSystemException(MessageType.ERROR, conciseMesage, detailMesage);
        }
	
		// The id must be in the map before the map is handed to the work wrapper, because that map
		// is the handler's only argument.
		String messageStoreId = MessageStore.getInstance().register("TargetLifeCycleHandler", null, null);
		map.put(PCTLConstants.MESSAGE_STORE_ID, messageStoreId);

		ProgressRegionParam param = new ProgressRegionParam();
		param.setCancelButtonVisible(false);
		param.setMessageStoreId(messageStoreId);		
		param.setDisplayAllProgressTexts(true);
		String taskName = getTaskName(target, actionId, map);
		param.setTaskName(taskName);		
		param.setProgressCompleteListener(new PCTLTaskCompleteListener());
		
		param.setRefreshBasePage(false);
		
		param.setMessageBoxHeight(125);
		param.setMessageBoxWidth(350);
		param.setWindowHeight(220);
		// An empty successAction is treated like an absent one and leaves the parameter's success
		// action unset.
		if(successAction!=null && successAction.length() > 0){
			param.setSuccessAction(successAction);
		}
		param.setRows(6);//MAX_LOG_LINES
		param.setColumns(90);
		
		// The region reads its settings from page flow scope under this key, so they must be
		// stored before the popup is shown.
		RequestContext.getCurrentInstance().getPageFlowScope().put("progressRegionParam", param);
		
		WorkWrapper wrapper = new WorkWrapper();
		TargetLifeCycleHandler obj = new TargetLifeCycleHandler();
		wrapper.setProcessingObject(obj);
		wrapper.setMethod("handleLifeCycle");
		wrapper.setArgTypes(new Class[] { Map.class });
		wrapper.setArgs(new Object[] { map });

		//submit
        WorkManager.getInstance().addWork(wrapper);

        ProgressRegionView.showProgressRegionPopup();
		
		
	}
	
	/**
	 * Unlike launchPCTLProcess, this requires no progress region component and registers no
	 * message store here; the ProgressHandler calls the bound backing-bean method with the map.
	 * successAction is passed even when null. The method always returns null, which in JSF
	 * navigation keeps the current view.
	 */
	public static String launchEmcoreProcessDialog(Map<String, Object> map) {

		String target = (String) map.get(PCTLConstants.TARGET);
		String actionId = (String)map.get(PCTLConstants.ACTION_ID);
		String successAction = (String)map.get("successAction");
		
		
		ProgressHandler ph = new ProgressHandler();
		ph.setRefreshBasePage(false);
		ph.setMethod("#{backingBeanScope.as_fmwpctl_TargetLifeCycleHandler.handleLifeCycleUsingProgressHandler}");

		// set arg types for method
		ph.setArgTypes(new Class[] { Map.class });
		ph.setArgs(new Object[] { map });
		String taskName = getTaskName(target, actionId, map);
		ph.setTaskName(taskName);
		ph.setSuccessAction(successAction); 
		ph.setCancelButtonVisible(false);
		ph.setDisplayAllProgressTexts(true);
		ph.setOnDlgCloseMethod("#{backingBeanScope.as_fmwpctl_TargetLifeCycleHandler.onProgressDialogClose}");

		

		ph.launchProgress();

		return null;
	}
	
	/**
	 * A map whose IMPL_CLASS names the resource-group handler gets a resource-group title.
	 * Otherwise actionId is matched ignoring case: start, stop-type and restart titles are
	 * formatted from the PCSMsg bundle in the client locale, and the other actions use
	 * PCTLUtil.getMessage. Unknown ids fall back to GENERAL_TASK_NAME with the action id and the
	 * target. Example: "forceShutdown" selects STOP_TASK_NAME formatted with the target.
	 */
	private static String getTaskName(String target, String actionId, Map<String, Object> pcsMap) {
		Locale locale = NLSUtil.getClientLocale();
		ResourceBundle rb = ResourceBundle.getBundle("oracle.sysman.emas.sdk.pcs.rsc.PCSMsg", locale);
		String message = null;
		String implClass = (String) pcsMap.get(PCTLConstants.IMPL_CLASS);
		if (implClass != null && implClass.equals("oracle.sysman.as.fmwpctl.handlers.ResourceGroupLifeCycleHandler")) {
			message = getResourceGroupTaskName(target, actionId, pcsMap);
		} else if (PCTLConstants.START.equalsIgnoreCase(actionId) ) {
			message = rb.getString("START_TASK_NAME");
			message = MessageFormat.format(message , target);
		} else if (PCTLConstants.SHUTDOWN.equalsIgnoreCase(actionId) || "stop".equalsIgnoreCase(actionId) || PCTLConstants.FORCE_SHUTDOWN.equalsIgnoreCase(actionId)){
			message = rb.getString("STOP_TASK_NAME");
			message = MessageFormat.format(message , target);
		} else if (PCTLConstants.RESTART.equalsIgnoreCase(actionId) ) {
			message = rb.getString("RESTART_TASK_NAME");
			message = MessageFormat.format(message , target);
		} else if (PCTLConstants.RECONFIGURE.equalsIgnoreCase(actionId)) {
			message = PCTLUtil.getMessage("RECONFIGURE_TASK_NAME", new Object[] { target });
		} else if (PCTLConstants.SUSPEND.equalsIgnoreCase(actionId)) {
			message = PCTLUtil.getMessage("SUSPEND_TASK_NAME", new Object[] { target });
		} else if (PCTLConstants.FORCE_SUSPEND.equalsIgnoreCase(actionId)) {
			message = PCTLUtil.getMessage("FORCE_SUSPEND_TASK_NAME", new Object[] { target });
		} else if (PCTLConstants.RESUME.equalsIgnoreCase(actionId)) {
			message = PCTLUtil.getMessage("RESUME_TASK_NAME", new Object[] { target });
		} else if (PCTLConstants.HALT.equalsIgnoreCase(actionId)) {
			message = PCTLUtil.getMessage("HALT_TASK_NAME", new Object[] { target });
		} else if (PCTLConstants.BOOT.equalsIgnoreCase(actionId)) {
			message = PCTLUtil.getMessage("BOOT_TASK_NAME", new Object[] { target });
		} else {
			message = PCTLUtil.getMessage("GENERAL_TASK_NAME", new Object[] { actionId, target });
		}
		return message;
	}

	/**
	 * Actions are compared case-sensitively. When PartitionName is present, the partition message
	 * is formatted with the resource group and partition; otherwise the domain message is
	 * formatted with the resource group and target. Example: "stop" with no PartitionName gives
	 * STOP_RESOURCE_GROUP_OF_DOMAIN. Any other action leaves the title null.
	 */
	private static String getResourceGroupTaskName(String target, String actionId, Map<String, Object> pcsMap) {
		String resourceGroupName = (String) pcsMap.get("ResourceGroupName");
		String partitionName = (String) pcsMap.get("PartitionName");
		String message = null;
		if(PCTLConstants.START.equals(actionId)){
			if (partitionName != null) {
				message = PCTLUtil.getMessage("START_RESOURCE_GROUP_OF_PARTITION", new Object[] { resourceGroupName, partitionName });
			} else {
				message = PCTLUtil.getMessage("START_RESOURCE_GROUP_OF_DOMAIN", new Object[] { resourceGroupName, target });
			}
		}else if(PCTLConstants.START_IN_ADMIN_MODE.equals(actionId)){
			if (partitionName != null) {
				message = PCTLUtil.getMessage("START_PARTITION_RG_IN_ADMIN_MODE", new Object[] { resourceGroupName, partitionName });
			} else {
				message = PCTLUtil.getMessage("START_DOMAIN_RG_IN_ADMIN_MODE", new Object[] { resourceGroupName, target });
			}
		}else if(PCTLConstants.SHUTDOWN.equals(actionId) || PCTLConstants.STOP.equals(actionId)){
	          	
			if (partitionName != null) {
				message = PCTLUtil.getMessage("STOP_RESOURCE_GROUP_OF_PARTITION", new Object[] { resourceGroupName, partitionName });
			} else {
				message = PCTLUtil.getMessage("STOP_RESOURCE_GROUP_OF_DOMAIN", new Object[] { resourceGroupName, target });
			}
		}else if (PCTLConstants.FORCE_SHUTDOWN.equals(actionId)) {
			if (partitionName != null) {
				message = PCTLUtil.getMessage("FORCE_STOP_RESOURCE_GROUP_OF_PARTITION", new Object[] { resourceGroupName, partitionName });
			} else {
				message = PCTLUtil.getMessage("FORCE_STOP_RESOURCE_GROUP_OF_DOMAIN", new Object[] { resourceGroupName, target });
			}
		}
		return message;
	}
}
