// Stand-in for weblogic.management.runtime: runtime of a request class, read over JMX.
package weblogic.management.runtime;

public interface RequestClassRuntimeMBean extends RuntimeMBean
{
}
