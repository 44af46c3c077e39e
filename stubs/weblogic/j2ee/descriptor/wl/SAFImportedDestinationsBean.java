// Stand-in for weblogic.j2ee.descriptor.wl: a group of store-and-forward imported destinations of a messaging module.
package weblogic.j2ee.descriptor.wl;

public interface SAFImportedDestinationsBean extends TargetableBean
{
    SAFQueueBean[] getSAFQueues();
    SAFTopicBean[] getSAFTopics();
}
