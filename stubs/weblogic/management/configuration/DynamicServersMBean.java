// Stand-in for weblogic.management.configuration: configuration bean of the grid cluster pages, read and changed over JMX.
package weblogic.management.configuration;

public interface DynamicServersMBean extends ConfigurationMBean
{
    ServerTemplateMBean getServerTemplate();
    int getMaximumDynamicServerCount();
    int getDynamicClusterSize();
    int getMinDynamicClusterSize();
    int getMaxDynamicClusterSize();
}
