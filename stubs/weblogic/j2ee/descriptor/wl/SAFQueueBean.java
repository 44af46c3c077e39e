// Stand-in for weblogic.j2ee.descriptor.wl: a store-and-forward imported queue.
package weblogic.j2ee.descriptor.wl;

public interface SAFQueueBean extends NamedEntityBean
{
}
