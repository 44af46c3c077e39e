package oracle.sysman.as.wlsc.model.plansaver;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;

/**
 * Decides whether the deployment plan saver must run before an application's configuration is
 * saved: configuration changes of a deployed application are kept in its deployment plan, so an
 * application deployed without a plan needs one chosen and created first.
 */
public class PlanSaverModelUtils
{
    private PlanSaverModelUtils()
    {
    }

    /**
     * @param appDeployment object name of the application's deployment bean (edit server)
     * @return true when the application has no deployment plan yet; false without an application
     */
    public static boolean isPlanSaverNeeded(ObjectName appDeployment, WLSModelContext context) throws Exception
    {
        if (appDeployment == null)
            return false;
        Object plan = context.getDomainEditMBeanServerConnection().getAttribute(appDeployment, "AbsolutePlanPath");
        return plan == null || plan.toString().trim().length() == 0;
    }
}
