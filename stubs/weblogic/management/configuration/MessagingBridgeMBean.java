// Stand-in for weblogic.management.configuration: a messaging bridge's configuration, read and changed over JMX.
package weblogic.management.configuration;

public interface MessagingBridgeMBean extends DeploymentMBean
{
    BridgeDestinationCommonMBean getSourceDestination();
    BridgeDestinationCommonMBean getTargetDestination();
}
