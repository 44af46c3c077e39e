// Stand-in for weblogic.management.runtime: runtime of one servlet of a web module.
package weblogic.management.runtime;

public interface ServletRuntimeMBean extends RuntimeMBean
{
    String getContextPath();
    String getServletPath();
}
