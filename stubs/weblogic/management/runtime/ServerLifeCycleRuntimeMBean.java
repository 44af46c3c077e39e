// Stand-in for weblogic.management.runtime: life-cycle runtime of a configured server (its state, whether running or not).
package weblogic.management.runtime;


public interface ServerLifeCycleRuntimeMBean extends RuntimeMBean
{
    String getState();
    int getStateVal();
}
