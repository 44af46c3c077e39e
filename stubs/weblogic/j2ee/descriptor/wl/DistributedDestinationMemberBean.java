// Stand-in for weblogic.j2ee.descriptor.wl: a member destination of a distributed destination.
package weblogic.j2ee.descriptor.wl;

public interface DistributedDestinationMemberBean extends NamedEntityBean
{
    String getPhysicalDestinationName();
}
