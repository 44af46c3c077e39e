// Stand-in for weblogic.management.runtime: a store-and-forward conversation's runtime bean, read over JMX.
package weblogic.management.runtime;

public interface SAFConversationRuntimeMBean extends RuntimeMBean
{
    String getConversationName();
    String getDestinationURL();
    String getQOS();
}
