// Stand-in for weblogic.management.runtime: a durable subscriber's runtime bean, read over JMX.
package weblogic.management.runtime;

public interface JMSDurableSubscriberRuntimeMBean extends RuntimeMBean
{
}
