// Stand-in for weblogic.management.runtime: runtime of a data source over a clustered database (its instances and notification client), read over JMX.
package weblogic.management.runtime;

public interface JDBCOracleDataSourceRuntimeMBean extends JDBCDataSourceRuntimeMBean
{
    JDBCOracleDataSourceInstanceRuntimeMBean[] getInstances();
    ONSClientRuntimeMBean getONSClientRuntime();
}
