// Stand-in for weblogic.management.configuration: a deployable configuration bean (application or system resource) and its targets.
package weblogic.management.configuration;

public interface DeploymentMBean extends TargetInfoMBean
{
}
