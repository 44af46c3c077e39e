// Stand-in for weblogic.j2ee.descriptor.wl: the driver parameters (driver class, URL, properties) of a data source's descriptor.
package weblogic.j2ee.descriptor.wl;

public interface JDBCDriverParamsBean
{
    String getDriverName();
    JDBCPropertiesBean getProperties();
}
