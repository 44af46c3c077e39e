// Stand-in for weblogic.management.runtime: runtime bean of a running server.
package weblogic.management.runtime;

public interface ServerRuntimeMBean extends weblogic.management.WebLogicMBean
{
}
