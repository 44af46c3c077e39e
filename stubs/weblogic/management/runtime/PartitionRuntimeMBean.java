// Stand-in for weblogic.management.runtime: runtime of a partition on a server.
package weblogic.management.runtime;

import javax.management.ObjectName;

public interface PartitionRuntimeMBean extends RuntimeMBean
{
    ApplicationRuntimeMBean[] getApplicationRuntimes();
    ApplicationRuntimeMBean lookupApplicationRuntime(String name);
    JDBCPartitionRuntimeMBean getJDBCPartitionRuntime();
}
