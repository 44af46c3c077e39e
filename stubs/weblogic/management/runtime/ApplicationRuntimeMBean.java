// Stand-in for weblogic.management.runtime: runtime of a deployed application.
package weblogic.management.runtime;

import javax.management.ObjectName;

/**
 * Declares only part of WebLogic's ApplicationRuntimeMBean.
 */
public interface ApplicationRuntimeMBean extends RuntimeMBean
{
    String getApplicationName();
    String getApplicationVersion();
    String getPartitionName();
    weblogic.health.HealthState getHealthState();
    ComponentRuntimeMBean[] getComponentRuntimes();
    WorkManagerRuntimeMBean[] getWorkManagerRuntimes();
    MinThreadsConstraintRuntimeMBean[] getMinThreadsConstraintRuntimes();
    MaxThreadsConstraintRuntimeMBean[] getMaxThreadsConstraintRuntimes();
    RequestClassRuntimeMBean[] getRequestClassRuntimes();
}
