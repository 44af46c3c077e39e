/*
 * Describes one table metric column and maps it to and from an empty XML element. init reads NAME,
 * TYPE, IS_KEY and TRANSIENT from attributes, storing TYPE as its index in Metric.TYPES, and
 * printXml turns the index back into the type name. The setters do no checking, so values set in
 * code are not validated the way parsed ones are.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * One column of a table metric: its name, value type (an index into Metric.TYPES) and whether it
 * is a key column or a transient one.
 */
public class ColumnDescriptor implements XmlPrintable, XmlParseable2
{
  public static final String TAGNAME = "ColumnDescriptor";

  private static final String ATTR_NAME = "NAME";
  private static final String ATTR_TYPE = "TYPE";
  private static final String ATTR_IS_KEY = "IS_KEY";
  private static final String ATTR_TRANSIENT = "TRANSIENT";

  private String m_name = null;
  private int m_typeId = 1;
  private boolean m_isKey = false;
  private boolean m_transient = false;

  public ColumnDescriptor()
  {
  }

  public ColumnDescriptor(String name, int typeId, boolean isKey)
  {
    m_name = name;
    m_typeId = typeId;
    m_isKey = isKey;
  }

  public String getName() { return m_name; }
  public void setName(String name) { m_name = name; }

  public int getTypeId() { return m_typeId; }
  public void setTypeId(int typeId) { m_typeId = typeId; }

  public boolean isKey() { return m_isKey; }
  public void setKey(boolean isKey) { m_isKey = isKey; }

  /** A transient column is computed by the collection and not kept in the repository. */
  public boolean isTransient() { return m_transient; }
  public void setTransient(boolean isTransient) { m_transient = isTransient; }

  public void printXml(XmlPrintWriter pw)
  {
    pw.printIndent();
    pw.print('<');
    pw.print(TAGNAME);
    pw.printAttr(ATTR_NAME, m_name);
    // The type id is used directly as an index into Metric.TYPES, so it must be a valid index when
    // the column is printed.
    pw.printAttr(ATTR_TYPE, Metric.TYPES[m_typeId]);
    pw.printAttr(ATTR_IS_KEY, m_isKey, false);
    pw.printAttr(ATTR_TRANSIENT, m_transient, false);
    pw.println("/>");
  }

  public void init(Attributes attribs) throws SAXException
  {
    m_name = attribs.getValue(ATTR_NAME);
    if (m_name == null || m_name.length() == 0)
      throw new SAXException("NAME can't be null");
    // A TYPE name that getTypeId does not know gives a negative id and is rejected.
    m_typeId = Metric.getTypeId(attribs.getValue(ATTR_TYPE));
    if (m_typeId < 0)
      throw new SAXException("Invalid column TYPE " + attribs.getValue(ATTR_TYPE));
    // IS_KEY and TRANSIENT are true only for the text TRUE in any case; a missing attribute or any
    // other text gives false.
    m_isKey = "TRUE".equalsIgnoreCase(attribs.getValue(ATTR_IS_KEY));
    m_transient = "TRUE".equalsIgnoreCase(attribs.getValue(ATTR_TRANSIENT));
  }

  public String getTagName()
  {
    return TAGNAME;
  }

  public Map childTypes()
  {
    return new HashMap();
  }

  public void addSubElement(XmlParseable2 child) throws SAXException { }

  public void characters(char[] ch, int start, int length) throws SAXException { }
}
