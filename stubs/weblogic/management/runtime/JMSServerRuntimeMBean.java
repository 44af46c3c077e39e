// Stand-in for weblogic.management.runtime: a messaging server's runtime bean, read over JMX.
package weblogic.management.runtime;

public interface JMSServerRuntimeMBean extends RuntimeMBean
{
    JMSDestinationRuntimeMBean[] getDestinations();
    weblogic.health.HealthState getHealthState();
    long getMessagesPagedInTotalCount();
    long getPagingPhysicalReadCount();
    long getPagingPhysicalWriteCount();
    long getPagingAllocatedWindowBufferBytes();
    long getPagingAllocatedIoBufferBytes();
    JMSSessionPoolRuntimeMBean[] getSessionPoolRuntimes();
    String[] getTransactions();
}
