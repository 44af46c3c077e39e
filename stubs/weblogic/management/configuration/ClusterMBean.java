// Stand-in for weblogic.management.configuration: configuration bean of a cluster.
package weblogic.management.configuration;


/**
 * Declares far fewer members than the real ClusterMBean, whose other cluster attributes and
 * setters are absent here; code that calls them will not compile against this stub.
 */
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
    String getClusterAddress();
    String getMulticastAddress();
    int getMulticastPort();
    int getMulticastTTL();
    String getClusterBroadcastChannel();
    int getMulticastBufferSize();
    int getMulticastSendDelay();
    int getServiceAgeThresholdSeconds();
    int getMemberWarmupTimeoutSeconds();
    String getFrontendHost();
    int getFrontendHTTPPort();
    int getFrontendHTTPSPort();
    int getIdlePeriodsUntilTimeout();
    String getRemoteClusterAddress();
    String getReplicationChannel();
    int getInterClusterCommLinkHealthCheckInterval();
    String getJobSchedulerTableName();
    boolean getPersistSessionsOnShutdown();
    int getHealthCheckIntervalMillis();
    int getHealthCheckPeriodsUntilFencing();
    int getFencingGracePeriodMillis();
    boolean getMulticastDataEncryption();
    int getAdditionalAutoMigrationAttempts();
    long getMillisToSleepBetweenAutoMigrationAttempts();
    String getClusterType();
    String getClusterMessagingMode();
    String getMigrationBasis();
    String getDefaultLoadAlgorithm();
    void setCoherenceClusterSystemResource(CoherenceClusterSystemResourceMBean resource);
    CoherenceClusterSystemResourceMBean getCoherenceClusterSystemResource();
    DynamicServersMBean getDynamicServers();
}
