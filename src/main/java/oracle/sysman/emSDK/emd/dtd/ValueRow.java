package oracle.sysman.emSDK.emd.dtd;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * One row of a table metric result: its values in column order, the result set it belongs to
 * and, when the result names a timestamp column, the time of the row.
 */
public class ValueRow implements XmlPrintable, XmlParseable2
{
  public static final String TAGNAME = "ValueRow";

  private Vector m_values;
  private MetricResult m_result = null;
  private Date m_rowTimestamp = null;

  public ValueRow()
  {
    m_values = new Vector();
  }

  /** A row of the given size, every value null until set. */
  public ValueRow(int rowSize)
  {
    m_values = new Vector(rowSize);
    m_values.setSize(rowSize);
  }

  public void addValue(MetricValue value)
  {
    m_values.addElement(value);
  }

  public Vector getValues()
  {
    return m_values;
  }

  public MetricValue getValue(int col)
  {
    return (MetricValue) m_values.elementAt(col);
  }

  /** Sets the value at the position, growing the row when it is shorter. */
  public void setValue(int col, MetricValue value)
  {
    if (col >= m_values.size())
      m_values.setSize(col + 1);
    m_values.setElementAt(value, col);
  }

  /** Sets a null value at the position. */
  public void setValue(int col)
  {
    setValue(col, null);
  }

  public void setResult(MetricResult result)
  {
    m_result = result;
  }

  public MetricResult getResult()
  {
    return m_result;
  }

  public void setRowTimestamp(Date timestamp)
  {
    m_rowTimestamp = timestamp;
  }

  public Date getRowTimestamp()
  {
    return m_rowTimestamp;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof ValueRow))
      return false;
    return m_values.equals(((ValueRow) o).m_values);
  }

  public int hashCode()
  {
    return m_values.hashCode();
  }

  public void printXml(XmlPrintWriter pw)
  {
    pw.print('<');
    pw.print(TAGNAME);
    pw.println('>');
    pw.printXml(m_values);
    pw.endTag(TAGNAME);
  }

  // XmlParseable2 Implementation
  public void init(Attributes atts) throws SAXException
  {
  }

  public String getTagName() { return TAGNAME; }

  public Map childTypes()
  {
    HashMap ctmap = new HashMap();
    ctmap.put("MetricValue", "oracle.sysman.emSDK.emd.dtd.MetricValue");
    return ctmap;
  }

  public void addSubElement(XmlParseable2 child) throws SAXException
  {
    if (child instanceof MetricValue)
      addValue((MetricValue) child);
  }

  public void characters(char[] ch, int start, int length) throws SAXException
  {
  }
}
