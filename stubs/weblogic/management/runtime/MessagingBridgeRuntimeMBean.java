// Stand-in for weblogic.management.runtime: a messaging bridge's runtime bean, read over JMX.
package weblogic.management.runtime;

public interface MessagingBridgeRuntimeMBean extends RuntimeMBean
{
    String getState();
    String getDescription();
}
