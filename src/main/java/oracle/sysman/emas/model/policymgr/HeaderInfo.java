package oracle.sysman.emas.model.policymgr;

/**
 * One SOAP header to sign or encrypt, by namespace and optional local name.
 */
public class HeaderInfo
{
  private String m_name;
  private String m_namespace;

  public HeaderInfo(String name, String namespace)
  {
    m_name = name;
    m_namespace = namespace;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getNamespace()
  {
    return m_namespace;
  }

  public void setNamespace(String namespace)
  {
    m_namespace = namespace;
  }
}
