/*
 * Page bean for the domain health view that ties the view to its model bean in view scope and tags
 * the region context with the domain-environment menu.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;

public class DomainHealthViewBean extends BaseViewBean
{
    public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_env_server_DomainHealthViewBean";
    public static final String MENU_CONTEXT = "DOMAIN-ENVIRONMENT";

    public WLSRegionContext getRegionCtx()
    {
        // Sets the menu context on the region context from the superclass on every call before
        // returning it.
        WLSRegionContext context = super.getRegionContext();
        context.setMenuContext(MENU_CONTEXT);
        return context;
    }

    public String getModelBeanName() {
        return "viewScope.oracle_sysman_as_wlsc_model_env_server_DomainHealthModelBean";
    }
}
