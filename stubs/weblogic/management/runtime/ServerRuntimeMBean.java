// Stand-in for weblogic.management.runtime: runtime bean of a running server.
package weblogic.management.runtime;

import javax.management.ObjectName;

/**
 * Declares only part of the real WebLogic ServerRuntimeMBean; for instance, the running server's
 * own shutdown, suspend and resume operations are absent.
 */
public interface ServerRuntimeMBean extends RuntimeMBean
{
    PartitionRuntimeMBean[] getPartitionRuntimes();
    ApplicationRuntimeMBean[] getApplicationRuntimes();
    int getSSLListenPort();
    int getListenPort();
    JDBCServiceRuntimeMBean getJDBCServiceRuntime();
    void restartSSLChannels();
    PartitionRuntimeMBean lookupPartitionRuntime(String name);
    boolean isSSLListenPortEnabled();
    String getWeblogicVersion();
    WLDFRuntimeMBean getWLDFRuntime();
    long getSocketsOpenedTotalCount();
    int getOpenSocketsCurrentCount();
    String getListenAddress();
    JTARuntimeMBean getJTARuntime();
    String getCurrentMachine();
    String getState();
    int getStateVal();
    weblogic.health.HealthState getHealthState();
    weblogic.health.HealthState[] getSubsystemHealthStates();
}
