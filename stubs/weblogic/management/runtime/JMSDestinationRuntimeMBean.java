// Stand-in for weblogic.management.runtime: a messaging destination's runtime bean, read over JMX.
package weblogic.management.runtime;

/**
 * Declares only the counters, pause states, subscribers and state of the real interface, without
 * its pause and resume operations.
 */
public interface JMSDestinationRuntimeMBean extends RuntimeMBean
{
    JMSDurableSubscriberRuntimeMBean[] getDurableSubscribers();
    String getDestinationType();
    long getBytesCurrentCount();
    long getBytesHighCount();
    long getBytesPendingCount();
    long getBytesReceivedCount();
    long getBytesThresholdTime();
    long getConsumersCurrentCount();
    long getConsumersHighCount();
    long getConsumersTotalCount();
    long getMessagesCurrentCount();
    long getMessagesHighCount();
    long getMessagesPendingCount();
    long getMessagesReceivedCount();
    long getMessagesThresholdTime();
    boolean isConsumptionPaused();
    String getConsumptionPausedState();
    boolean isInsertionPaused();
    String getInsertionPausedState();
    boolean isProductionPaused();
    String getProductionPausedState();
    String getState();
}
