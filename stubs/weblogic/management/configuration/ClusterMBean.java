// Stand-in for weblogic.management.configuration: configuration bean of a cluster.
package weblogic.management.configuration;


public interface ClusterMBean extends TargetMBean
{
    ServerMBean[] getServers();
    boolean isWeblogicPluginEnabled();
    boolean isReplicationTimeoutEnabled();
    boolean isHttpTraceSupportEnabled();
    boolean isClientCertProxyEnabled();
    int getUnicastDiscoveryPeriodMillis();
    int getSessionFlushThreshold();
    int getSessionFlushInterval();
}
