// Stand-in for weblogic.j2ee.descriptor.wl: the database-specific parameters of a data source (notification service nodes).
package weblogic.j2ee.descriptor.wl;

public interface JDBCOracleParamsBean
{
    String getOnsNodeList();
}
