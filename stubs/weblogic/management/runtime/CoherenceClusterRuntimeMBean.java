// Stand-in for weblogic.management.runtime: runtime bean of the grid cluster pages, read over JMX.
package weblogic.management.runtime;

public interface CoherenceClusterRuntimeMBean extends RuntimeMBean
{
    String getClusterName();
    int getClusterSize();
    String getLicenseMode();
    String[] getMembers();
    String getVersion();
}
