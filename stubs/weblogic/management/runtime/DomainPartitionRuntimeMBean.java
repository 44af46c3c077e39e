// Stand-in for weblogic.management.runtime: runtime of one partition of the domain.
package weblogic.management.runtime;

public interface DomainPartitionRuntimeMBean extends RuntimeMBean
{
    AppRuntimeStateRuntimeMBean getAppRuntimeStateRuntime();
}
