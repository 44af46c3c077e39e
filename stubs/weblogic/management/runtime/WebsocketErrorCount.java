// Stand-in for weblogic.management.runtime: the count of one kind of error of a WebSocket application or endpoint.
package weblogic.management.runtime;

public interface WebsocketErrorCount
{
    String getThrowableClassName();
}
