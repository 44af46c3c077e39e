// Stand-in for weblogic.management.configuration: configuration bean of a machine's node manager.
package weblogic.management.configuration;

public interface NodeManagerMBean extends ConfigurationMBean
{
    String getNMType();
    int getListenPort();
    String getListenAddress();
}
