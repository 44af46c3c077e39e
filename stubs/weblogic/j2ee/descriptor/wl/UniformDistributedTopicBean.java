// Stand-in for weblogic.j2ee.descriptor.wl: a uniform distributed topic of a messaging module.
package weblogic.j2ee.descriptor.wl;

public interface UniformDistributedTopicBean extends DestinationBean
{
}
