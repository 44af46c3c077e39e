/*
 * Binds the authentication performance caching region to its model bean in page-flow scope, and
 * takes its localized texts from the security message bundle.
 */
package oracle.sysman.as.wlsc.ui.view.security.providers.authn;

import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;

public class AuthnPerfCachingRegionViewBean extends BaseConfigRegionViewBean {

    @Override
    public String getModelBeanName() {
        return "pageFlowScope.as_wlsc_model_security_providers_authn_AuthnPerfCachingRegionModelBean";
    }

    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.security.securityMsg";
    }
}
