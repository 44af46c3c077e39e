/*
 * Registers, at start-up through init, the WebLogic driver and UI provider classes with their
 * factories under one key, then the scoped model name for the login view.
 */
package oracle.sysman.emas.intg.swb;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.swb.DriverFactory;
import oracle.sysman.emSDK.swb.UiProviderFactory;
import oracle.sysman.emas.view.swb.fmw.fwkintg.WlsDriver;
import oracle.sysman.emas.view.swb.fmw.fwkintg.WlsUiProvider;

public class SwbIntegration extends Integration
{
    public void init (ServletContext context)
    {
        ApplicationManager appMan = ApplicationManager.getInstance ();
        // Classes, not instances, are passed, and the driver and UI provider keys are the
        // identical string weblogic_j2eeserver.
        DriverFactory.getInstance ().registerDriver ("weblogic_j2eeserver", WlsDriver.class);
        UiProviderFactory.getInstance ().registerUiProvider ("weblogic_j2eeserver", WlsUiProvider.class);
        appMan.registerEMObjectNamesForView ("/as/swb/fmw/swbFmwLogin", new String[]
        { 
           "viewScope.emas_model_swb_fmw_SwbFmwLoginModel" 
        });
    }

}
