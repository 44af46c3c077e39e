// Stand-in for weblogic.management.runtime: runtime of a deployed resource adapter module and its connection pools, read over JMX.
package weblogic.management.runtime;

public interface ConnectorComponentRuntimeMBean extends ComponentRuntimeMBean
{
    ConnectorConnectionPoolRuntimeMBean[] getConnectionPools();
}
