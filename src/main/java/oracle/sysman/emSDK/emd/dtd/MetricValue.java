/*
 * Holds the text of one MetricValue element, either given to a constructor or filled by the parser
 * through characters, and prints it back as parsed character data between its tags. equals and
 * hashCode compare contents and treat two null contents as equal. Attributes and child elements
 * are ignored.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.util.Map;

import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * One value of a metric result: the text between its tags.
 */
public class MetricValue implements XmlPrintable, XmlParseable2
{
  public static final String TAGNAME = "MetricValue";

  private String m_contents = null;

  public MetricValue()
  {
  }

  public MetricValue(String contents)
  {
    m_contents = contents;
  }

  public String getContents()
  {
    return m_contents;
  }

  public void setContents(String contents)
  {
    m_contents = contents;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof MetricValue))
      return false;
    String other = ((MetricValue) o).m_contents;
    return m_contents == null ? other == null : m_contents.equals(other);
  }

  public int hashCode()
  {
    return m_contents == null ? 0 : m_contents.hashCode();
  }

  public String toString()
  {
    // Returns null when there are no contents.
    return m_contents;
  }

  public void printXml(XmlPrintWriter pw)
  {
    // No indent is printed, so the element sits inline wherever the caller's output stands.
    pw.print('<');
    pw.print(TAGNAME);
    pw.print('>');
    // Null contents print as an empty body between the tags.
    pw.printPCData(m_contents == null ? "" : m_contents);
    pw.endTag(TAGNAME);
  }

  // XmlParseable2 Implementation
  public void init(Attributes atts) throws SAXException
  {
  }

  public String getTagName() { return TAGNAME; }

  public Map childTypes() { return null; }

  public void addSubElement(XmlParseable2 child) throws SAXException
  {
  }

  /** The parser may hand the text in several pieces; they are joined. */
  public void characters(char[] ch, int start, int length) throws SAXException
  {
    String text = new String(ch, start, length);
    m_contents = (m_contents == null) ? text : m_contents + text;
  }
}
