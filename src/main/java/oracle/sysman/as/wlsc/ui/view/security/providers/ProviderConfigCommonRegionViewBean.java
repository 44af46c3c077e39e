/*
 * Supplies the provider configuration common region with the page-flow-scoped model bean
 * expression it binds to and the security message resource class used for its text.
 */
package oracle.sysman.as.wlsc.ui.view.security.providers;

import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;

/**
 * View bean for the provider config "Common" region.
 * 
 */
public class ProviderConfigCommonRegionViewBean extends BaseConfigRegionViewBean
{

    @Override
    public String getModelBeanName()
    {
        return "pageFlowScope.as_wlsc_model_security_providers_ProviderConfigCommonRegionModelBean";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.security.securityMsg";
    }



}
