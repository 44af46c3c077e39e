package oracle.sysman.emSDK.core.job.procedure.configuration;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;

/**
 * A target of a procedure configuration: name, type, properties and the
 * credentials the procedure uses on it, by usage name.
 */
public class Target
{
  private String m_name;
  private String m_type;
  private final Map<String, String> m_properties = new LinkedHashMap<String, String>();
  private final Map<String, EMCredentialReference> m_credentials =
    new HashMap<String, EMCredentialReference>();

  public Target()
  {
  }

  public Target(String name, String type)
  {
    m_name = name;
    m_type = type;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getType()
  {
    return m_type;
  }

  public void setType(String type)
  {
    m_type = type;
  }

  public String getProperty(String name)
  {
    return m_properties.get(name);
  }

  public void setProperty(String name, String value)
  {
    m_properties.put(name, value);
  }

  public void addCredential(String usage, EMCredentialReference credential)
  {
    m_credentials.put(usage, credential);
  }

  public Map<String, EMCredentialReference> getCredentials()
  {
    return m_credentials;
  }
}
