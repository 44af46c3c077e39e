// Stand-in for weblogic.management.configuration: a messaging module of the domain, read and changed over JMX.
package weblogic.management.configuration;

public interface JMSSystemResourceMBean extends SystemResourceMBean
{
    weblogic.j2ee.descriptor.wl.JMSBean getJMSResource();
    SubDeploymentMBean[] getSubDeployments();
}
