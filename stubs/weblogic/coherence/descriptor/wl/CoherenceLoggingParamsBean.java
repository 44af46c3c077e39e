// Stand-in for weblogic.coherence.descriptor.wl: part of a grid cluster module's descriptor, read over JMX through its configuration bean.
package weblogic.coherence.descriptor.wl;

public interface CoherenceLoggingParamsBean extends weblogic.management.WebLogicMBean
{
    boolean isEnabled();
}
