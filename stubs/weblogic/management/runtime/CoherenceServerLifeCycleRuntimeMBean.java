// Stand-in for weblogic.management.runtime: runtime bean of the grid cluster pages, read over JMX.
package weblogic.management.runtime;

public interface CoherenceServerLifeCycleRuntimeMBean extends RuntimeMBean
{
    String getState();
    int getStateVal();
}
