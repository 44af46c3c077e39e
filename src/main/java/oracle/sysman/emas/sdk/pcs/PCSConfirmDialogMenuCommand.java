/*
 * Shows a confirmation dialog before a process-control action on the current page's target.
 * execute reads the command's configured values, checks the operation against the target unless
 * running repositoryless (on rejection it shows a popup and runs a plain navigation command
 * instead), stores the values in page flow scope and then lets the parent command show the dialog.
 * customizeConfirmationData sets the question text and attaches the target name and type as user
 * data, reading the fields that execute sets on this instance. getMenuItem hides the item for j2ee
 * application targets whose DeploymentType property is "msid".
 */
package oracle.sysman.emas.sdk.pcs;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommandResult;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.pagemodel.menu.cnfdlg.EMConfirmDialogMenuCommand;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.pcs.util.PCSMessagePopupUtil;
import oracle.sysman.emas.sdk.pcs.util.PCSUtil;

import org.apache.myfaces.trinidad.context.RequestContext;

/**
 * This extends the EMConfirmDialogMenuCommand and shows a context-specific confirmation message for PCTL 
 */

public class PCSConfirmDialogMenuCommand extends EMConfirmDialogMenuCommand{
	private static final Logger s_log = Logger.getLogger(PCSConfirmDialogMenuCommand.class);
	/**
	 * Set by execute from the page context and read later by customizeConfirmationData, so they
	 * hold the target of the last execute on this instance.
	 */
	private String targetName;
	private String targetType;
	/**
	*       Executes a PCTL Menu Command
	*       @param emContext emContext
	*/
	@Override
	public EMMenuCommandResult execute(EMContext emContext){
		String j2eeapp = (String) getValue("j2eeapp");
		String implClass = (String) getValue("implClass");
		// Both key spellings are accepted; the lower-case "implClass" wins when both are present.
		if (implClass == null) {
			implClass = (String) getValue("ImplClass");
		}
		String preExecMethod = (String) getValue("preExecMethod");
		String execMethod = (String) getValue("execMethod");
		String postExecMethod = (String) getValue("postExecMethod");    	
		String returnOutcome = (String) getValue("returnOutcome");
		String returnTargetName = (String) getValue("returnTargetName");
		String returnTargetType = (String) getValue("returnTargetType");    	

		// The action id comes from this command's id and is used both for the check below and by
		// the confirmation listener.
		String actionId = PCSUtil.getActionId(getId());
		targetName=emContext.getPageContext().getName();
		targetType=emContext.getPageContext().getType();

	
		// The check runs only when a repository is in use; in repositoryless mode the dialog is
		// shown straight away.
		if(!EMServletUtil.isEMRepositoryless()){
			s_log.fine("Validate whether " +actionId+ " operation is allowed on target " +targetName);	
			try {			
				PCSUtil.validatePCTLOperationOnTarget(actionId, targetName, targetType);	
			} catch (EMSystemException sysEx) {
				PCSMessagePopupUtil.showMessage(targetName,targetType , sysEx);
				// A rejected operation shows the error popup and returns a plain navigation
				// result, so no confirmation dialog appears.
				return new EMNavigationMenuCommand().execute(emContext);
			}
		}	
		s_log.fine("Show confirmation message to perform " +actionId+ " operation is allowed on target " +targetName);

		/*The confirmation listener reads the context specific data back from the
		page flow scope before invoking the actual implementation class.
		*/

		final Map<String, Object> pageFlowScopeMap = RequestContext.getCurrentInstance().getPageFlowScope();
		// PCSConfirmationController reads these back by the same key names and removes them, so
		// the keys must match on both sides.
		pageFlowScopeMap.put("actionId", actionId);
		pageFlowScopeMap.put("j2eeapp", j2eeapp);
		pageFlowScopeMap.put("returnOutcome", returnOutcome);
		pageFlowScopeMap.put("returnTargetName", returnTargetName);
		pageFlowScopeMap.put("returnTargetType", returnTargetType);
		pageFlowScopeMap.put("implClass", implClass);
		pageFlowScopeMap.put("preExecMethod", preExecMethod);
		pageFlowScopeMap.put("execMethod", execMethod);
		pageFlowScopeMap.put("postExecMethod", postExecMethod);

		// The parent command shows the dialog, so the values must be stored in page flow scope
		// before this call.
		return super.execute(emContext);	
	}
	/**
	*       Customizes the Confirmation Message
	*       @param data data
	*/
	public void customizeConfirmationData(ConfirmationData data) {
		// Only messages from the PCS resource bundle are customized; for any other bundle neither
		// the question nor the user data is set.
		String resourceBundle = (String)this.getValue("confirmMsgResBundle");
		if (!oracle.sysman.emas.sdk.pcs.util.PCSUtil.RESOURCE_BUNDLE_CLASS.equals(resourceBundle)) {    		
			return;
		}    	
		// The message uses the current context's target name, while the user data below uses the
		// field set by execute.
		String target = EMContext.getCurrentEMContext().getPageContext().getName();
		String question = null;

		// The id suffix picks the question: shutdown ids, plain or ending in _repos, get the
		// shutdown question, with its own message for glassfish_domain targets; restart ids get
		// the restart question. Any other id, such as a startup id, leaves question null, and that
		// null is still passed to setQuestionText.
		if(getId().endsWith("pcs_shutdown") ||( getId().endsWith("pcs_shutdown_repos"))){
			if(targetType.equals("glassfish_domain")){
				question =PCSUtil.getMessage("GF_SHUTDOWN_QUES_ID", new Object[]{target});        		
			}else{
				question =PCSUtil.getMessage("SHUTDOWN_QUES_ID", new Object[]{target});
			}
		}else if(getId().endsWith("pcs_restart") || (getId().endsWith("pcs_restart_repos"))){
			question =PCSUtil.getMessage("RESTART_QUES_ID", new Object[]{target});
		}    	
		data.setQuestionText(question);
		// These "target" and "type" keys are the ones PCSConfirmationController looks up in the
		// USER_DATA entry of the confirmation data.
		Map<String,Object> userData = new HashMap<String,Object>();
		userData.put("target",targetName);
		userData.put("type",targetType);
		data.setUserData(userData);
	}
	/**
	*       Hides PCTL operations for j2ee application targets deployed as msid
	*       @param emContext emContext
	*/
	@Override
	public EMMenuItem getMenuItem(EMContext emContext) {
		EMMenuItem menuItem = super.getMenuItem(emContext);
		ContextObject co = emContext.getPageContext();        
		String targetName = co.getName();	    
		String targetType = co.getType();
		boolean msidApp=false;

		// Only the three j2ee application types are looked up; for any other type the item keeps
		// the visibility the parent gave it.
		if ("j2ee_application".equals(targetType) || "j2ee_application_cluster".equals(targetType) || "j2ee_application_domain".equals(targetType))
		{

			try {
				TargetInstance tinst = TargetManager.getInstance()
						.getTargetInstance(targetName, targetType);
				// A missing property does not match "msid", so the item stays visible.
				String type = tinst.getProperty("DeploymentType");
				if ("msid".equals(type)) {
					msidApp = true;
				}
			}catch(TargetException e){
				//lookup failed, so keep the item visible
			}

			menuItem.setVisible(!msidApp);
		}

		return menuItem;
	}    
}
