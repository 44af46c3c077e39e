// Stand-in for weblogic.j2ee.descriptor.wl: the descriptor of a messaging module: its resources by kind.
package weblogic.j2ee.descriptor.wl;

/**
 * Declares only getters and lookups; the library's interface also has create and destroy methods
 * for each resource kind.
 */
public interface JMSBean
{
    QueueBean[] getQueues();
    TopicBean[] getTopics();
    UniformDistributedQueueBean[] getUniformDistributedQueues();
    UniformDistributedTopicBean[] getUniformDistributedTopics();
    JMSConnectionFactoryBean[] getConnectionFactories();
    SAFImportedDestinationsBean[] getSAFImportedDestinations();
    QueueBean lookupQueue(String name);
    SAFImportedDestinationsBean lookupSAFImportedDestinations(String name);
    DistributedQueueBean[] getDistributedQueues();
    DistributedTopicBean[] getDistributedTopics();
    ForeignServerBean[] getForeignServers();
    QuotaBean[] getQuotas();
    SAFErrorHandlingBean[] getSAFErrorHandlings();
    SAFRemoteContextBean[] getSAFRemoteContexts();
    TemplateBean[] getTemplates();
    DestinationKeyBean[] getDestinationKeys();
}
