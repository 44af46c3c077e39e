package oracle.sysman.emSDK.emd.dtd;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * A target as the discovery code builds it and the repository returns it: type, name, display
 * name, the host and agent URL that monitor it, its properties, the targets it holds (members),
 * the composites it belongs to (memberships) and its associations to other targets.
 */
public class TargetInstance implements Cloneable
{
  public static final String TAGNAME = "Target";

  private String m_type;
  private String m_name;
  private String m_displayName;
  private String m_typeDisplayName;
  private String m_host;
  private String m_emdUrl;
  private TargetProperties m_props = new TargetProperties();
  private Vector m_members = new Vector();
  private Vector m_memberships = new Vector();
  private Vector m_assocs = new Vector();
  private Map<String, String> m_otherDiscJParams = new HashMap<String, String>();

  public TargetInstance()
  {
  }

  public TargetInstance(String type, String name)
  {
    m_type = type;
    m_name = name;
  }

  public String getType() { return m_type; }
  public void setType(String type) { m_type = type; }

  public String getName() { return m_name; }
  public void setName(String name) { m_name = name; }

  /**
   * The display name, or the name when none was set.
   */
  public String getDisplayName()
  {
    return m_displayName != null ? m_displayName : m_name;
  }
  public void setDisplayName(String displayName) { m_displayName = displayName; }

  public String getTypeDisplayName()
  {
    return m_typeDisplayName != null ? m_typeDisplayName : m_type;
  }
  public void setTypeDisplayName(String typeDisplayName) { m_typeDisplayName = typeDisplayName; }

  public String getHost() { return m_host; }
  public void setHost(String host) { m_host = host; }

  public String getEmdUrl() { return m_emdUrl; }
  public void setEmdUrl(String emdUrl) { m_emdUrl = emdUrl; }

  public TargetProperties getProperties() { return m_props; }
  public void setProperties(TargetProperties props)
  {
    m_props = props != null ? props : new TargetProperties();
  }

  public void addProperty(TargetProperty prop)
  {
    m_props.setProperty(prop);
  }

  /**
   * The value of the named property, null when the target has no such property.
   */
  public String getProperty(String name)
  {
    return m_props.getValue(name);
  }

  public Vector getMembers() { return m_members; }
  public void addMember(Member member) { m_members.add(member); }

  public Vector getMemberships() { return m_memberships; }
  public void addMembership(CompositeTarget composite) { m_memberships.add(composite); }

  public Vector getAssocTargetInstances() { return m_assocs; }
  public void addAssocTargetInstance(AssocTargetInstance assoc) { m_assocs.add(assoc); }

  public void setOtherDiscJParamMap(String key, String value)
  {
    m_otherDiscJParams.put(key, value);
  }

  public Map<String, String> getOtherDiscJParamMap()
  {
    return m_otherDiscJParams;
  }

  public Object clone() throws CloneNotSupportedException
  {
    TargetInstance copy = (TargetInstance)super.clone();
    copy.m_props = (TargetProperties)m_props.clone();
    copy.m_members = new Vector(m_members);
    copy.m_memberships = new Vector(m_memberships);
    copy.m_assocs = new Vector(m_assocs);
    copy.m_otherDiscJParams = new HashMap<String, String>(m_otherDiscJParams);
    return copy;
  }

  public String toString()
  {
    return m_type + ":" + m_name;
  }
}
