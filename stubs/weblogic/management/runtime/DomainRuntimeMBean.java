// Stand-in for weblogic.management.runtime: runtime of the domain.
package weblogic.management.runtime;


/**
 * Declares only a few of the members of the real WebLogic DomainRuntimeMBean.
 */
public interface DomainRuntimeMBean extends RuntimeMBean
{
    ServerLifeCycleRuntimeMBean[] getServerLifeCycleRuntimes();
    ServerLifeCycleRuntimeMBean lookupServerLifeCycleRuntime(String name);
    AppRuntimeStateRuntimeMBean getAppRuntimeStateRuntime();
    DomainPartitionRuntimeMBean lookupDomainPartitionRuntime(String name);
    DeployerRuntimeMBean getDeployerRuntime();
    void restartSystemResource(weblogic.management.configuration.SystemResourceMBean resource);
    CoherenceServerLifeCycleRuntimeMBean lookupCoherenceServerLifeCycleRuntime(String name);
}
