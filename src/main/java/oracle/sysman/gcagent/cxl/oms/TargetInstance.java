/*
 * Keeps a target instance in the same form as its target-metadata XML. The scalar values live in
 * an insertion-ordered map keyed by the Target element's attribute names. Properties, credentials,
 * associations and one optional composite membership are held in lists or fields of their own.
 * populate parses a document into this state, replacing it, and getContent rebuilds a document
 * from the state. Because populate copies every root attribute, attributes with no getter still
 * survive a round trip through getContent.
 */
package oracle.sysman.gcagent.cxl.oms;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.client.TMCompositeMembership;
import oracle.sysman.emSDK.agent.client.TMTargetAssociation;
import oracle.sysman.emSDK.agent.client.TMTargetCredential;
import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.agent.client.TMTargetInstanceProperty;
import oracle.sysman.gcagent.cxl.CxlTargetInstance;

/**
 * The management server's target instance: its values are those of the agent's target-metadata
 * document, a Target element whose attributes hold the scalar values, with Property, Credential,
 * AssocTargetInstance and CompositeMembership children.
 */
public class TargetInstance extends CxlTargetInstance implements TMTargetInstance
{
  public TargetID getTargetID()
  {
    // The id is built from the TYPE and NAME attributes, so it changes whenever either attribute
    // is set or populated.
    return TargetID.generateID(getType(), getName());
  }

  public String getType()
  {
    // Each scalar getter returns null when the attribute is absent, whether it was never set, was
    // set to null, or was missing from the parsed document.
    return m_attributes.get(TYPE);
  }

  public void setType(String value)
  {
    setAttribute(TYPE, value);
  }

  public String getName()
  {
    return m_attributes.get(NAME);
  }

  public void setName(String value)
  {
    setAttribute(NAME, value);
  }

  public String getDisplayName()
  {
    return m_attributes.get(DISPLAY_NAME);
  }

  public void setDisplayName(String value)
  {
    setAttribute(DISPLAY_NAME, value);
  }

  public String getOnHost()
  {
    return m_attributes.get(ON_HOST);
  }

  public void setOnHost(String value)
  {
    setAttribute(ON_HOST, value);
  }

  public String getEmdUrl()
  {
    return m_attributes.get(EMD_URL);
  }

  public void setEmdUrl(String value)
  {
    setAttribute(EMD_URL, value);
  }

  public String getTimeZoneRegion()
  {
    return m_attributes.get(TIMEZONE_REGION);
  }

  public void setTimeZoneRegion(String value)
  {
    setAttribute(TIMEZONE_REGION, value);
  }

  public String getStatus()
  {
    return m_attributes.get(STATUS);
  }

  public void setStatus(String value)
  {
    setAttribute(STATUS, value);
  }

  public String getTypeDisplayName()
  {
    return m_attributes.get(TYPE_DISPLAY_NAME);
  }

  public void setTypeDisplayName(String value)
  {
    setAttribute(TYPE_DISPLAY_NAME, value);
  }

  public String getBrokenReason()
  {
    return m_attributes.get(BROKEN_REASON);
  }

  public void setBrokenReason(String value)
  {
    setAttribute(BROKEN_REASON, value);
  }

  public String getLevel()
  {
    return m_attributes.get(LEVEL);
  }

  public void setLevel(String value)
  {
    setAttribute(LEVEL, value);
  }

  public String getVersion()
  {
    return m_attributes.get(VERSION);
  }

  public void setVersion(String value)
  {
    setAttribute(VERSION, value);
  }

  public String getParentOracleHome()
  {
    return m_attributes.get(PARENT_ORACLE_HOME);
  }

  public void setParentOracleHome(String value)
  {
    setAttribute(PARENT_ORACLE_HOME, value);
  }

  public String getParentAgentHome()
  {
    return m_attributes.get(PARENT_AGENT_HOME);
  }

  public void setParentAgentHome(String value)
  {
    setAttribute(PARENT_AGENT_HOME, value);
  }

  public String getParentAgentHomeId()
  {
    return m_attributes.get(PARENT_AGENT_HOME_ID);
  }

  public void setParentAgentHomeId(String value)
  {
    setAttribute(PARENT_AGENT_HOME_ID, value);
  }

  public String getIdentifier()
  {
    return m_attributes.get(IDENTIFIER);
  }

  public void setIdentifier(String value)
  {
    setAttribute(IDENTIFIER, value);
  }

  public boolean isNoEmdUrl()
  {
    // Boolean.parseBoolean ignores case, so "TRUE", "true" and "True" all read as true. Any other
    // value, or no value, reads as false.
    return Boolean.parseBoolean(m_attributes.get(NO_EMD_URL));
  }

  public void setNoEmdUrl(boolean noEmdUrl)
  {
    // True is stored as "TRUE". False removes the attribute instead of writing "FALSE", so
    // getContent leaves it out of the document.
    setAttribute(NO_EMD_URL, noEmdUrl ? "TRUE" : null); //$NON-NLS-1$
  }

  public int getBrokenCode()
  {
    String code = m_attributes.get(BROKEN_CODE);
    // A missing attribute reads as 0. The value is trimmed before parsing, so " 5 " gives 5, but a
    // non-numeric value throws NumberFormatException.
    return code == null ? 0 : Integer.parseInt(code.trim());
  }

  public void setBrokenCode(int brokenCode)
  {
    // Every code is written out, 0 included, so setting 0 adds a BROKEN_CODE attribute even though
    // a missing one also reads as 0.
    setAttribute(BROKEN_CODE, Integer.toString(brokenCode));
  }

  public boolean isDisabled()
  {
    return Boolean.parseBoolean(m_attributes.get(DISABLED));
  }

  public void setDisabled(boolean disabled)
  {
    setAttribute(DISABLED, disabled ? "TRUE" : null); //$NON-NLS-1$
  }

  public void setMaster(boolean master)
  {
    // MASTER follows the same rule as NO_EMD_URL and DISABLED: "TRUE" or no attribute at all.
    setAttribute(MASTER, master ? "TRUE" : null); //$NON-NLS-1$
  }

  /** A property of the same name is replaced. */
  public void addProperty(TMTargetInstanceProperty property)
  {
    // The old entry is removed and the new one appended, so a replaced property moves to the end
    // and is written last by getContent.
    removeProperty(property.getName());
    m_properties.add(property);
  }

  public void removeProperty(String propertyName)
  {
    // The loop runs backwards so that removing index i does not shift the entries still to be
    // checked. Every property with the name is removed, not just the first.
    for (int i = m_properties.size() - 1; i >= 0; i--)
      if (m_properties.get(i).getName().equals(propertyName))
        m_properties.remove(i);
  }

  public List<TMTargetInstanceProperty> getProperties()
  {
    // The live list is returned, so changes made through it go straight into the document that
    // getContent writes.
    return m_properties;
  }

  /** A credential of the same name is replaced. */
  public void addCredential(TMTargetCredential credential)
  {
    removeCredential(credential.getName());
    m_credentials.add(credential);
  }

  public TMTargetCredential removeCredential(String credentialName)
  {
    // Unlike removeProperty, this stops at the first credential with the name and returns it. It
    // returns null when no credential matches.
    for (int i = 0; i < m_credentials.size(); i++)
      if (m_credentials.get(i).getName().equals(credentialName))
        return m_credentials.remove(i);
    return null;
  }

  public List<TMTargetCredential> getCredentials()
  {
    return m_credentials;
  }

  public void addTargetAssociation(TMTargetAssociation association)
  {
    // Associations are appended with no duplicate check, so adding the same association twice
    // writes two AssocTargetInstance elements.
    m_associations.add(association);
  }

  public List<TMTargetAssociation> getTargetAssociations()
  {
    return m_associations;
  }

  public TMCompositeMembership getCompositeMembership()
  {
    return m_compositeMembership;
  }

  public void setCompositeMembership(TMCompositeMembership compositeMembership)
  {
    m_compositeMembership = compositeMembership;
  }

  /**
   * Reads the values of a target-metadata document; those it does not hold are cleared.
   */
  public void populate(String content) throws Exception
  {
    // The parser is set to resolve no external general or parameter entities and to load no
    // external DTD, so only the given string is read.
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
    // The document is parsed before any state is cleared, so a parse exception leaves the earlier
    // values untouched.
    Document doc = factory.newDocumentBuilder()
                          .parse(new InputSource(new StringReader(content)));
    // The root element is taken whatever its tag name; populate does not check that it is Target.
    Element target = doc.getDocumentElement();
    // Everything is reset so that values missing from the new document do not survive from an
    // earlier populate or setter.
    m_attributes.clear();
    m_properties.clear();
    m_credentials.clear();
    m_associations.clear();
    m_compositeMembership = null;
    // Every root attribute is copied, including ones this class has no constant for.
    for (int i = 0; i < target.getAttributes().getLength(); i++)
    {
      Node a = target.getAttributes().item(i);
      m_attributes.put(a.getNodeName(), a.getNodeValue());
    }
    NodeList children = target.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      // Text, whitespace and comment nodes between the child elements are skipped.
      if (!(children.item(i) instanceof Element))
        continue;
      Element child = (Element)children.item(i);
      String tag = child.getTagName();
      // VALUE goes through attribute(), so a missing VALUE becomes null rather than an empty
      // string, matching getContent, which omits VALUE when it is null. ENCRYPTED reads true only
      // for a true value in any case.
      if (PROPERTY.equals(tag))
        m_properties.add(new TMTargetInstanceProperty(child.getAttribute(NAME), attribute(child, VALUE),
                                                      Boolean.parseBoolean(child.getAttribute(ENCRYPTED))));
      else if (CREDENTIAL.equals(tag))
      {
        Map<String, String> columns = new LinkedHashMap<String, String>();
        // getElementsByTagName also matches Column elements nested deeper than the direct
        // children. Because the map is insertion-ordered, a repeated column NAME keeps its first
        // position but takes the last VALUE.
        NodeList cols = child.getElementsByTagName(COLUMN);
        for (int c = 0; c < cols.getLength(); c++)
          columns.put(((Element)cols.item(c)).getAttribute(NAME), attribute((Element)cols.item(c), VALUE));
        m_credentials.add(new TMTargetCredential(child.getAttribute(NAME), attribute(child, CREDENTIAL_TYPE), columns));
      }
      else if (ASSOCIATION.equals(tag))
        m_associations.add(new TMTargetAssociation(child.getAttribute(ASSOCIATION_NAME), child.getAttribute(ASSOC_TARGET_TYPE),
                                                   child.getAttribute(ASSOC_TARGET_NAME)));
      else if (COMPOSITE_MEMBERSHIP.equals(tag))
      {
        // Only the first MemberOf is used. A CompositeMembership with none leaves the membership
        // null, and a later CompositeMembership element overwrites an earlier one.
        NodeList members = child.getElementsByTagName(MEMBER_OF);
        if (members.getLength() > 0)
        {
          Element memberOf = (Element)members.item(0);
          // Tags other than the four handled here are ignored and are not kept for getContent.
          m_compositeMembership = new TMCompositeMembership(memberOf.getAttribute(TYPE), memberOf.getAttribute(NAME));
        }
      }
    }
  }

  /**
   * The target-metadata document of this instance.
   */
  public String getContent()
  {
    try
    {
      // Elements are written in a fixed order: attributes, then properties, credentials,
      // associations and the membership. For example: <Target TYPE="t" NAME="n"><Property NAME="p"
      // VALUE="v"/></Target>.
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element target = doc.createElement(TARGET);
      doc.appendChild(target);
      // Attributes are written in map order; null values never reach the map, because setAttribute
      // removes the key instead.
      for (Map.Entry<String, String> a : m_attributes.entrySet())
        target.setAttribute(a.getKey(), a.getValue());
      for (TMTargetInstanceProperty p : m_properties)
      {
        Element e = child(target, PROPERTY);
        e.setAttribute(NAME, p.getName());
        // Optional attributes are written only when they have a value, so populate reads them back
        // as null or false.
        if (p.getValue() != null)
          e.setAttribute(VALUE, p.getValue());
        if (p.isEncrypted())
          e.setAttribute(ENCRYPTED, "TRUE"); //$NON-NLS-1$
      }
      for (TMTargetCredential c : m_credentials)
      {
        Element e = child(target, CREDENTIAL);
        e.setAttribute(NAME, c.getName());
        if (c.getCredentialType() != null)
          e.setAttribute(CREDENTIAL_TYPE, c.getCredentialType());
        // A credential with null columns gets no Column children, and populate reads it back with
        // an empty map.
        if (c.getColumns() != null)
          for (Map.Entry<String, String> col : c.getColumns().entrySet())
          {
            Element ce = child(e, COLUMN);
            ce.setAttribute(NAME, col.getKey());
            if (col.getValue() != null)
              ce.setAttribute(VALUE, col.getValue());
          }
      }
      for (TMTargetAssociation a : m_associations)
      {
        Element e = child(target, ASSOCIATION);
        e.setAttribute(ASSOCIATION_NAME, a.getAssociationName());
        e.setAttribute(ASSOC_TARGET_TYPE, a.getAssocTargetType());
        e.setAttribute(ASSOC_TARGET_NAME, a.getAssocTargetName());
      }
      if (m_compositeMembership != null)
      {
        // The membership is written as a CompositeMembership element wrapping a single MemberOf
        // that carries TYPE and NAME, which is the shape populate reads.
        Element memberOf = child(child(target, COMPOSITE_MEMBERSHIP), MEMBER_OF);
        memberOf.setAttribute(TYPE, m_compositeMembership.getContainerType());
        memberOf.setAttribute(NAME, m_compositeMembership.getContainerName());
      }
      StringWriter out = new StringWriter();
      javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
      // The output is only the Target element, with no XML declaration in front of it.
      t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes"); //$NON-NLS-1$
      t.transform(new DOMSource(doc), new StreamResult(out));
      return out.toString();
    }
    catch (Exception x)
    {
      // Any DOM or transform failure becomes an unchecked exception that names the target, so
      // callers need no checked-exception handling.
      throw new IllegalStateException("unable to write target instance " + getTargetID(), x); //$NON-NLS-1$
    }
  }

  @Override
  public String toString()
  {
    return getTargetID().toString();
  }

  /**
   * A null value removes the key, so getters return null and getContent omits the attribute.
   * Putting to an existing key keeps that key's original position in the map.
   */
  private void setAttribute(String name, String value)
  {
    if (value == null)
      m_attributes.remove(name);
    else
      m_attributes.put(name, value);
  }

  /**
   * DOM getAttribute cannot tell a missing attribute from an empty one; this returns null for
   * missing, and the value, even empty, otherwise.
   */
  private static String attribute(Element e, String name)
  {
    return e.hasAttribute(name) ? e.getAttribute(name) : null;
  }

  /**
   * The element is created in the parent's own document and appended at once, so the order of
   * calls sets the order of the output.
   */
  private static Element child(Element parent, String tag)
  {
    Element e = parent.getOwnerDocument().createElement(tag);
    parent.appendChild(e);
    return e;
  }

  /**
   * The insertion order of this map is the order in which getContent writes the attributes.
   */
  private final Map<String, String> m_attributes = new LinkedHashMap<String, String>();
  private final List<TMTargetInstanceProperty> m_properties = new ArrayList<TMTargetInstanceProperty>();
  private final List<TMTargetCredential> m_credentials = new ArrayList<TMTargetCredential>();
  private final List<TMTargetAssociation> m_associations = new ArrayList<TMTargetAssociation>();
  private TMCompositeMembership m_compositeMembership;

  /**
   * The upper-case constants are attribute names; the mixed-case ones further down are element tag
   * names.
   */
  private static final String TYPE = "TYPE"; //$NON-NLS-1$
  private static final String NAME = "NAME"; //$NON-NLS-1$
  private static final String DISPLAY_NAME = "DISPLAY_NAME"; //$NON-NLS-1$
  private static final String ON_HOST = "ON_HOST"; //$NON-NLS-1$
  private static final String EMD_URL = "EMD_URL"; //$NON-NLS-1$
  private static final String TIMEZONE_REGION = "TIMEZONE_REGION"; //$NON-NLS-1$
  private static final String STATUS = "STATUS"; //$NON-NLS-1$
  private static final String TYPE_DISPLAY_NAME = "TYPE_DISPLAY_NAME"; //$NON-NLS-1$
  private static final String BROKEN_REASON = "BROKEN_REASON"; //$NON-NLS-1$
  private static final String LEVEL = "LEVEL"; //$NON-NLS-1$
  private static final String VERSION = "VERSION"; //$NON-NLS-1$
  private static final String PARENT_ORACLE_HOME = "PARENT_ORACLE_HOME"; //$NON-NLS-1$
  private static final String PARENT_AGENT_HOME = "PARENT_AGENT_HOME"; //$NON-NLS-1$
  private static final String PARENT_AGENT_HOME_ID = "PARENT_AGENT_HOME_ID"; //$NON-NLS-1$
  private static final String IDENTIFIER = "IDENTIFIER"; //$NON-NLS-1$
  private static final String NO_EMD_URL = "NO_EMD_URL"; //$NON-NLS-1$
  private static final String BROKEN_CODE = "BROKEN_CODE"; //$NON-NLS-1$
  private static final String DISABLED = "DISABLED"; //$NON-NLS-1$
  private static final String MASTER = "MASTER"; //$NON-NLS-1$
  private static final String TARGET = "Target"; //$NON-NLS-1$
  private static final String PROPERTY = "Property"; //$NON-NLS-1$
  private static final String VALUE = "VALUE"; //$NON-NLS-1$
  private static final String ENCRYPTED = "ENCRYPTED"; //$NON-NLS-1$
  private static final String CREDENTIAL = "Credential"; //$NON-NLS-1$
  private static final String CREDENTIAL_TYPE = "CREDENTIAL_TYPE"; //$NON-NLS-1$
  private static final String COLUMN = "Column"; //$NON-NLS-1$
  private static final String ASSOCIATION = "AssocTargetInstance"; //$NON-NLS-1$
  private static final String ASSOCIATION_NAME = "ASSOCIATION_NAME"; //$NON-NLS-1$
  private static final String ASSOC_TARGET_TYPE = "ASSOC_TARGET_TYPE"; //$NON-NLS-1$
  private static final String ASSOC_TARGET_NAME = "ASSOC_TARGET_NAME"; //$NON-NLS-1$
  private static final String COMPOSITE_MEMBERSHIP = "CompositeMembership"; //$NON-NLS-1$
  private static final String MEMBER_OF = "MemberOf"; //$NON-NLS-1$
}
