// Stand-in for weblogic.j2ee.descriptor.wl: a queue of a messaging module.
package weblogic.j2ee.descriptor.wl;

public interface QueueBean extends DestinationBean
{
}
