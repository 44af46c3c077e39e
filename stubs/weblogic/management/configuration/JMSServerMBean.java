// Stand-in for weblogic.management.configuration: a messaging server's configuration, read and changed over JMX.
package weblogic.management.configuration;

public interface JMSServerMBean extends DeploymentMBean, TargetMBean
{
    PersistentStoreMBean getPersistentStore();
    TargetMBean[] getTargets();
}
