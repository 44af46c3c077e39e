// Stand-in for weblogic.management.runtime: runtime of an entity bean, read over JMX.
package weblogic.management.runtime;

public interface EntityEJBRuntimeMBean extends EJBRuntimeMBean
{
}
