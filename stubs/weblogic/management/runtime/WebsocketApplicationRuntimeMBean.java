// Stand-in for weblogic.management.runtime: the web socket statistics of an application and its endpoints, read over JMX.
package weblogic.management.runtime;

public interface WebsocketApplicationRuntimeMBean extends RuntimeMBean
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
    int getOpenSessionsCount();
    int getMaximalOpenSessionsCount();
    WebsocketErrorCount[] getErrorCounts();
    WebsocketMessageStatisticsRuntimeMBean getTextMessageStatisticsRuntimeMBean();
    WebsocketMessageStatisticsRuntimeMBean getBinaryMessageStatisticsRuntimeMBean();
    WebsocketMessageStatisticsRuntimeMBean getControlMessageStatisticsRuntimeMBean();
    WebsocketEndpointRuntimeMBean[] getEndpointMBeans();
}
