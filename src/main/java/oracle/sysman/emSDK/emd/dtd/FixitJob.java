/*
 * Holds a corrective job as a type plus an insertion-ordered map of named Property entries, and
 * moves it between three forms. The constructor reads an agent-client TMCondition.FixitJob and
 * toTMFixitJob builds one. XML is read through init and addSubElement and written by printXml.
 * Scopes and scope ids are translated by the private toScopeId and toScope pair, so a round trip
 * keeps TARGET and JOB but turns any other scope into NONE. The properties map is shared with
 * callers of getProperties and deep-copied by clone.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sysman.emSDK.agent.client.TMCondition;
import oracle.sysman.emSDK.agent.client.TMResolvableValue;
import oracle.sysman.emSDK.util.jdk.ObjUtil;
import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The corrective job a condition runs when it fires: a job type and its properties, each a
 * Property child. A property of TARGET scope is written with INSTANCE scope, of JOB scope with
 * EXECUTION scope, and any other with GLOBAL scope; reading maps them back.
 */
public class FixitJob implements Cloneable, XmlPrintable, XmlParseable2
{
  public static final String TAGNAME = "FixitJob";

  private static final String ATTR_TYPE = "TYPE";
  /**
   * Used when no TYPE is given: it is the field's starting value, and init falls back to it for a
   * missing or empty attribute.
   */
  private static final String DEFAULT_TYPE = "OSCommand";

  private String m_type = DEFAULT_TYPE;
  /**
   * Keyed by property name, so each name appears at most once. Iteration follows insertion order,
   * which fixes the order in which properties are copied and printed.
   */
  private LinkedHashMap<String, Property> m_properties = new LinkedHashMap<String, Property>();

  public FixitJob()
  {
  }

  public FixitJob(TMCondition.FixitJob job)
  {
    m_type = job.getType();
    for (String name : job.getPropertyNames())
    {
      TMResolvableValue value = job.getPropertyValue(name);
      try
      {
        // A null value still yields an entry: toScopeId(null) falls through to GLOBAL, and the
        // contents stay null.
        Property prop = new Property(name, toScopeId(value == null ? null : value.getScope()));
        prop.setContents(value == null ? null : value.getUnresolvedValue());
        m_properties.put(name, prop);
      }
      catch (SAXException x)
      {
        // a property without a name is left out
      }
    }
  }

  public String getType() { return m_type; }

  /**
   * The live map is returned, so a caller's changes alter this job.
   */
  public Map<String, Property> getProperties() { return m_properties; }

  /**
   * Builds a fresh client job in which each property becomes a resolvable value. It carries the
   * property's contents as the unresolved value and the scope mapped back from its scope id.
   */
  public TMCondition.FixitJob toTMFixitJob()
  {
    TMCondition.FixitJob job = new TMCondition.FixitJob();
    job.setType(m_type);
    for (Property prop : m_properties.values())
      job.addProperty(prop.getName(), new TMResolvableValue(prop.getContents(), toScope(prop.getScopeId())));
    return job;
  }

  private static int toScopeId(TMResolvableValue.Scope scope)
  {
    if (scope == TMResolvableValue.Scope.TARGET)
      return Property.SCOPEID_INSTANCE;
    if (scope == TMResolvableValue.Scope.JOB)
      return Property.SCOPEID_EXECUTION;
    return Property.SCOPEID_GLOBAL;
  }

  /**
   * Inverse of toScopeId for INSTANCE and EXECUTION only. GLOBAL and any other id both become
   * NONE, so a client property with a null or NONE scope comes back as NONE.
   */
  private static TMResolvableValue.Scope toScope(int scopeId)
  {
    if (scopeId == Property.SCOPEID_INSTANCE)
      return TMResolvableValue.Scope.TARGET;
    if (scopeId == Property.SCOPEID_EXECUTION)
      return TMResolvableValue.Scope.JOB;
    return TMResolvableValue.Scope.NONE;
  }

  public boolean equals(Object obj)
  {
    if (!(obj instanceof FixitJob))
      return false;
    FixitJob f = (FixitJob) obj;
    // Types and name sets are checked first, so the loop below finds every name in both maps.
    if (!ObjUtil.equals(m_type, f.m_type) || !m_properties.keySet().equals(f.m_properties.keySet()))
      return false;
    for (Iterator<String> it = m_properties.keySet().iterator(); it.hasNext();)
    {
      String name = it.next();
      Property a = m_properties.get(name);
      Property b = f.m_properties.get(name);
      // Names are already known to match; per entry, only the scope id and the contents decide.
      if (a.getScopeId() != b.getScopeId() || !a.getContents().equals(b.getContents()))
        return false;
    }
    return true;
  }

  public int hashCode()
  {
    // Built only from the type and the property names, which equals requires to match. Equal jobs
    // therefore hash alike whatever their property contents.
    return (m_type == null ? 0 : m_type.hashCode()) * 31 + m_properties.keySet().hashCode();
  }

  public Object clone() throws CloneNotSupportedException
  {
    FixitJob copy = (FixitJob) super.clone();
    // super.clone would leave the copy sharing this map. A new map of cloned properties keeps
    // edits to either job apart.
    copy.m_properties = new LinkedHashMap<String, Property>();
    for (Map.Entry<String, Property> e : m_properties.entrySet())
      copy.m_properties.put(e.getKey(), (Property) e.getValue().clone());
    return copy;
  }

  public void printXml(XmlPrintWriter pw)
  {
    pw.printIndent();
    pw.print('<');
    pw.print(TAGNAME);
    pw.printAttr(ATTR_TYPE, m_type);
    pw.println('>');
    pw.indentIn();
    pw.printXml(m_properties.values());
    pw.indentOut();
    pw.endTag(TAGNAME);
  }

  /** A missing or empty TYPE means an operating system command. */
  public void init(Attributes atts) throws SAXException
  {
    String type = atts.getValue(ATTR_TYPE);
    m_type = (type == null || type.length() == 0) ? DEFAULT_TYPE : type;
  }

  public String getTagName() { return TAGNAME; }

  public Map childTypes()
  {
    HashMap ctmap = new HashMap();
    ctmap.put("Property", "oracle.sysman.emSDK.emd.dtd.Property");
    return ctmap;
  }

  /** A later property of the same name replaces the earlier one. */
  public void addSubElement(XmlParseable2 child) throws SAXException
  {
    // Children of other types are ignored.
    if (child instanceof Property)
      m_properties.put(((Property) child).getName(), (Property) child);
  }

  public void characters(char[] ch, int start, int length) throws SAXException
  {
  }
}
