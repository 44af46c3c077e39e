/*
 * Registers the bean names for the five pages of the Java EE provisioning task flow, with
 * fine-level log lines on entry and exit.
 */
package oracle.sysman.emas.intg.javaeeprov;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.util.logging.Logger;

public class JavaEEProvIntegration extends Integration
{
    private static Logger log = Logger.getLogger(JavaEEProvIntegration.class);
    @Override
    public void init(ServletContext context)
    {
        log.fine("From JavaEEProvIntegration.init()....");
        ApplicationManager am = ApplicationManager.getInstance();
        // One array is reused for all five views, so each page of the flow gets the same
        // deployment manager, train bean and schedule model; "trainBean" is the only name without
        // a pageFlowScope prefix.
        String[] serviceNames = new String[] { "pageFlowScope.emas_model_javaeeprov_deploymentManager", "trainBean", "pageFlowScope.emas_pagemodel_javaeeprov_SchedulePageModel" };
        am.registerEMObjectNamesForView("/as_emas_javaeeprov_task_flow/as_javaeeprov_selectTarget", serviceNames);
        am.registerEMObjectNamesForView("/as_emas_javaeeprov_task_flow/as_javaeeprov_selectFiles", serviceNames);
        am.registerEMObjectNamesForView("/as_emas_javaeeprov_task_flow/as_javaeeprov_selectCredentials", serviceNames);
        am.registerEMObjectNamesForView("/as_emas_javaeeprov_task_flow/as_javaeeprov_review", serviceNames);
        am.registerEMObjectNamesForView("/as_emas_javaeeprov_task_flow/as_javaeeprov_schedule", serviceNames);
        log.fine("Return from JavaEEProvIntegration.init()");
    }
}
