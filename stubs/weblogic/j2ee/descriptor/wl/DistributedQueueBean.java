// Stand-in for weblogic.j2ee.descriptor.wl: a (weighted) distributed queue of a messaging module.
package weblogic.j2ee.descriptor.wl;

public interface DistributedQueueBean extends TargetableBean
{
    DistributedDestinationMemberBean[] getDistributedQueueMembers();
}
