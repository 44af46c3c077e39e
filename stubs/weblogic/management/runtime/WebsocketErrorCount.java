// Stand-in for weblogic.management.runtime: the count of one kind of error of web socket endpoints.
package weblogic.management.runtime;

public interface WebsocketErrorCount
{
}
