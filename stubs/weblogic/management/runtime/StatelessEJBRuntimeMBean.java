// Stand-in for weblogic.management.runtime: runtime of a stateless session bean, read over JMX.
package weblogic.management.runtime;

public interface StatelessEJBRuntimeMBean extends EJBRuntimeMBean
{
}
