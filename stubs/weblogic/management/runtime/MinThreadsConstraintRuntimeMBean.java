// Stand-in for weblogic.management.runtime: runtime of a minimum-threads constraint, read over JMX.
package weblogic.management.runtime;

public interface MinThreadsConstraintRuntimeMBean extends RuntimeMBean
{
}
