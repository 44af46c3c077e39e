// Stand-in for weblogic.management.runtime: message counts and sizes of a WebSocket application or endpoint (one kind of message), read over JMX.
package weblogic.management.runtime;

public interface WebsocketMessageStatisticsRuntimeMBean extends RuntimeMBean
{
    long getSentMessagesCount();
    long getSentMessagesCountPerSecond();
    long getMinimalSentMessageSize();
    long getMaximalSentMessageSize();
    long getAverageSentMessageSize();
    long getReceivedMessagesCount();
    long getReceivedMessagesCountPerSecond();
    long getMinimalReceivedMessageSize();
    long getMaximalReceivedMessageSize();
    long getAverageReceivedMessageSize();
}
