// Stand-in for weblogic.management.runtime: life-cycle runtime of a configured server (its state, whether running or not).
package weblogic.management.runtime;


public interface ServerLifeCycleRuntimeMBean extends RuntimeMBean
{
    String getState();
    int getStateVal();
    /** Starts the server; the task that does it (over JMX its object name). */
    ServerLifeCycleTaskRuntimeMBean start() throws weblogic.server.ServerLifecycleException;
    /** Stops the server at once; the task that does it (over JMX its object name). */
    ServerLifeCycleTaskRuntimeMBean forceShutdown() throws weblogic.server.ServerLifecycleException;
    /** Stops the server once its work is done or the timeout (seconds) has passed. */
    ServerLifeCycleTaskRuntimeMBean shutdown(int timeout, boolean ignoreSessions) throws weblogic.server.ServerLifecycleException;
    void suspend() throws weblogic.server.ServerLifecycleException;
    void forceSuspend() throws weblogic.server.ServerLifecycleException;
    void resume() throws weblogic.server.ServerLifecycleException;
}
