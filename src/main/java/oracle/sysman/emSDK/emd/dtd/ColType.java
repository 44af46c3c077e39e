/*
 * Records a column name and a type id for a result's type header. The string constructor and init
 * turn a type name into an id through Metric.getTypeId, and printXml turns the id back into the
 * name from Metric.TYPES. The no-argument constructor leaves the id at -1, which printXml treats
 * as no type.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.util.Map;

import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The name and value type of one column in a result's type header. The type id indexes
 * Metric.TYPES (0 is NUMBER, the type that MetricResult reformats).
 */
public class ColType implements XmlPrintable, XmlParseable2
{
  public static final String TAGNAME = "ColType";

  private static final String ATTR_NAME = "NAME";
  private static final String ATTR_TYPE = "TYPE";

  private String m_name = null;
  private int m_typeId = -1;

  public ColType()
  {
  }

  public ColType(String name, int typeId)
  {
    m_name = name;
    m_typeId = typeId;
  }

  public ColType(String name, String type)
  {
    m_name = name;
    m_typeId = Metric.getTypeId(type);
  }

  public String getName() { return m_name; }

  public int getTypeID() { return m_typeId; }

  public boolean equals(Object o)
  {
    if (!(o instanceof ColType))
      return false;
    ColType c = (ColType) o;
    // Compares the type id first, then the names, treating two null names as equal.
    return m_typeId == c.m_typeId && (m_name == null ? c.m_name == null : m_name.equals(c.m_name));
  }

  public int hashCode()
  {
    return (m_name == null ? 0 : m_name.hashCode()) * 31 + m_typeId;
  }

  public void printXml(XmlPrintWriter pw)
  {
    pw.print('<');
    pw.print(TAGNAME);
    pw.printAttr(ATTR_NAME, m_name);
    // Only an id that indexes Metric.TYPES is printed, so an id of -1 (unset, or an unknown name
    // given to the string constructor) leaves TYPE out.
    if (m_typeId >= 0 && m_typeId < Metric.TYPES.length)
      pw.printAttr(ATTR_TYPE, Metric.TYPES[m_typeId]);
    pw.println("/>");
  }

  public void init(Attributes atts) throws SAXException
  {
    m_name = atts.getValue(ATTR_NAME);
    if (m_name == null || m_name.length() == 0)
      throw new SAXException("Invalid value for " + ATTR_NAME + " in " + TAGNAME);
    String type = atts.getValue(ATTR_TYPE);
    // A missing TYPE attribute counts as STRING; a present but unknown name yields -1 and fails
    // below.
    m_typeId = Metric.getTypeId(type == null ? "STRING" : type);
    if (m_typeId == -1)
      throw new SAXException("Invalid value for type  : " + type + " in " + TAGNAME);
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
