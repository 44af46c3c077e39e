// Stand-in for weblogic.j2ee.descriptor.wl: a uniform distributed queue of a messaging module.
package weblogic.j2ee.descriptor.wl;

public interface UniformDistributedQueueBean extends DestinationBean
{
}
