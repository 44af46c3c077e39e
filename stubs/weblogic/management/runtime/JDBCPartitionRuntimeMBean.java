// Stand-in for weblogic.management.runtime: runtime of a partition's data-source service, read over JMX.
package weblogic.management.runtime;

public interface JDBCPartitionRuntimeMBean extends RuntimeMBean
{
    JDBCDataSourceRuntimeMBean[] getJDBCDataSourceRuntimeMBeans();
}
