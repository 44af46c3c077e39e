// Stand-in for weblogic.j2ee.descriptor.wl: the connection pool parameters of a data source's descriptor.
package weblogic.j2ee.descriptor.wl;

public interface JDBCConnectionPoolParamsBean
{
}
