// Stand-in for com.oracle.cie.servicetable.external: the URLs and properties an endpoint is reached at.
package com.oracle.cie.servicetable.external;

import java.util.Properties;

public class EndPointConnection
{
  private String m_url;
  private String m_plainURL;
  private String m_sslURL;
  private String m_clusterURL;
  private Properties m_properties;

  public String getURL()
  {
    return m_url;
  }

  public void setURL(String url)
  {
    m_url = url;
  }

  public String getPlainURL()
  {
    return m_plainURL;
  }

  public void setPlainURL(String url)
  {
    m_plainURL = url;
  }

  public String getSSLURL()
  {
    return m_sslURL;
  }

  public void setSSLURL(String url)
  {
    m_sslURL = url;
  }

  public String getClusterURL()
  {
    return m_clusterURL;
  }

  public void setClusterURL(String url)
  {
    m_clusterURL = url;
  }

  public Properties getProperties()
  {
    return m_properties;
  }

  public void setProperties(Properties properties)
  {
    m_properties = properties;
  }
}
