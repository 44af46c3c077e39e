// Stand-in for weblogic.management.runtime: runtime of a singleton session bean, read over JMX.
package weblogic.management.runtime;

public interface SingletonEJBRuntimeMBean extends EJBRuntimeMBean
{
}
