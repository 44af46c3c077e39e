// Stand-in for weblogic.management.configuration: a system resource (module) of the domain, read and changed over JMX.
package weblogic.management.configuration;

public interface SystemResourceMBean extends BasicDeploymentMBean
{
}
