// Stand-in for weblogic.j2ee.descriptor.wl: one connection property of a data source: a value, or the name of a system property that holds it.
package weblogic.j2ee.descriptor.wl;

public interface JDBCPropertyBean
{
    String getName();
    String getValue();
    String getSysPropValue();
}
