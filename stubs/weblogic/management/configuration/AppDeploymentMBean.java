// Stand-in for weblogic.management.configuration: configuration bean of a deployed application.
package weblogic.management.configuration;

public interface AppDeploymentMBean extends weblogic.management.WebLogicMBean
{
}
