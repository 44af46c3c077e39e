/*
 * Plain holder for one service source's settings. Strings start null and both flags start false
 * until set. Each setter stores its argument as given, and no method derives one field from
 * another, so callers must fill in every field they later read.
 */
package oracle.sysman.emas.model.wsmmt.discovery;

/**
 * A source of registered web services (a UDDI registry or WSIL document): where it is, how to log in, and whether services can be published to it.
 */
public class SourceInfo
{
  private String m_srcGuid;
  private String m_name;
  private String m_description;
  /**
   * The general, publication and security locations are three independent fields. Setting one
   * leaves the others unchanged, and a null one is simply returned as null.
   */
  private String m_location;
  private String m_pubLocation;
  private String m_secLocation;
  private String m_type;
  private String m_userid;
  /**
   * The password is stored and returned as the same String. m_credGUID is a separate field, and
   * nothing in this class ties the two together or chooses between them.
   */
  private String m_password;
  private String m_credGUID;
  private String m_domainName;
  /**
   * The target name and type are kept as two fields. A caller that needs the target must set both,
   * because neither is derived from the other.
   */
  private String m_targetName;
  private String m_targetType;
  /**
   * Both flags default to false. A source built without calling their setters therefore reports
   * basic authentication off and publication disabled.
   */
  private boolean m_basicAuth;
  private boolean m_publicationEnabled;

  public String getSrcGuid()
  {
    return m_srcGuid;
  }

  public void setSrcGuid(String value)
  {
    m_srcGuid = value;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String value)
  {
    m_name = value;
  }

  public String getDescription()
  {
    return m_description;
  }

  public void setDescription(String value)
  {
    m_description = value;
  }

  public String getLocation()
  {
    return m_location;
  }

  public void setLocation(String value)
  {
    m_location = value;
  }

  public String getPubLocation()
  {
    return m_pubLocation;
  }

  public void setPubLocation(String value)
  {
    m_pubLocation = value;
  }

  public String getSecLocation()
  {
    return m_secLocation;
  }

  public void setSecLocation(String value)
  {
    m_secLocation = value;
  }

  public String getType()
  {
    return m_type;
  }

  public void setType(String value)
  {
    m_type = value;
  }

  public String getUserid()
  {
    return m_userid;
  }

  public void setUserid(String value)
  {
    m_userid = value;
  }

  public String getPassword()
  {
    return m_password;
  }

  public void setPassword(String value)
  {
    m_password = value;
  }

  public String getCredGUID()
  {
    return m_credGUID;
  }

  public void setCredGUID(String value)
  {
    m_credGUID = value;
  }

  public String getDomainName()
  {
    return m_domainName;
  }

  public void setDomainName(String value)
  {
    m_domainName = value;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetName(String value)
  {
    m_targetName = value;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargetType(String value)
  {
    m_targetType = value;
  }

  /**
   * The boolean properties use the is prefix for their getters, unlike the String ones.
   */
  public boolean isBasicAuth()
  {
    return m_basicAuth;
  }

  public void setBasicAuth(boolean value)
  {
    m_basicAuth = value;
  }

  public boolean isPublicationEnabled()
  {
    return m_publicationEnabled;
  }

  public void setPublicationEnabled(boolean value)
  {
    m_publicationEnabled = value;
  }
}
