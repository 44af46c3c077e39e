// Stand-in for weblogic.management.runtime: one task (test, suspend, shrink...) run on a data source.
package weblogic.management.runtime;

public interface JDBCDataSourceTaskRuntimeMBean extends TaskRuntimeMBean
{
}
