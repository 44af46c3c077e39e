/*
 * Supplies the page-level settings the framework reads for the policy edit page: the expression
 * naming its view-scoped model bean, a localized page header, and the tab value required by the
 * realm drill-down helper interface.
 */
package oracle.sysman.as.wlsc.ui.view.security.policies;

import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.security.realm.RealmDetailsDrillDownViewHelper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Backing bean for the Policy page.
 */
public class PolicyPageViewBean extends BaseViewBean implements RealmDetailsDrillDownViewHelper{

	private static final Logger LOG = Logger.getLogger(PolicyPageViewBean.class);


	@Override
	public String getModelBeanName() {
		return "viewScope.as_wlsc_model_security_policies_PolicyPageModelBean";
	}
	
	@Override
	public String getPageHeader() {
		// Reset the return values
		buildReturnProps();
		return SecurityUtils.getLocalizedMessage("security.policy.edit.title");
	}

	@Override
	public String getRealmDetailsSelectedTab() {
		// Fixed value handed to the drill-down helper; the URL pattern policies page bean returns
		// the same string.
		return "RP,RP_P";
	}
}
