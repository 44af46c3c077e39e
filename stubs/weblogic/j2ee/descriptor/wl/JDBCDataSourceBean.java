// Stand-in for weblogic.j2ee.descriptor.wl: a JDBC data source module's descriptor (the -jdbc.xml of an application or a system resource).
package weblogic.j2ee.descriptor.wl;

public interface JDBCDataSourceBean
{
    String getName();
    JDBCDataSourceParamsBean getJDBCDataSourceParams();
    JDBCDriverParamsBean getJDBCDriverParams();
    JDBCConnectionPoolParamsBean getJDBCConnectionPoolParams();
    JDBCOracleParamsBean getJDBCOracleParams();
    /** GENERIC, MDS, AGL, UCP or PROXY; empty when not set */
    String getDatasourceType();
}
