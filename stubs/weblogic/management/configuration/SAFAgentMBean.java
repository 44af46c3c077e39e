// Stand-in for weblogic.management.configuration: a store-and-forward agent's configuration, read and changed over JMX.
package weblogic.management.configuration;

public interface SAFAgentMBean extends DeploymentMBean, TargetMBean
{
    String getServiceType();
    PersistentStoreMBean getStore();
    TargetMBean[] getTargets();
}
