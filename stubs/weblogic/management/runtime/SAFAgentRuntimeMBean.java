// Stand-in for weblogic.management.runtime: a store-and-forward agent's runtime bean, read over JMX.
package weblogic.management.runtime;

public interface SAFAgentRuntimeMBean extends RuntimeMBean
{
    SAFConversationRuntimeMBean[] getConversations();
    SAFRemoteEndpointRuntimeMBean[] getRemoteEndpoints();
}
