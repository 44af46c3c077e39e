// Stand-in for weblogic.management.configuration: common configuration of application deployments and system resources.
package weblogic.management.configuration;

public interface BasicDeploymentMBean extends DeploymentMBean
{
    SubDeploymentMBean[] getSubDeployments();
}
