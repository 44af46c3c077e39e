// Stand-in for weblogic.management.runtime: runtime of a stateful session bean, read over JMX.
package weblogic.management.runtime;

public interface StatefulEJBRuntimeMBean extends EJBRuntimeMBean
{
}
