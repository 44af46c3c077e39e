// Stand-in for weblogic.management.runtime: life-cycle runtime of a configured server (its state, whether running or not).
package weblogic.management.runtime;


public interface ServerLifeCycleRuntimeMBean extends RuntimeMBean
{
    String getState();
    int getStateVal();
    /** Starts the server; the name of the task that does it. */
    javax.management.ObjectName start();
    /** Stops the server at once; the name of the task that does it. */
    javax.management.ObjectName forceShutdown();
}
