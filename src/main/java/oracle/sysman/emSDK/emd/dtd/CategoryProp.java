/*
 * Holds one category property requirement as a NAME and CHOICES pair, read from and written back
 * to the XML element named by TAGNAME. The parser calls init with the element's attributes, which
 * runs both validating setters, and printXml writes the same two attributes as an empty element.
 * Equality covers both fields while the hash uses only the name, so equal objects still hash
 * alike.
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
 * A target category property and the values it must take (CHOICES) for a collection item to
 * apply.
 */
public class CategoryProp implements XmlPrintable, XmlParseable2
{
  public static final String TAGNAME = "CategoryProp";

  private static final String ATTR_NAME = "NAME";
  private static final String ATTR_CHOICES = "CHOICES";

  private String m_name = null;
  private String m_choices = null;

  public CategoryProp()
  {
  }

  public String getName() { return m_name; }

  public void setName(String name) throws SAXException
  {
    // Rejects null or empty names without trimming, so a name made only of blanks is accepted
    // here, unlike CHOICES below.
    if (name == null || name.length() == 0)
      throw new SAXException("Invalid value for " + ATTR_NAME + " in " + TAGNAME);
    m_name = name;
  }

  public String getChoices() { return m_choices; }

  public void setChoices(String choices) throws SAXException
  {
    if (choices == null || choices.trim().length() == 0)
      throw new SAXException("Invalid value for " + ATTR_CHOICES + " in " + TAGNAME + " " + m_name);
    m_choices = choices;
  }

  public boolean equals(Object obj)
  {
    if (!(obj instanceof CategoryProp))
      return false;
    CategoryProp c = (CategoryProp) obj;
    return ObjUtil.equals(m_name, c.m_name) && ObjUtil.equals(m_choices, c.m_choices);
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
    pw.printAttr(ATTR_CHOICES, m_choices);
    pw.println("/>");
  }

  public void init(Attributes atts) throws SAXException
  {
    // The name is set first so that a CHOICES error can name the property in its message; if NAME
    // is invalid, CHOICES is never read.
    setName(atts.getValue(ATTR_NAME));
    setChoices(atts.getValue(ATTR_CHOICES));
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
