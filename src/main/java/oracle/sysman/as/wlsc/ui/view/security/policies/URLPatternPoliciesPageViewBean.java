/*
 * Supplies page-level settings for an application's URL pattern policy edit page: its view-scoped
 * model bean expression, the drill-down tab value shared with the policy page, and a localized
 * page header.
 */
package oracle.sysman.as.wlsc.ui.view.security.policies;

import oracle.sysman.as.wlsc.model.security.policies.URLPatternPoliciesPageModelBean;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.security.realm.RealmDetailsDrillDownViewHelper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Backing bean for the URL Pattern Policies page of an application.
 */
public class URLPatternPoliciesPageViewBean extends BaseViewBean implements
		RealmDetailsDrillDownViewHelper {

	private static final Logger LOG = Logger
			.getLogger(URLPatternPoliciesPageViewBean.class);

	@Override
	public String getModelBeanName() {
		return "viewScope.as_wlsc_model_security_policies_URLPatternPoliciesPageModelBean";
	}

	/**
	 * Public typed access to the page model bean, narrowing the generic model returned by the base
	 * class.
	 */
	public URLPatternPoliciesPageModelBean _getModel() {
		return (URLPatternPoliciesPageModelBean) super.getModel();
	}

	@Override
	public String getRealmDetailsSelectedTab() {
		return "RP,RP_P";
	}

	@Override
	public String getPageHeader() {
		// Return properties are rebuilt each time the header is read, just as on the policy page.
		buildReturnProps();
		return SecurityUtils
				.getLocalizedMessage("webapp.application.urlpattern.policy.edit.title");
	}
}
