// Stand-in for weblogic.management.runtime: a data source's runtime bean, read over JMX.
package weblogic.management.runtime;

public interface JDBCDataSourceRuntimeMBean extends ComponentRuntimeMBean
{
  JDBCDataSourceTaskRuntimeMBean getLastTask();

  /** Tests a connection of the pool; null when the test passed, else why it failed. */
  String testPool();
}
