// Stand-in for weblogic.management.runtime: runtime of one notification service daemon, read over JMX.
package weblogic.management.runtime;

public interface ONSDaemonRuntimeMBean extends RuntimeMBean
{
    String getHost();
    int getPort();
}
