// Stand-in for weblogic.j2ee.descriptor.wl: a connection factory of a messaging module.
package weblogic.j2ee.descriptor.wl;

public interface JMSConnectionFactoryBean extends TargetableBean
{
}
