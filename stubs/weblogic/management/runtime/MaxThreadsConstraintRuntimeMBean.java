// Stand-in for weblogic.management.runtime: runtime of a maximum-threads constraint, read over JMX.
package weblogic.management.runtime;

public interface MaxThreadsConstraintRuntimeMBean extends RuntimeMBean
{
}
