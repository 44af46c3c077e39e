/*
 * Round-trips a SupplementalData element whose only content is its NAME attribute, kept in m_data.
 * init stores the attribute as given, and printXml writes it back as an empty element. Text and
 * child elements are ignored.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.util.Map;

import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Names further data a collection item gathers with its metrics.
 */
public class SupplementalData implements XmlPrintable, XmlParseable2
{
  public static final String TAGNAME = "SupplementalData";

  private static final String ATTR_NAME = "NAME";

  private String m_data = null;

  public SupplementalData()
  {
  }

  public String getM_data() { return m_data; }

  public void setM_data(String data) { m_data = data; }

  public void printXml(XmlPrintWriter pw)
  {
    pw.printIndent();
    pw.print('<');
    pw.print(TAGNAME);
    pw.printAttr(ATTR_NAME, m_data);
    pw.println("/>");
  }

  public void init(Attributes atts) throws SAXException
  {
    // The name is not checked; a missing NAME leaves m_data null.
    m_data = atts.getValue(ATTR_NAME);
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
