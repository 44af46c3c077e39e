package oracle.sysman.as.wlsc.model.rsc.jdbc;

import java.util.ListResourceBundle;

/**
 * Texts of the JDBC data sources table (DSTblRegionModelBean): the type, resource and scope labels
 * of every row (the data source types JDBCUtils.getDataSourceType tells, and the labels of data
 * sources without a system resource), the labels of the data source runtime states and of the last
 * task's status (NONE when there was none), and the outcomes of the Test action ({0} the data
 * source and {1} the server; in the exception text {0} is the cause).
 */
public class JDBCMsg extends ListResourceBundle
{
  static final Object contents[][] = {
    {"GENERIC", "Generic"},
    {"AGL", "GridLink"},
    {"MDS", "Multi Data Source"},
    {"UCP", "UCP"},
    {"PROXY", "Proxy"},
    {"UNKNOWN", "Unknown"},
    {"jdbc.datasource.type.generic", "Generic"},
    {"jdbc.datasource.type.gridlink", "GridLink"},
    {"jdbc.datasource.resource.system", "System"},
    {"jdbc.datasource.resource.deprecated", "Deprecated"},
    {"jdbc.datasource.resource.packaged", "Packaged"},
    {"jdbc.datasource.resource.javaee", "Java EE"},
    {"jdbc.datasource.resource.standalone", "Standalone"},
    {"jdbc.datasource.scope.app", "Application"},
    {"jdbc.datasource.scope.global", "Global"},
    {"jdbc.datasource.scope.module", "Module"},
    {"jdbc.datasource.scope.component", "Component"},
    {"Running", "Running"},
    {"Suspended", "Suspended"},
    {"Shutdown", "Shutdown"},
    {"Overloaded", "Overloaded"},
    {"Unknown", "Unknown"},
    {"NONE", "None"},
    {"jdbc.datasource.test.result.successful", "Successful"},
    {"jdbc.datasource.test.result.failed", "Failed"},
    {"jdbc.datasource.test.result.incompatible", "Incompatible"},
    {"jdbc.datasources.testjdbcdatasource.incompatible", "The data source cannot be tested because it has no runtime on a server."},
    {"jdbc.datasources.testjdbcdatasource.success", "Test of data source {0} on server {1} was successful."},
    {"jdbc.datasources.testjdbcdatasource.failed", "Test of data source {0} on server {1} failed."},
    {"jdbc.datasources.testjdbcdatasource.exception", "The data source could not be tested: {0}"},
  };

  protected Object[][] getContents()
  {
    return contents;
  }
}
