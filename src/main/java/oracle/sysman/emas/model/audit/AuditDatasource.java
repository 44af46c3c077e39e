/*
 * Holds the audit data source's settings as a plain bean. Each setter stores its value unchanged
 * and the matching getter returns it, with no checks or copies. Every field stays null, or false
 * for the multi flag, until set.
 */
package oracle.sysman.emas.model.audit;

/**
 * The audit repository's data source: its name, JNDI name and URL, properties, and for a multi data source its member list and status.
 */
public class AuditDatasource
{
  private String m_dataSourceName;
  private String m_jndiName;
  private String m_url;
  /**
   * Nothing ties the status and member-list fields to this flag; each is set on its own.
   */
  private boolean m_multiDatasource;
  private String m_multiDatasourceStatus;
  private String m_multiDatasourcesList;
  /**
   * The properties as one string, kept apart from m_propertiesList; setting one never changes the
   * other.
   */
  private String m_properties;
  /**
   * Raw HashMap entries. getPropertiesList returns this same list object, so a change made through
   * it shows here.
   */
  private java.util.ArrayList<java.util.HashMap> m_propertiesList;

  public String getDataSourceName()
  {
    return m_dataSourceName;
  }

  public void setDataSourceName(String value)
  {
    m_dataSourceName = value;
  }

  public String getJndiName()
  {
    return m_jndiName;
  }

  public void setJndiName(String value)
  {
    m_jndiName = value;
  }

  public String getUrl()
  {
    return m_url;
  }

  public void setUrl(String value)
  {
    m_url = value;
  }

  public boolean isMultiDatasource()
  {
    return m_multiDatasource;
  }

  public void setMultiDatasource(boolean value)
  {
    m_multiDatasource = value;
  }

  public String getMultiDatasourceStatus()
  {
    return m_multiDatasourceStatus;
  }

  public void setMultiDatasourceStatus(String value)
  {
    m_multiDatasourceStatus = value;
  }

  public String getMultiDatasourcesList()
  {
    return m_multiDatasourcesList;
  }

  public void setMultiDatasourcesList(String value)
  {
    m_multiDatasourcesList = value;
  }

  public String getProperties()
  {
    return m_properties;
  }

  public void setProperties(String value)
  {
    m_properties = value;
  }

  public java.util.ArrayList<java.util.HashMap> getPropertiesList()
  {
    return m_propertiesList;
  }

  public void setPropertiesList(java.util.ArrayList<java.util.HashMap> value)
  {
    m_propertiesList = value;
  }
}
