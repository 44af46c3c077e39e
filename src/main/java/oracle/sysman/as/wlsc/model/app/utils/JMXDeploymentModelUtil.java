package oracle.sysman.as.wlsc.model.app.utils;

/**
 * Deployment display helpers for pages that read the deployments as JMX wrappers
 * (WLSMBeanWrapper attribute strings) rather than typed beans. The texts are the ones
 * DeploymentModelUtil gives the typed pages.
 */
public class JMXDeploymentModelUtil
{
    /**
     * @param moduleType the deployment's ModuleType attribute (ear, war, ...)
     * @return the localized type the tables show; an unknown type as its raw name
     */
    public static String getAppDeploymentTypeDisplayString(String moduleType)
    {
        return DeploymentModelUtil.getAppDeploymentTypeDisplayString(moduleType);
    }
}
