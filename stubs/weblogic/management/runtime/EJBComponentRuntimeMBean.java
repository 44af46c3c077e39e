// Stand-in for weblogic.management.runtime: an EJB module's runtime bean, read over JMX.
package weblogic.management.runtime;

public interface EJBComponentRuntimeMBean extends ComponentRuntimeMBean
{
    EJBRuntimeMBean[] getEJBRuntimes();
    String getModuleId();
}
