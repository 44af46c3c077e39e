// Stand-in for weblogic.management.configuration: an OSGi framework's configuration (targets and start-up properties), read over JMX.
package weblogic.management.configuration;

import java.util.Properties;

public interface OsgiFrameworkMBean extends DeploymentMBean
{
    Properties getInitProperties();
}
