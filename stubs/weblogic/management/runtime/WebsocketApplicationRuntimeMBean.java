// Stand-in for weblogic.management.runtime: the WebSocket runtime of a web application with its endpoints, sessions, errors and message statistics, read over JMX.
package weblogic.management.runtime;

public interface WebsocketApplicationRuntimeMBean extends WebsocketMessageStatisticsRuntimeMBean
{
    int getOpenSessionsCount();
    int getMaximalOpenSessionsCount();
    WebsocketErrorCount[] getErrorCounts();
    WebsocketEndpointRuntimeMBean[] getEndpointMBeans();
    WebsocketMessageStatisticsRuntimeMBean getTextMessageStatisticsRuntimeMBean();
    WebsocketMessageStatisticsRuntimeMBean getBinaryMessageStatisticsRuntimeMBean();
    WebsocketMessageStatisticsRuntimeMBean getControlMessageStatisticsRuntimeMBean();
}
