// Stand-in for weblogic.management.configuration: configuration bean of a standalone (managed) grid cluster.
package weblogic.management.configuration;

public interface CoherenceManagementClusterMBean extends ConfigurationMBean
{
    CoherenceManagementAddressProviderMBean[] getCoherenceManagementAddressProviders();
    String getReportGroupFile();
    String[] getTags();
    String getPassword();
}
