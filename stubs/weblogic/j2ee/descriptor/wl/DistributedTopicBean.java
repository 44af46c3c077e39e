// Stand-in for weblogic.j2ee.descriptor.wl: a (weighted) distributed topic of a messaging module.
package weblogic.j2ee.descriptor.wl;

public interface DistributedTopicBean extends TargetableBean
{
}
