package oracle.sysman.emas.fmw.provcommon.model.util;

import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emas.fmw.provcommon.model.FmwProvCommonJMXConnection;

/**
 * Reads the JDBC system resources of the domain from the admin server's configuration MBeans.
 */
public class JDBCDataSourceHelper
{
  private final FmwProvCommonJMXConnection m_conn;

  public JDBCDataSourceHelper(FmwProvCommonJMXConnection conn)
  {
    m_conn = conn;
  }

  /**
   * Names of the multi data sources (those whose parameters list member data sources); with
   * includeGeneric the plain data sources are listed too.
   */
  public List<String> fetchMultiDataSources(boolean includeGeneric)
  {
    List<String> result = new ArrayList<String>();
    MBeanServerConnection conn = m_conn.getConnection();
    try
    {
      for (ObjectName params : conn.queryNames(new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.JDBCDataSourceParamsBean,*"), null))
      {
        Object list = conn.getAttribute(params, "DataSourceList");
        boolean multi = list != null && list.toString().length() > 0;
        String name = params.getKeyProperty("JDBCSystemResource");
        if (name == null)
          name = params.getKeyProperty("Name");
        if ((multi || includeGeneric) && name != null && !result.contains(name))
          result.add(name);
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Unable to read the JDBC data sources of the domain", e);
    }
    return result;
  }
}
