// Stand-in for weblogic.management.configuration: a deployed library, read and changed over JMX.
package weblogic.management.configuration;

public interface LibraryMBean extends AppDeploymentMBean
{
}
