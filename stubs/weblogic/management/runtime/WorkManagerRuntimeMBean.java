// Stand-in for weblogic.management.runtime: runtime of a work manager (pending and completed requests, its constraints and request class), read over JMX.
package weblogic.management.runtime;

public interface WorkManagerRuntimeMBean extends RuntimeMBean
{
    int getPendingRequests();
    long getCompletedRequests();
    MinThreadsConstraintRuntimeMBean getMinThreadsConstraintRuntime();
    MaxThreadsConstraintRuntimeMBean getMaxThreadsConstraintRuntime();
    RequestClassRuntimeMBean getRequestClassRuntime();
}
