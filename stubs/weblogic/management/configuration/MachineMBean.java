// Stand-in for weblogic.management.configuration: configuration bean of a machine that servers run on.
package weblogic.management.configuration;

public interface MachineMBean extends ConfigurationMBean
{
    NodeManagerMBean getNodeManager();
}
