// Stand-in for weblogic.management.runtime: runtime of one database instance behind a clustered data source, read over JMX.
package weblogic.management.runtime;

public interface JDBCOracleDataSourceInstanceRuntimeMBean extends RuntimeMBean
{
    String getInstanceName();
}
