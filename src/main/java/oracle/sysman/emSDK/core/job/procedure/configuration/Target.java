/*
 * Describes one target a procedure runs on: its name and type, named properties holding any
 * ValueObject, and credential references keyed by usage. Properties keep the order they were first
 * set in; credentials have no set order. Setting a property or credential again under the same
 * name replaces the earlier one.
 */
package oracle.sysman.emSDK.core.job.procedure.configuration;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;

/**
 * A target of a procedure configuration: name, type, properties and the
 * credentials the procedure uses on it, by usage name.
 */
public class Target
{
  private String m_name;
  private String m_type;
  private final Map<String, ValueObject> m_properties = new LinkedHashMap<String, ValueObject>();
  private final Map<String, EMCredentialReference> m_credentials =
    new HashMap<String, EMCredentialReference>();

  /**
   * Leaves name and type null until they are set; TargetList.createTarget() makes targets this
   * way.
   */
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

  /**
   * Null for a property that was never set.
   */
  public ValueObject getProperty(String name)
  {
    return m_properties.get(name);
  }

  public void setProperty(String name, ValueObject value)
  {
    m_properties.put(name, value);
  }

  public Set<String> getPropertyNames()
  {
    return m_properties.keySet();
  }

  public void addCredential(String usage, EMCredentialReference credential)
  {
    m_credentials.put(usage, credential);
  }

  /**
   * The live map, so changes made through it change this target's credentials.
   */
  public Map<String, EMCredentialReference> getCredentials()
  {
    return m_credentials;
  }
}
