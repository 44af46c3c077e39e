// Stand-in for weblogic.management.runtime: a messaging session pool's runtime bean, read over JMX.
package weblogic.management.runtime;

public interface JMSSessionPoolRuntimeMBean extends RuntimeMBean
{
}
