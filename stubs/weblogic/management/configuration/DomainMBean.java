// Stand-in for weblogic.management.configuration: configuration bean of the domain.
package weblogic.management.configuration;


/**
 * Declares only a small part of the real DomainMBean. For example, lookupJMSServer exists here but
 * not the getters and create or destroy operations for most resources.
 */
public interface DomainMBean extends ConfigurationMBean
{
    String getAdminServerName();
    ServerMBean[] getServers();
    ClusterMBean[] getClusters();
    MachineMBean[] getMachines();
    AppDeploymentMBean[] getAppDeployments();
    AppDeploymentMBean[] getInternalAppDeployments();
    ServerMBean lookupServer(String name);
    ClusterMBean lookupCluster(String name);
    AppDeploymentMBean lookupAppDeployment(String name);
    MigratableTargetMBean[] getMigratableTargets();
    JMSServerMBean lookupJMSServer(String name);
    SecurityConfigurationMBean getSecurityConfiguration();
    JMSInteropModuleMBean[] getJMSInteropModules();
    JDBCSystemResourceMBean[] getJDBCSystemResources();
    JDBCSystemResourceMBean lookupJDBCSystemResource(String name);
    CoherenceServerMBean[] getCoherenceServers();
    CoherenceServerMBean lookupCoherenceServer(String name);
    CoherenceClusterSystemResourceMBean[] getCoherenceClusterSystemResources();
    CoherenceClusterSystemResourceMBean lookupCoherenceClusterSystemResource(String name);
    CoherenceManagementClusterMBean[] getCoherenceManagementClusters();
    CoherenceManagementClusterMBean lookupCoherenceManagementCluster(String name);
    void destroyCoherenceManagementCluster(CoherenceManagementClusterMBean bean);
    OsgiFrameworkMBean[] getOsgiFrameworks();
    XMLEntityCacheMBean[] getXMLEntityCaches();
}
