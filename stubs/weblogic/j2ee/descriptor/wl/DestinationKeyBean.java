// Stand-in for weblogic.j2ee.descriptor.wl: a destination key (sort order) of a messaging module.
package weblogic.j2ee.descriptor.wl;

public interface DestinationKeyBean extends NamedEntityBean
{
}
