/*
 * Holds one target's identity, location and relations, filled through setters and the add methods
 * while discovery runs or while results are read back. The two outputs read the same fields but
 * differ. toTMTargetInstance copies the scalar fields and properties into the agent client's form
 * and leaves out members, memberships and associations. printXml writes every part as nested XML.
 * clone gives a copy whose lists and properties can change without touching the original.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.agent.client.TMTargetInstanceProperty;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;

/**
 * A target as the discovery code builds it and the repository returns it: type, name, display
 * name, the host and agent URL that monitor it, its properties, the targets it holds (members),
 * the composites it belongs to (memberships) and its associations to other targets. printXml
 * writes it as a Target element of a targets document.
 */
public class TargetInstance implements Cloneable, XmlPrintable
{
  public static final String TAGNAME = "Target";

  private String m_type;
  private String m_name;
  private String m_displayName;
  private String m_typeDisplayName;
  private String m_host;
  private String m_emdUrl;
  /**
   * Never null, because setProperties swaps a null for an empty set, so addProperty and
   * getProperty need no check.
   */
  private TargetProperties m_props = new TargetProperties();
  /**
   * The Vectors are raw. m_members must hold Member and m_memberships CompositeTarget, because
   * printRefs picks the getters by that type. m_assocs must hold AssocTargetInstance, because
   * printXml casts each element to it.
   */
  private Vector m_members = new Vector();
  private Vector m_memberships = new Vector();
  private Vector m_assocs = new Vector();
  /**
   * Keyed by parameter name, so setting an existing key replaces its value.
   */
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
    // Falls back to the type, as getDisplayName falls back to the name.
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
    // A property whose name is already present is replaced at its position, not added a second
    // time.
    m_props.setProperty(prop);
  }

  /**
   * The value of the named property, null when the target has no such property.
   */
  public String getProperty(String name)
  {
    return m_props.getValue(name);
  }

  /**
   * Returns the live Vector, so adding to it changes this target and what printXml writes.
   */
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

  /**
   * The target as the agent client exchanges it (made by the default client factory): type,
   * names, host, agent URL and properties.
   */
  public TMTargetInstance toTMTargetInstance()
  {
    TMTargetInstance retu = TMClientFactory.newTargetInstance();
    retu.setType(m_type);
    retu.setName(m_name);
    // Passes the raw fields, not the getters' fallbacks. An unset display name therefore goes
    // across as null rather than as the name.
    retu.setDisplayName(m_displayName);
    retu.setTypeDisplayName(m_typeDisplayName);
    retu.setOnHost(m_host);
    retu.setEmdUrl(m_emdUrl);
    // Properties are copied in the order they were set, each keeping its encrypted flag.
    java.util.Enumeration e = m_props.elements();
    while (e.hasMoreElements())
    {
      TargetProperty p = (TargetProperty)e.nextElement();
      retu.addProperty(new TMTargetInstanceProperty(p.getName(), p.getValue(), p.isEncrypted()));
    }
    return retu;
  }

  public Object clone() throws CloneNotSupportedException
  {
    // super.clone shares the String fields, which cannot change. The collections are then replaced
    // with new ones, so adding to the copy leaves the original alone. The new Vectors still share
    // their Member, CompositeTarget and association objects. Properties are cloned one by one, so
    // setValue on a copied property does not reach the original.
    TargetInstance copy = (TargetInstance)super.clone();
    copy.m_props = (TargetProperties)m_props.clone();
    copy.m_members = new Vector(m_members);
    copy.m_memberships = new Vector(m_memberships);
    copy.m_assocs = new Vector(m_assocs);
    copy.m_otherDiscJParams = new HashMap<String, String>(m_otherDiscJParams);
    return copy;
  }

  /**
   * Writes the target element with its properties, memberships, members and associations.
   * Encrypted property values are written only when the writer is told not to encrypt.
   */
  public void printXml(XmlPrintWriter pw)
  {
    pw.printIndent();
    pw.print('<');
    pw.print(TAGNAME);
    pw.printAttr("TYPE", m_type);
    pw.printAttr("NAME", m_name);
    // Writes the raw display name, not getDisplayName's fallback.
    pw.printAttr("DISPLAY_NAME", m_displayName);
    pw.printAttr("ON_HOST", m_host);
    pw.printAttr("EMD_URL", m_emdUrl);
    pw.println('>');
    pw.indentIn();
    for (java.util.Enumeration e = m_props.elements(); e.hasMoreElements(); )
    {
      TargetProperty prop = (TargetProperty)e.nextElement();
      pw.printIndent();
      pw.print("<" + TargetProperty.TAGNAME);
      pw.printAttr("NAME", prop.getName());
      // An encrypted property loses only its VALUE attribute. NAME and ENCRYPTED are still
      // written, so a reader can tell the value was withheld.
      if (!prop.isEncrypted() || pw.isDontEncrypt())
        pw.printAttr("VALUE", prop.getValue());
      pw.printAttr("ENCRYPTED", prop.isEncrypted(), false);
      pw.println("/>");
    }
    // Child order is properties, then memberships, then members, then associations.
    printRefs(pw, "CompositeMembership", "MemberOf", m_memberships);
    printRefs(pw, "Members", "Member", m_members);
    for (Object o : m_assocs)
    {
      AssocTargetInstance a = (AssocTargetInstance)o;
      pw.printIndent();
      pw.print("<AssocTargetInstance");
      pw.printAttr("ASSOCIATION_NAME", a.getAssociationName());
      pw.printAttr("ASSOC_TARGET_NAME", a.getAssocTgtName());
      pw.printAttr("ASSOC_TARGET_TYPE", a.getAssocTgtType());
      pw.println("/>");
    }
    pw.indentOut();
    pw.endTag(TAGNAME);
    pw.flush();
  }

  private static void printRefs(XmlPrintWriter pw, String group, String tag, Vector refs)
  {
    // An empty list writes nothing, not even an empty group element.
    if (refs.isEmpty())
      return;
    pw.printIndent();
    pw.println("<" + group + ">");
    pw.indentIn();
    for (Object o : refs)
    {
      String type, name, assoc;
      if (o instanceof Member)
      {
        type = ((Member)o).getType(); name = ((Member)o).getName(); assoc = ((Member)o).getAssociation();
      }
      else
      {
        // Anything that is not a Member is cast to CompositeTarget, so any other element type
        // fails here with ClassCastException.
        CompositeTarget c = (CompositeTarget)o;
        type = c.getType(); name = c.getName(); assoc = c.getAssociation();
      }
      pw.printIndent();
      pw.print("<" + tag);
      pw.printAttr("TYPE", type);
      pw.printAttr("NAME", name);
      pw.printAttr("ASSOCIATION", assoc);
      pw.println("/>");
    }
    pw.indentOut();
    pw.endTag(group);
  }

  public String toString()
  {
    return m_type + ":" + m_name;
  }
}
