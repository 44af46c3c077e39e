// Stand-in for weblogic.j2ee.descriptor.wl: a named bean of a messaging module's descriptor, reached over JMX through the module's configuration bean (so, as every bean reached that way, it has an object name).
package weblogic.j2ee.descriptor.wl;

public interface NamedEntityBean extends weblogic.management.WebLogicMBean
{
    String getName();
}
