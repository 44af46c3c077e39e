// Stand-in for weblogic.j2ee.descriptor.wl: a store-and-forward remote context of a messaging module.
package weblogic.j2ee.descriptor.wl;

public interface SAFRemoteContextBean extends NamedEntityBean
{
}
