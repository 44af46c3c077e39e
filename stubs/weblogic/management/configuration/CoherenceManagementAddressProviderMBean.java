// Stand-in for weblogic.management.configuration: configuration bean of the grid cluster pages, read and changed over JMX.
package weblogic.management.configuration;

public interface CoherenceManagementAddressProviderMBean extends ConfigurationMBean
{
    String getAddress();
    int getPort();
}
