// Stand-in for weblogic.management.configuration: the common part of a bridge destination's configuration.
package weblogic.management.configuration;

public interface BridgeDestinationCommonMBean extends ConfigurationMBean
{
}
