// Stand-in for weblogic.management.runtime: runtime of the server's data-source service.
package weblogic.management.runtime;

import javax.management.ObjectName;

public interface JDBCServiceRuntimeMBean extends RuntimeMBean
{
    JDBCDataSourceRuntimeMBean[] getJDBCDataSourceRuntimeMBeans();
}
