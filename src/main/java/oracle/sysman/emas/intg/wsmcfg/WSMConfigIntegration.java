/*
 * Registers, at start-up through init, four scoped names for the single web service policy
 * configuration view: its page model, its view bean, and the policy manager region bean and its
 * view bean.
 */
package oracle.sysman.emas.intg.wsmcfg;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.Integration;

public class WSMConfigIntegration extends Integration 
{
    /*
     * (non-Javadoc)
     * 
     * @see oracle.sysman.emSDK.intg.Integration#init(javax.servlet.ServletContext)
     */
    public void init(ServletContext context)
    {
        ApplicationManager appMan = ApplicationManager.getInstance();

        // The view id uses dashes rather than the slash-separated path form used elsewhere, and is
        // registered exactly as written.
        appMan.registerEMObjectNamesForView("/as-wsmcfg-wsmConfig", new String[]
              { 
                  //page model    
                  "viewScope.emas_pagemodel_wsmcfg_WSMConfigPageModel", 
                  //view bean    
                  "viewScope.emas_view_wsmcfg_WSMConfigViewBean", 
                  //bean, after the model it reads when it is made
                  "viewScope.emas_model_policymgr_PolicyManagerDynamicRegionBean",
                  "viewScope.emas_view_policymgr_PolicyManagerDynamicRegionViewBean"});
    }

}
