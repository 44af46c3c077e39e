// Stand-in for weblogic.management.runtime: a messaging server's runtime bean, read over JMX.
package weblogic.management.runtime;

public interface JMSServerRuntimeMBean extends RuntimeMBean
{
}
