// Stand-in for weblogic.management.configuration: a configuration bean that is targeted to servers or clusters.
package weblogic.management.configuration;

public interface TargetInfoMBean extends ConfigurationMBean
{
    TargetMBean[] getTargets();
}
