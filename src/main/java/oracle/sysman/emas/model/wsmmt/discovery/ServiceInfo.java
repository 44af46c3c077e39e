/*
 * Carries one discovered web service as plain properties. Each field starts null, and each setter
 * stores its argument as given with no check, so a null or empty value passes through to the
 * reader.
 */
package oracle.sysman.emas.model.wsmmt.discovery;

/**
 * A web service registered from a source (a UDDI registry or WSIL document): its ids, name, WSDL and where it was found.
 */
public class ServiceInfo
{
  /**
   * The id, name and service key are separate fields, and nothing here keeps them consistent with
   * each other.
   */
  private String m_id;
  private String m_name;
  private String m_description;
  private String m_wsdlURL;
  private String m_type;
  private String m_serviceKey;
  /**
   * WSIL and UDDI locations have separate fields. A service can record either one, both or
   * neither, and nothing in this class makes them exclusive.
   */
  private String m_wsil;
  private String m_uddi;
  /**
   * Holds the same kind of value as SourceInfo's srcGuid field. Comparing the two matches a
   * service with the source it was found in.
   */
  private String m_srcGuid;
  private String m_businessKey;
  private String m_domainName;

  /**
   * The getters and setters below pair one-for-one with the fields, in field order.
   */
  public String getId()
  {
    return m_id;
  }

  public void setId(String value)
  {
    m_id = value;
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

  public String getWsdlURL()
  {
    return m_wsdlURL;
  }

  public void setWsdlURL(String value)
  {
    m_wsdlURL = value;
  }

  public String getType()
  {
    return m_type;
  }

  public void setType(String value)
  {
    m_type = value;
  }

  public String getServiceKey()
  {
    return m_serviceKey;
  }

  public void setServiceKey(String value)
  {
    m_serviceKey = value;
  }

  public String getWsil()
  {
    return m_wsil;
  }

  public void setWsil(String value)
  {
    m_wsil = value;
  }

  public String getUddi()
  {
    return m_uddi;
  }

  public void setUddi(String value)
  {
    m_uddi = value;
  }

  public String getSrcGuid()
  {
    return m_srcGuid;
  }

  public void setSrcGuid(String value)
  {
    m_srcGuid = value;
  }

  public String getBusinessKey()
  {
    return m_businessKey;
  }

  public void setBusinessKey(String value)
  {
    m_businessKey = value;
  }

  public String getDomainName()
  {
    return m_domainName;
  }

  public void setDomainName(String value)
  {
    m_domainName = value;
  }
}
