// Stand-in for weblogic.management.runtime: runtime of a data source's notification service client and the daemons it talks to, read over JMX.
package weblogic.management.runtime;

public interface ONSClientRuntimeMBean extends RuntimeMBean
{
    ONSDaemonRuntimeMBean[] getONSDaemonRuntimes();
}
