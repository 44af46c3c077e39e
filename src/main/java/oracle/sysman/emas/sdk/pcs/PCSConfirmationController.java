/*
 * Handles the answer from the confirmation dialog shown by PCSConfirmDialogMenuCommand. On the
 * "sdk_cnf_yes_id" button it takes, and removes, the command values stored in page flow scope,
 * works out the target from the topology selection, the dialog user data or the page context, and
 * builds one parameter map. In repositoryless mode the progress task runs at once; otherwise the
 * operation is checked and the map goes through the inter-page message bean with a navigation
 * action to the credentials page. Any other button returns an empty map.
 */
package oracle.sysman.emas.sdk.pcs;

import java.util.HashMap;
import java.util.Map;

import javax.faces.event.ActionEvent;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.ctxHeader.ContextHeaderModel;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.cnfdlg.AdvConfirmationDlgListener;
import oracle.sysman.emSDK.view.topology.EMTopologyView;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.pcs.util.PCSMessagePopupUtil;
import oracle.sysman.emas.sdk.pcs.util.PCSUtil;

import org.apache.myfaces.trinidad.context.RequestContext;

public class PCSConfirmationController implements AdvConfirmationDlgListener{
	
	private static final Logger s_log=Logger.getLogger("oracle.sysman.emas.sdk.pcs") ;

	public static final String BEAN_NAME = "emas_sdk_pcs_PCSConfirmationController";

	/**
	 * Returns the navigation map the dialog framework acts on: empty when nothing should happen,
	 * or with ACTION set to the credentials outcome.
	 */
	public HashMap handleConfirmation(ActionEvent event, HashMap confirmData) {
		final HashMap navaction = new HashMap();
		s_log.finest("entering PCSConfirmationController.handleConfirmation()");
		String targetName=null;
		String targetType=null;
		// Only the yes button triggers the operation; for any other component navaction stays
		// empty.
		if (event.getComponent().getId().equals("sdk_cnf_yes_id")) {
			final Map<String, Object> pageFlowScope = RequestContext.getCurrentInstance().getPageFlowScope();
			// Each read also removes its key, so values stored for one dialog are not picked up
			// again by a later confirmation.
			String actionId = getPageFlowScopeValue(pageFlowScope, "actionId");
			String j2eeapp = getPageFlowScopeValue(pageFlowScope, "j2eeapp");
			String implClass = getPageFlowScopeValue(pageFlowScope, "implClass");
			String preExecMethod = getPageFlowScopeValue(pageFlowScope, "preExecMethod");
			String execMethod = getPageFlowScopeValue(pageFlowScope, "execMethod");
			String postExecMethod = getPageFlowScopeValue(pageFlowScope, "postExecMethod");
			String returnOutcome = getPageFlowScopeValue(pageFlowScope, "returnOutcome");
			String returnTargetName = getPageFlowScopeValue(pageFlowScope, "returnTargetName");
			String returnTargetType = getPageFlowScopeValue(pageFlowScope,"returnTargetType");

			String currentViewId = AdfUtil.viewId();
			// In the topology view the selected node, not the page target, is acted on; with no
			// selection the name and type stay null and go into the map as null.
			if (EMTopologyView.isEMTopologyView(currentViewId)) {
				ContextObject contextObject = EMTopologyView.getSelectionContext();
				if (contextObject != null) {
					targetName = contextObject.getName();
					targetType = contextObject.getType();
				} 
				
				else {
					s_log.warning("No target Selection Context during PCS"+actionId+" from topology viewer.");
				}
			} 
			
			else {
				// Dialog user data comes first; if either name or type is missing from it, both
				// are taken from the current page context.
				Map userData = (Map)confirmData.get("USER_DATA");
				if (userData != null) {
					targetName = (String)userData.get("target");
					targetType = (String)userData.get("type");
				}
				if (targetName == null || targetType == null) {
					targetName = EMContext.getCurrentEMContext().getPageContext().getName();
					targetType = EMContext.getCurrentEMContext().getPageContext().getType();
				}
				
				/*
				 * if the target name and the context header target name do not match,
				 * set refresh to false in the page flow scope
				 */
				ContextHeaderModel ctxModel = EMObjectUtil.getPageTemplateModel().getContextHeader();
				if(ctxModel!=null){
					String targetName_page = ctxModel.getTargetName();
					// A context header naming a different target sets "refresh" to false in page
					// flow scope.
					if(targetName_page!=null && !targetName_page.equals(targetName)){
						RequestContext.getCurrentInstance().getPageFlowScope().put("refresh", false);
					}

				}
			}
			
			// Same keys as the map PCSMenuController builds, so the task and the credentials page
			// get one shape from either path.
			final Map<String, String> map = new HashMap<String, String>();
			map.put("target", targetName);
			map.put("type", targetType);
			map.put("j2eeapp", j2eeapp);
			map.put("actionId", actionId);
			map.put("implClass", implClass);
			map.put("preExecMethod", preExecMethod);
			map.put("execMethod", execMethod);
			map.put("postExecMethod", postExecMethod);		   	
			map.put("returnOutcome", returnOutcome);
			map.put("returnTargetName", returnTargetName);
			map.put("returnTargetType", returnTargetType);		 

			//if repositoryless mode is true invoke the actual PCTL operation directly from here
			
			if (EMServletUtil.isEMRepositoryless()) { 
				// Runs the operation here without the check used in repository mode; navaction is
				// returned empty.
				PCSTask.invokeProgressTask(map);
			}

			else{
				try {			
					PCSUtil.validatePCTLOperationOnTarget(actionId, targetName, targetType);	
				} catch (EMSystemException sysEx) {
					PCSMessagePopupUtil.showMessage(targetName,targetType , sysEx);
					// An empty map after the popup means the dialog causes no navigation.
					return new HashMap();
				}

				// The map and target are passed as "PCSMap", "target" and "type" params to the
				// page reached by goto_as_pctl_credentials.
				final InterPageMessageBean ipmBean = (InterPageMessageBean)AdfUtil.resolveVariable("sdk_ipmbean");
				Map params = ipmBean.getParams();
				params.put("PCSMap", map);
				params.put("target", targetName);
				params.put("type", targetType);
				navaction.put("ACTION", "goto_as_pctl_credentials");
			}
		}

		return navaction;
	}
 
	/**
	 * Read-and-remove helper; it returns null for a missing key, and the cast expects a string
	 * value.
	 */
	private String getPageFlowScopeValue(final Map<String, Object> pageFlowScope, String propertyName) {
		final String value = (String)pageFlowScope.get(propertyName);
		pageFlowScope.remove(propertyName); 
		return value;
	}
	
	


}
