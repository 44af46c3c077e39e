// Stand-in for weblogic.j2ee.descriptor.wl: a topic of a messaging module.
package weblogic.j2ee.descriptor.wl;

public interface TopicBean extends DestinationBean
{
    TopicSubscriptionParamsBean getTopicSubscriptionParams();
}
