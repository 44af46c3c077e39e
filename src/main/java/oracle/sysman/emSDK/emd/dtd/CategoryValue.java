/*
 * Holds a CLASS and CATEGORY_NAME pair that is parsed from and printed back as one empty XML
 * element. Either constructor or init fills the two fields, init rejects a missing or empty
 * attribute, and equals and hashCode both use the two fields.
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
 * Pairs a category class with the category a metric or condition belongs to.
 */
public class CategoryValue implements XmlPrintable, XmlParseable2
{
  public static final String TAGNAME = "CategoryValue";

  private static final String ATTR_CLASS = "CLASS";
  private static final String ATTR_CATEGORY_NAME = "CATEGORY_NAME";

  private String m_className = null;
  private String m_catname = null;

  public CategoryValue()
  {
  }

  public CategoryValue(String className, String catname)
  {
    m_className = className;
    m_catname = catname;
  }

  public String getClassName() { return m_className; }

  public String getCatname() { return m_catname; }

  public boolean equals(Object obj)
  {
    if (!(obj instanceof CategoryValue))
      return false;
    CategoryValue c = (CategoryValue) obj;
    return ObjUtil.equals(m_className, c.m_className) && ObjUtil.equals(m_catname, c.m_catname);
  }

  public int hashCode()
  {
    // Combines both hashes, with a null field counting as 0; for class "a" and category "b" the
    // result is 97 * 31 + 98 = 3105.
    return (m_className == null ? 0 : m_className.hashCode()) * 31
        + (m_catname == null ? 0 : m_catname.hashCode());
  }

  public void printXml(XmlPrintWriter pw)
  {
    pw.printIndent();
    pw.print('<');
    pw.print(TAGNAME);
    pw.printAttr(ATTR_CLASS, m_className);
    pw.printAttr(ATTR_CATEGORY_NAME, m_catname);
    pw.println("/>");
  }

  public void init(Attributes atts) throws SAXException
  {
    // Both fields are assigned before either check, so when init throws, the object still holds
    // whatever attributes were read, including null.
    m_className = atts.getValue(ATTR_CLASS);
    m_catname = atts.getValue(ATTR_CATEGORY_NAME);
    // CLASS is checked before CATEGORY_NAME, so an element missing both reports only CLASS.
    if (m_className == null || m_className.length() == 0)
      throw new SAXException("Invalid value for " + ATTR_CLASS + " in " + TAGNAME);
    if (m_catname == null || m_catname.length() == 0)
      throw new SAXException("Invalid value for " + ATTR_CATEGORY_NAME + " in " + TAGNAME);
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
