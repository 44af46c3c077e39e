/*
 * Wraps the single NAME of a collection level as one empty XML element; init sets the name through
 * the same validating setter that callers use.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.util.Map;

import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * One named collection level of a target collection; levels compare by name.
 */
public class CollectionLevel implements XmlPrintable, XmlParseable2
{
  public static final String TAGNAME = "CollectionLevel";

  private static final String ATTR_NAME = "NAME";

  private String m_name = null;

  public CollectionLevel()
  {
  }

  public String getName() { return m_name; }

  public void setName(String name) throws SAXException
  {
    // A null or empty name is rejected and leaves the old name in place; blank names are not
    // trimmed and pass.
    if (name == null || name.length() == 0)
      throw new SAXException("Invalid value for " + ATTR_NAME + " in " + TAGNAME);
    m_name = name;
  }

  public boolean equals(Object obj)
  {
    // Equality needs a non-null name on this side and compares only names, matching hashCode,
    // which also uses only the name.
    return obj instanceof CollectionLevel && m_name != null
        && m_name.equals(((CollectionLevel) obj).m_name);
  }

  public int hashCode()
  {
    return m_name == null ? 0 : m_name.hashCode();
  }

  public void printXml(XmlPrintWriter pw)
  {
    pw.printIndent();
    pw.print('<');
    pw.print(TAGNAME);
    pw.printAttr(ATTR_NAME, m_name);
    pw.println("/>");
  }

  public void init(Attributes atts) throws SAXException
  {
    // A missing NAME reaches setName as null and fails there.
    setName(atts.getValue(ATTR_NAME));
  }

  public String getTagName() { return TAGNAME; }

  public Map childTypes() { return null; }

  public void addSubElement(XmlParseable2 child) throws SAXException
  {
  }

  public void characters(char[] ch, int start, int length) throws SAXException
  {
  }
}
