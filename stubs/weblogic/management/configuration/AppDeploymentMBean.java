// Stand-in for weblogic.management.configuration: configuration bean of a deployed application.
package weblogic.management.configuration;

import javax.management.ObjectName;

/**
 * Declares getters only; the library's interface also declares setters, such as setSourcePath.
 */
public interface AppDeploymentMBean extends BasicDeploymentMBean
{
    String getApplicationName();
    String getVersionIdentifier();
    String getModuleType();
    boolean isAutoDeployedApp();
    TargetMBean[] getTargets();
    String getPartitionName();
    String getAbsolutePlanPath();
    boolean isInternalApp();
    SubDeploymentMBean[] getSubDeployments();
    int getDeploymentOrder();
    String getAbsoluteSourcePath();
    String[] getTags();
    String getStagingMode();
    String getSourcePath();
    String getSecurityDDModel();
    String getPlanStagingMode();
    String getInstallDir();
    String getConfiguredApplicationIdentifier();
    String getApplicationIdentifier();
    String getAbsoluteInstallDir();
}
