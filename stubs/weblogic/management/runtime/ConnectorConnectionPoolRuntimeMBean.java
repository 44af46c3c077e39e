// Stand-in for weblogic.management.runtime: runtime of one connection pool of a resource adapter, read over JMX.
package weblogic.management.runtime;

public interface ConnectorConnectionPoolRuntimeMBean extends RuntimeMBean
{
    String getPoolName();
}
