/*
 * Models one ItemProperty element. init takes the required NAME and the two flags from attributes,
 * characters gathers the element text as the value, and printXml writes name, flags and value back
 * as parsed character data. equals compares all four fields, while hashCode uses the name only,
 * which equal objects share. clone is shallow, which is enough because every field is a String or
 * a boolean.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.util.Map;

import oracle.sysman.emSDK.util.jdk.ObjUtil;
import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * A named setting of a collection item (the command to run, a query, ...), its value the
 * element's text; it may be kept encrypted, and may keep carriage returns in its value.
 */
public class ItemProperty implements Cloneable, XmlPrintable, XmlParseable2
{
  public static final String TAGNAME = "ItemProperty";

  private static final String ATTR_NAME = "NAME";
  private static final String ATTR_ENCRYPTED = "ENCRYPTED";
  private static final String ATTR_PRESERVE_CR = "PRESERVE_CR";

  private String m_name = null;
  private String m_value = null;
  private boolean m_encrypted = false;
  private boolean m_preserveCR = false;

  public ItemProperty()
  {
  }

  public String getName() { return m_name; }

  public void setName(String name) throws SAXException
  {
    // init calls this setter, so a parsed element with a missing or empty NAME fails.
    if (name == null || name.length() == 0)
      throw new SAXException("Invalid value for " + ATTR_NAME + " in " + TAGNAME);
    m_name = name;
  }

  public String getValue() { return m_value; }
  public void setValue(String value) { m_value = value; }

  public boolean isEncrypted() { return m_encrypted; }
  public void setEncrypted(boolean encrypted) { m_encrypted = encrypted; }

  public boolean getPreserveCR() { return m_preserveCR; }
  public void setPreserveCR(boolean preserveCR) { m_preserveCR = preserveCR; }

  public boolean equals(Object obj)
  {
    if (!(obj instanceof ItemProperty))
      return false;
    ItemProperty p = (ItemProperty) obj;
    return m_encrypted == p.m_encrypted && m_preserveCR == p.m_preserveCR
        && ObjUtil.equals(m_name, p.m_name) && ObjUtil.equals(m_value, p.m_value);
  }

  public int hashCode()
  {
    return m_name == null ? 0 : m_name.hashCode();
  }

  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }

  public void printXml(XmlPrintWriter pw)
  {
    pw.printIndent();
    pw.print('<');
    pw.print(TAGNAME);
    pw.printAttr(ATTR_NAME, m_name);
    pw.printAttr(ATTR_ENCRYPTED, m_encrypted, false);
    pw.printAttr(ATTR_PRESERVE_CR, m_preserveCR, false);
    pw.print('>');
    pw.printPCData(m_value);
    pw.print("</");
    pw.print(TAGNAME);
    pw.println('>');
  }

  public void init(Attributes atts) throws SAXException
  {
    setName(atts.getValue(ATTR_NAME));
    // Boolean.valueOf is true only for the text true, in any case. A missing attribute or any
    // other text reads as false.
    m_encrypted = Boolean.valueOf(atts.getValue(ATTR_ENCRYPTED)).booleanValue();
    m_preserveCR = Boolean.valueOf(atts.getValue(ATTR_PRESERVE_CR)).booleanValue();
  }

  public String getTagName() { return TAGNAME; }

  public Map childTypes() { return null; }

  public void addSubElement(XmlParseable2 child) throws SAXException
  {
  }

  /** Text may come in pieces; they are joined. */
  public void characters(char[] ch, int start, int length) throws SAXException
  {
    String text = new String(ch, start, length);
    // m_value starts null, so an element with no text keeps a null value rather than an empty
    // string.
    m_value = (m_value == null) ? text : m_value + text;
  }
}
