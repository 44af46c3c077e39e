// Stand-in for weblogic.management.configuration: a path service's configuration, read and changed over JMX.
package weblogic.management.configuration;

public interface PathServiceMBean extends DeploymentMBean
{
    PersistentStoreMBean getPersistentStore();
    TargetMBean[] getTargets();
}
