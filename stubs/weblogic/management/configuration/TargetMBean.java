// Stand-in for weblogic.management.configuration: a server or cluster that deployments and resources are targeted to.
package weblogic.management.configuration;

import javax.management.ObjectName;

public interface TargetMBean extends ConfigurationMBean
{
}
