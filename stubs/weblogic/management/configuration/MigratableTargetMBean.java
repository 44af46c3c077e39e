// Stand-in for weblogic.management.configuration: a migratable target, read over JMX.
package weblogic.management.configuration;

public interface MigratableTargetMBean extends TargetMBean
{
    ServerMBean getHostingServer();
}
