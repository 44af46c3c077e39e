/*
 * Collects the CategoryProp children the parser hands to addSubElement. Other children are
 * dropped. The list is created on the first one, so a ValidIf with no children reports null from
 * getCategoryProps. printXml writes the list inside a ValidIf element.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emSDK.util.jdk.ObjUtil;
import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The category properties a target must match for a collection item to apply to it.
 */
public class ValidIf implements XmlPrintable, XmlParseable2
{
  public static final String TAGNAME = "ValidIf";

  /** The CategoryProp children; null until one is added. */
  Vector m_categoryProps = null;

  public ValidIf()
  {
  }

  public Vector getCategoryProps()
  {
    return m_categoryProps;
  }

  public boolean equals(Object obj)
  {
    return obj instanceof ValidIf && ObjUtil.equals(m_categoryProps, ((ValidIf) obj).m_categoryProps);
  }

  public int hashCode()
  {
    // With no children the hash is 0.
    return m_categoryProps == null ? 0 : m_categoryProps.hashCode();
  }

  public void printXml(XmlPrintWriter pw)
  {
    pw.printIndent();
    pw.print('<');
    pw.print(TAGNAME);
    pw.println('>');
    pw.indentIn();
    pw.printXml(m_categoryProps);
    pw.indentOut();
    pw.endTag(TAGNAME);
  }

  public void init(Attributes atts) throws SAXException
  {
  }

  public String getTagName() { return TAGNAME; }

  public Map childTypes()
  {
    HashMap ctmap = new HashMap();
    ctmap.put("CategoryProp", "oracle.sysman.emSDK.emd.dtd.CategoryProp");
    return ctmap;
  }

  public void addSubElement(XmlParseable2 child) throws SAXException
  {
    // Children other than CategoryProp are ignored.
    if (child instanceof CategoryProp)
    {
      // The list is created only on the first CategoryProp, so callers of getCategoryProps must
      // allow for null.
      if (m_categoryProps == null)
        m_categoryProps = new Vector();
      m_categoryProps.addElement(child);
    }
  }

  public void characters(char[] ch, int start, int length) throws SAXException
  {
  }
}
