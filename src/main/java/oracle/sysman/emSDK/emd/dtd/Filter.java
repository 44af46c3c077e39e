/*
 * Holds a row filter as a column name, an operator, a value and a flag for whether it applies
 * after severity checking. The operator is kept as an index into Condition.OPERATORS: init maps
 * the OPERATOR string to its index, setOperator checks the range, and printXml maps the index back
 * to the string. The comparison value is the element's text, gathered by characters, so it is only
 * complete once the parser has delivered the whole element.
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
 * Keeps the collected rows whose column compares with a value by one of the condition
 * operators (Condition.OPERATORS), before or after severities are checked.
 */
public class Filter implements Cloneable, XmlPrintable, XmlParseable2
{
  public static final String TAGNAME = "Filter";

  private static final String ATTR_COLUMN_NAME = "COLUMN_NAME";
  private static final String ATTR_OPERATOR = "OPERATOR";
  private static final String ATTR_AFTER_SEVERITY = "AFTER_SEVERITY_CHECKING";

  private String m_columnName = null;
  private int m_operator = Condition.EQ;
  private String m_value = null;
  private boolean m_afterSeverityChecking = false;

  public Filter()
  {
  }

  public String getColumnName() { return m_columnName; }
  public void setColumnName(String columnName) { m_columnName = columnName; }

  public int getOperator() { return m_operator; }

  /** The operator id must index Condition.OPERATORS. */
  public void setOperator(int operator) throws SAXException
  {
    if (operator < 0 || operator >= Condition.OPERATORS.length)
      throw new SAXException("Invalid value for " + ATTR_OPERATOR + " : " + operator + " in " + TAGNAME);
    m_operator = operator;
  }

  public String getValue() { return m_value; }
  public void setValue(String value) { m_value = value; }

  public boolean isAfterSeverityChecking() { return m_afterSeverityChecking; }
  public void setAfterSeverityChecking(boolean after) { m_afterSeverityChecking = after; }

  public boolean equals(Object obj)
  {
    if (!(obj instanceof Filter))
      return false;
    Filter f = (Filter) obj;
    return m_operator == f.m_operator && m_afterSeverityChecking == f.m_afterSeverityChecking
        && ObjUtil.equals(m_columnName, f.m_columnName) && ObjUtil.equals(m_value, f.m_value);
  }

  public int hashCode()
  {
    // Leaves out the value and the flag, which equals also compares, so equal filters still hash
    // alike.
    return (m_columnName == null ? 0 : m_columnName.hashCode()) * 31 + m_operator;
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
    pw.printAttr(ATTR_COLUMN_NAME, m_columnName);
    pw.printAttr(ATTR_OPERATOR, Condition.OPERATORS[m_operator]);
    pw.printAttr(ATTR_AFTER_SEVERITY, m_afterSeverityChecking, false);
    pw.print('>');
    // The value goes out as element text, not as an attribute, so when read back it reaches the
    // filter through characters rather than init.
    pw.printPCData(m_value);
    pw.print("</");
    pw.print(TAGNAME);
    pw.println('>');
  }

  /** A missing or empty OPERATOR means EQ. */
  public void init(Attributes atts) throws SAXException
  {
    m_columnName = atts.getValue(ATTR_COLUMN_NAME);
    String op = atts.getValue(ATTR_OPERATOR);
    if (op == null || op.length() == 0)
      m_operator = Condition.EQ;
    else
    {
      // An operator string that matches no entry leaves the id at -1, which setOperator rejects;
      // the loop keeps the last matching index and compares case and all.
      int id = -1;
      for (int i = 0; i < Condition.OPERATORS.length; i++)
        if (Condition.OPERATORS[i].equals(op))
          id = i;
      setOperator(id);
    }
    // Boolean.valueOf is true only for "true" in any case, so a missing attribute means filtering
    // before severity checking.
    m_afterSeverityChecking = Boolean.valueOf(atts.getValue(ATTR_AFTER_SEVERITY)).booleanValue();
  }

  public String getTagName() { return TAGNAME; }

  public Map childTypes() { return null; }

  public void addSubElement(XmlParseable2 child) throws SAXException
  {
  }

  /** The element's text is the value compared with. */
  public void characters(char[] ch, int start, int length) throws SAXException
  {
    String text = new String(ch, start, length);
    // A SAX parser may split one text run over several calls, so each chunk is appended to what is
    // already held.
    m_value = (m_value == null) ? text : m_value + text;
  }
}
