// Stand-in for weblogic.management.configuration: the interoperability messaging module, read over JMX.
package weblogic.management.configuration;

public interface JMSInteropModuleMBean extends JMSSystemResourceMBean
{
}
