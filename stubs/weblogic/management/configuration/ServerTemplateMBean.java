// Stand-in for weblogic.management.configuration: configuration bean of a template that dynamic servers are made from.
package weblogic.management.configuration;

public interface ServerTemplateMBean extends ConfigurationMBean
{
    CoherenceClusterSystemResourceMBean getCoherenceClusterSystemResource();
}
