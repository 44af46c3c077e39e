// Stand-in for weblogic.j2ee.descriptor.wl: the subscription settings of a topic.
package weblogic.j2ee.descriptor.wl;

public interface TopicSubscriptionParamsBean
{
}
