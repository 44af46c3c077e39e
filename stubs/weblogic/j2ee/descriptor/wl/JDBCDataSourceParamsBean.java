// Stand-in for weblogic.j2ee.descriptor.wl: the data source parameters of a JDBC module's descriptor.
package weblogic.j2ee.descriptor.wl;

public interface JDBCDataSourceParamsBean
{
    /** @return the member data sources of a multi data source, comma separated */
    String getDataSourceList();
    String getScope();
    String[] getJNDINames();
    /** TwoPhaseCommit, LoggingLastResource, EmulateTwoPhaseCommit, OnePhaseCommit or None */
    String getGlobalTransactionsProtocol();
}
