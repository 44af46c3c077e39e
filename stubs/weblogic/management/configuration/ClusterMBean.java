// Stand-in for weblogic.management.configuration: configuration bean of a cluster.
package weblogic.management.configuration;


public interface ClusterMBean extends TargetMBean
{
    ServerMBean[] getServers();
}
