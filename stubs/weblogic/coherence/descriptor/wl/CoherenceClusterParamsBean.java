// Stand-in for weblogic.coherence.descriptor.wl: part of a grid cluster module's descriptor, read over JMX through its configuration bean.
package weblogic.coherence.descriptor.wl;

public interface CoherenceClusterParamsBean extends weblogic.management.WebLogicMBean
{
    String getClusteringMode();
    String getMulticastListenAddress();
    int getMulticastListenPort();
    int getTimeToLive();
    String getTransport();
    int getUnicastListenPort();
    boolean isSecurityFrameworkEnabled();
    boolean isUnicastPortAutoAdjust();
}
