// Stand-in for weblogic.management.configuration: configuration bean of a server.
package weblogic.management.configuration;

/**
 * Declares far fewer attributes than WebLogic's ServerMBean.
 */
public interface ServerMBean extends TargetMBean
{
    ClusterMBean getCluster();
    int getListenPort();
    String getListenAddress();
    MachineMBean getMachine();
    SSLMBean getSSL();
    ServerTemplateMBean getServerTemplate();
    boolean isDynamicallyCreated();
    int getGracefulShutdownTimeout();
    boolean isIgnoreSessionsDuringShutdown();
    void setCoherenceClusterSystemResource(CoherenceClusterSystemResourceMBean resource);
    CoherenceClusterSystemResourceMBean getCoherenceClusterSystemResource();
}
