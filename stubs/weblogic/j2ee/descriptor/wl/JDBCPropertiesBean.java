// Stand-in for weblogic.j2ee.descriptor.wl: the connection properties of a data source's driver.
package weblogic.j2ee.descriptor.wl;

public interface JDBCPropertiesBean
{
    JDBCPropertyBean[] getProperties();
}
