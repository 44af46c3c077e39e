// Stand-in for weblogic.coherence.descriptor.wl: part of a grid cluster module's descriptor, read over JMX through its configuration bean.
package weblogic.coherence.descriptor.wl;

public interface WeblogicCoherenceBean extends weblogic.management.WebLogicMBean
{
    CoherenceClusterParamsBean getCoherenceClusterParams();
    CoherenceLoggingParamsBean getCoherenceLoggingParams();
    String getCustomClusterConfigurationFileName();
    String getVersion();
}
