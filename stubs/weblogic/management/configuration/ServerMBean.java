// Stand-in for weblogic.management.configuration: configuration bean of a server.
package weblogic.management.configuration;


public interface ServerMBean extends TargetMBean
{
    ClusterMBean getCluster();
    int getListenPort();
    String getListenAddress();
}
