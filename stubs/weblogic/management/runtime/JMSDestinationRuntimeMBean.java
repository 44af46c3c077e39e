// Stand-in for weblogic.management.runtime: a messaging destination's runtime bean, read over JMX.
package weblogic.management.runtime;

public interface JMSDestinationRuntimeMBean extends RuntimeMBean
{
}
