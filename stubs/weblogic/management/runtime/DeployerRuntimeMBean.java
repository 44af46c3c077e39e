// Stand-in for weblogic.management.runtime: the domain's deployer, which lists its deployment tasks.
package weblogic.management.runtime;

public interface DeployerRuntimeMBean extends RuntimeMBean
{
    DeploymentTaskRuntimeMBean[] getDeploymentTaskRuntimes();
}
