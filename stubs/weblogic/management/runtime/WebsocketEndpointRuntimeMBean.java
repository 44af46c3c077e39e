// Stand-in for weblogic.management.runtime: an endpoint of a WebSocket application with its sessions, errors and message statistics, read over JMX.
package weblogic.management.runtime;

public interface WebsocketEndpointRuntimeMBean extends WebsocketMessageStatisticsRuntimeMBean
{
    int getOpenSessionsCount();
    int getMaximalOpenSessionsCount();
    WebsocketErrorCount[] getErrorCounts();
    WebsocketMessageStatisticsRuntimeMBean getTextMessageStatisticsRuntimeMBean();
    WebsocketMessageStatisticsRuntimeMBean getBinaryMessageStatisticsRuntimeMBean();
    WebsocketMessageStatisticsRuntimeMBean getControlMessageStatisticsRuntimeMBean();
}
