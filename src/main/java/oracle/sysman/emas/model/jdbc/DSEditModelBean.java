package oracle.sysman.emas.model.jdbc;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.sysman.emas.rsc.jdbc.JDBCMsg;

/**
 * The model of a data source's details page: which data source it shows (the object name of its
 * JDBC system resource bean and the partition it belongs to, as the page that opens it sets
 * them) and the page's messages.
 */
public class DSEditModelBean extends DSModelBeanBase
{
  private String m_selectedJDBCSystemDSBean;
  private String m_selectedJDBCSystemDSPartitionName;

  public String getSelectedJDBCSystemDSBean()
  {
    return m_selectedJDBCSystemDSBean;
  }

  public void setSelectedJDBCSystemDSBean(String objectName)
  {
    m_selectedJDBCSystemDSBean = objectName;
  }

  public String getSelectedJDBCSystemDSPartitionName()
  {
    return m_selectedJDBCSystemDSPartitionName;
  }

  public void setSelectedJDBCSystemDSPartitionName(String partitionName)
  {
    m_selectedJDBCSystemDSPartitionName = partitionName;
  }

  /** The text of a JDBCMsg message in the page's locale; the key when the bundle has none. */
  public String getLocalizedMessage(String key)
  {
    try
    {
      return ResourceBundle.getBundle(JDBCMsg.class.getName(), getLocale()).getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }
}
