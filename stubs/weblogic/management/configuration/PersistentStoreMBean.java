// Stand-in for weblogic.management.configuration: a persistent store's configuration, read and changed over JMX.
package weblogic.management.configuration;

public interface PersistentStoreMBean extends ConfigurationMBean
{
}
