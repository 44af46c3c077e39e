// Stand-in for weblogic.management.configuration: a resource group's configuration, read and changed over JMX.
package weblogic.management.configuration;

public interface ResourceGroupMBean extends ConfigurationMBean
{
    TargetMBean[] findEffectiveTargets();
}
