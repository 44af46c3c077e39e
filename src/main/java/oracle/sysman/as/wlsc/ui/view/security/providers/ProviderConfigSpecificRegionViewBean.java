/*
 * Supplies the provider configuration specific region with its page-flow-scoped model bean
 * expression and the security message resource class. It matches the common region bean except for
 * the model bean name and a class logger.
 */
package oracle.sysman.as.wlsc.ui.view.security.providers;

import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Base class for provider config "Specific" child class.
 * 
 */
public class ProviderConfigSpecificRegionViewBean extends BaseConfigRegionViewBean
{
    //PWA logger
    private static final Logger LOG = Logger.getLogger(ProviderConfigSpecificRegionViewBean.class);

    @Override
    public String getModelBeanName()
    {
        // Differs from the common region only in this model bean name.
        return "pageFlowScope.as_wlsc_model_security_providers_ProviderConfigSpecificRegionModelBean";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.security.securityMsg";
    }




}
