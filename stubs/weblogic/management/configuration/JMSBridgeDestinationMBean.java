// Stand-in for weblogic.management.configuration: a messaging bridge destination's configuration, read and changed over JMX.
package weblogic.management.configuration;

public interface JMSBridgeDestinationMBean extends BridgeDestinationCommonMBean
{
}
