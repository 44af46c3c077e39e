// Stand-in for weblogic.management.configuration: configuration bean of a grid cluster system resource.
package weblogic.management.configuration;

public interface CoherenceClusterSystemResourceMBean extends ConfigurationMBean
{
    weblogic.coherence.descriptor.wl.WeblogicCoherenceBean getCoherenceClusterResource();
}
