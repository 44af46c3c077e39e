// Stand-in for weblogic.management.configuration: the configuration of one XML entity cache of the domain, read over JMX.
package weblogic.management.configuration;

public interface XMLEntityCacheMBean extends ConfigurationMBean
{
}
