// Stand-in for weblogic.management.runtime: the message counts and sizes of one kind of web socket message (text, binary, control), read over JMX.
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
