// Stand-in for weblogic.j2ee.descriptor.wl: a named bean of a messaging module's descriptor, reached over JMX through the module's configuration bean.
package weblogic.j2ee.descriptor.wl;

public interface NamedEntityBean
{
    String getName();
}
