// Stand-in for weblogic.management.runtime: a deployed module's runtime bean, read over JMX.
package weblogic.management.runtime;

public interface ComponentRuntimeMBean extends RuntimeMBean
{
    WorkManagerRuntimeMBean[] getWorkManagerRuntimes();
}
