// Stand-in for weblogic.management.configuration: a JDBC module of the domain (a data source) and its descriptor.
package weblogic.management.configuration;

import weblogic.j2ee.descriptor.wl.JDBCDataSourceBean;

public interface JDBCSystemResourceMBean extends SystemResourceMBean
{
    JDBCDataSourceBean getJDBCResource();
}
