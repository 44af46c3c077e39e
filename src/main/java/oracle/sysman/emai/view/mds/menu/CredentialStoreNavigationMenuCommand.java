package oracle.sysman.emai.view.mds.menu;

import java.util.HashMap;
import java.util.Map;

import javax.management.MalformedObjectNameException;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommandResult;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emai.model.mds.RepositoryInfo;
import oracle.sysman.emai.model.mds.menu.CredentialStoreNavigationModel;

/**
 * This class publishes the credential store map and key of the repository
 * as navigation parameters.
 */
public class CredentialStoreNavigationMenuCommand extends 
		EMNavigationMenuCommand {

	private static final String ALIAS = "map";
	private static final String KEY = "key";
	private static final String TYPE = "type";


	/**
	 * Adds the credential store map and key of the selected repository
	 * to the parameters of the command result.
	 */
	@Override
	public EMMenuCommandResult execute(EMContext emContext) {

		// The map and key are added to whatever parameters the base command already produced.
		EMMenuCommandResult cmdResult = super.execute(emContext);

		ContextObject ctx = emContext.getPageContext();
		String targetName = ctx.getName();

		try {
			Map<String,String> map = getRepositoryDetails(targetName);
			
			String alias = map.get(ALIAS);
			String key = map.get(KEY);

			Map<String, String> paramsMap = cmdResult.getParamsMap();
			boolean assign = false;

			// With no existing map, a new one is created and attached; otherwise the existing map
			// is updated in place and not reassigned.
			if (paramsMap == null) {
				paramsMap = new HashMap<String, String>();
				assign = true;
			}

			paramsMap.put(ALIAS, alias);
			paramsMap.put(KEY, key);

			if (assign) {
				cmdResult.setParamsMap(paramsMap);
			}
			return cmdResult;
		}
		catch (MalformedObjectNameException e) {
			return null;
		}
	}

	/**
	 * The repository is looked up by the page context's target name; the returned map holds the
	 * "map", "key" and "type" entries.
	 */
	private Map<String,String> getRepositoryDetails(
			String reposName) throws MalformedObjectNameException{
		CredentialStoreNavigationModel model = this.getNavigationModel();
		return model.getRepositoryAliasAndKey(reposName);
	}

	/**
	 * Get the menu item that is displayed within the navigation page; it is
	 * hidden unless the repository is a database repository.
	 */
	@Override
	public EMMenuItem getMenuItem(EMContext emContext) {

		try {
			EMMenuItem mi = super.getMenuItem(emContext);
			ContextObject ctx = emContext.getPageContext();
			String targetName = ctx.getName();
			Map<String,String> map = getRepositoryDetails(targetName);
			
			String type = map.get(TYPE);

			// The type is compared against the enum's string form; a missing type hides the item
			// as well.
			boolean b_dbRepos = RepositoryInfo.TYPE.DATABASE.toString().equals(type);
			
			if(!b_dbRepos) {
				mi.setVisible(false);
			}

			return mi;
		}
		catch (MalformedObjectNameException e) {
			// A malformed object name gives no menu item, not a hidden one.
			return null;
		}
	}
	
	/**
	 * Get an instance of the navigation model bean.
	 * @return the navigation model bean
	 */
	private CredentialStoreNavigationModel getNavigationModel() {
		CredentialStoreNavigationModel model = (CredentialStoreNavigationModel) EMObjectUtil
				.getEMObject("viewScope."
						+ "emai_mds_credential_store_navigation_model");
		return model;
	}
}
