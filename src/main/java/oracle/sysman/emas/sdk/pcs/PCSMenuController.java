/*
 * Menu command that starts a start, shutdown or restart action on the page's target without a
 * confirmation dialog. execute derives the action from the menu item id suffix, collects the
 * configured values and the target into one parameter map, runs the parent navigation, and then
 * either runs the progress task directly in repositoryless mode or checks the operation and routes
 * to the credentials page through the inter-page message bean. getMenuItem hides the item for j2ee
 * application targets deployed as "msid", the same rule PCSConfirmDialogMenuCommand applies.
 */
package oracle.sysman.emas.sdk.pcs;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.ctxHeader.ContextHeaderModel;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommandResult;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.pcs.util.PCSMessagePopupUtil;
import oracle.sysman.emas.sdk.pcs.util.PCSUtil;

import org.apache.myfaces.trinidad.context.RequestContext;

/**
 * This extends the EMNavigationMenuCommand and shows the credentials if those need to be
 * entered for performing the PCTL operation from jobs
 */

public class PCSMenuController extends EMNavigationMenuCommand {
	private static final Logger s_log=Logger.getLogger(PCSMenuController.class) ;

	/**
	 * Menu item ids are matched by these endings; each _repos variant maps to the same action as
	 * its plain form.
	 */
	public static final String STARTUP_MENUID_SUFFIX="pcs_startup";
	public static final String SHUTDOWN_MENUID_SUFFIX="pcs_shutdown";
	public static final String RESTART_MENUID_SUFFIX="pcs_restart";
	public static final String STARTUP_REPO_MENUID_SUFFIX="pcs_startup_repos";
	public static final String SHUTDOWN_REPO_MENUID_SUFFIX="pcs_shutdown_repos";
	public static final String RESTART_REPO_MENUID_SUFFIX="pcs_restart_repos";

	/**
	*     Executes a PCTL Menu Command
	*     @param emContext emContext
	*/

	@Override 
	public EMMenuCommandResult execute(final EMContext emContext) {

		String j2eeapp = (String) getValue("j2eeapp");

		String implClass = (String) getValue("implClass");
		if (implClass == null) {
			// Both key spellings are accepted; the lower-case "implClass" wins when both are
			// present.
			implClass = (String) getValue("ImplClass");
		}

		String preExecMethod = (String) getValue("preExecMethod");
		String execMethod = (String) getValue("execMethod");
		String postExecMethod = (String) getValue("postExecMethod");

		String returnOutcome = (String) getValue("returnOutcome");
		String returnTargetName = (String) getValue("returnTargetName");
		String returnTargetType = (String) getValue("returnTargetType");    	

		final EMMenuItem mi = super.getMenuItem(emContext);		
		String actionId = null;
		// Example: an id ending in "pcs_shutdown_repos" gives "shutdown". An id ending in none of
		// the six suffixes leaves actionId null, and that null still goes into the map and to the
		// check.
		if (mi.getId().endsWith(SHUTDOWN_MENUID_SUFFIX) || mi.getId().endsWith(SHUTDOWN_REPO_MENUID_SUFFIX)) {
			actionId = "shutdown";
		}else if (mi.getId().endsWith(STARTUP_MENUID_SUFFIX) || mi.getId().endsWith(STARTUP_REPO_MENUID_SUFFIX)) {
			actionId = "start";
		}else if (mi.getId().endsWith(RESTART_MENUID_SUFFIX) || mi.getId().endsWith(RESTART_REPO_MENUID_SUFFIX)) {
			actionId = "restart";
		}

		final ContextObject co = emContext.getPageContext();
		String target = co.getName();	    
		String type = co.getType();

		// A context header naming a different target sets "refresh" to false in page flow scope,
		// as the confirmation controller also does.
		final ContextHeaderModel ctxModel = EMObjectUtil.getPageTemplateModel().getContextHeader();
		if(ctxModel!=null){
			String targetName = ctxModel.getTargetName();
			if(targetName!=null && !targetName.equals(target)){
				RequestContext.getCurrentInstance().getPageFlowScope().put("refresh", false);
			}

		}

		// Same keys as the map PCSConfirmationController builds, so the task and credentials page
		// see one shape from either path.
		final Map<String, String> map = new HashMap<String, String>();

		map.put("target", target);
		map.put("type", type);
		map.put("j2eeapp", j2eeapp);
		map.put("actionId", actionId);
		map.put("implClass", implClass);
		map.put("returnOutcome", returnOutcome);
		map.put("returnTargetName", returnTargetName);
		map.put("returnTargetType", returnTargetType);		    	    	
		map.put("preExecMethod", preExecMethod);
		map.put("execMethod", execMethod);
		map.put("postExecMethod", postExecMethod);

		s_log.fine(actionId+" requested for target "+target +"("+type+")");

		// The parent navigation runs before the mode check; its result is returned, with the
		// outcome replaced in repository mode.
		EMMenuCommandResult cmdResult=super.execute(emContext);

		//if repositoryless mode is true invoke the actual PCTL operation directly from here
		if (EMServletUtil.isEMRepositoryless()) { 
			// The task runs without the check that repository mode performs.
			PCSTask.invokeProgressTask(map);
		}
		else
		{
			try {			
				PCSUtil.validatePCTLOperationOnTarget(actionId, target, type);	
			} catch (EMSystemException sysEx) {
				PCSMessagePopupUtil.showMessage(target,type , sysEx);
				// On rejection the parent's result is dropped and a fresh plain navigation result
				// is returned after the popup.
				return new EMNavigationMenuCommand().execute(emContext);
			}
			final InterPageMessageBean ipmBean = (InterPageMessageBean)AdfUtil.resolveVariable("sdk_ipmbean");
			Map params = ipmBean.getParams();
			params.put("PCSMap", map);
			params.put("target", target);
			params.put("type", type);
			// Replacing the outcome sends the user to the credentials page, with the params set
			// just above in the inter-page bean.
			cmdResult.setActionOutcome("goto_as_pctl_credentials");
		}
		return cmdResult;
	}

	/**
	 * Hides PCTL operations for j2ee application targets deployed as msid
	 * @param emContext emContext
	 */

	@Override
	public EMMenuItem getMenuItem(EMContext emContext) {
		EMMenuItem menuItem = super.getMenuItem(emContext);
		ContextObject co = emContext.getPageContext();        
		String targetName = co.getName();	    
		String targetType = co.getType();
		boolean msidApp=false;

		// Only the three j2ee application types are looked up; for any other type the visibility
		// from the parent is kept.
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
