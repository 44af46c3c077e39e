// Stand-in for weblogic.management.configuration: SSL settings of a server.
package weblogic.management.configuration;

public interface SSLMBean extends ConfigurationMBean
{
    boolean isEnabled();
    int getListenPort();
}
