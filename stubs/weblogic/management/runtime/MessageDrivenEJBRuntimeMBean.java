// Stand-in for weblogic.management.runtime: runtime of a message-driven bean and the destination it listens on, read over JMX.
package weblogic.management.runtime;

public interface MessageDrivenEJBRuntimeMBean extends EJBRuntimeMBean
{
    String getDestination();
}
