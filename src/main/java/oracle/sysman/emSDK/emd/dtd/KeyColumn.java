/*
 * Reads a KeyColumn element, passing COLUMN and OPERATOR through the validating setters and taking
 * the element text as the match value, and writes it back the same way. The operator is stored as
 * an index into OPERATORS, which printXml uses to turn it back into its name. checkValid adds a
 * check against a Metric: the column must be in the metric's column list and be flagged as a key.
 * equals compares name, operator and value, and hashCode uses only the first two.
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
 * Narrows a condition of a table metric to the rows whose key column matches a value, exactly
 * (EQ) or as a pattern (LIKE).
 */
public class KeyColumn implements Cloneable, XmlPrintable, XmlParseable2
{
  public static final String TAGNAME = "KeyColumn";

  private static final String ATTR_COLUMN = "COLUMN";
  private static final String ATTR_OPERATOR = "OPERATOR";

  public static final int INVALID_OPERATOR = -1;
  public static final int EQ = 0;
  public static final int LIKE = 1;

  /** Each name's index equals its int constant. */
  public static final String[] OPERATORS = { "EQ", "LIKE" };

  private String m_name = null;
  /**
   * Stays EQ until setOperator runs, the same result as a missing OPERATOR attribute.
   */
  private int m_operator = EQ;
  private String m_value = null;

  public KeyColumn()
  {
  }

  public String getName() { return m_name; }

  public void setName(String name) throws SAXException
  {
    if (name == null || name.length() == 0)
      throw new SAXException("Invalid value for " + ATTR_COLUMN + " in " + TAGNAME);
    m_name = name;
  }

  public int getOperator() { return m_operator; }

  /** A null or empty name means EQ; a name that is none of OPERATORS throws. */
  public void setOperator(String operator) throws SAXException
  {
    if (operator == null || operator.length() == 0)
    {
      m_operator = EQ;
      return;
    }
    // The comparison is case-sensitive, so "like" is rejected. The matching index is stored as is
    // because the positions in OPERATORS equal the constants.
    for (int op = 0; op < OPERATORS.length; op++)
    {
      if (OPERATORS[op].equals(operator))
      {
        m_operator = op;
        return;
      }
    }
    throw new SAXException("Invalid value for " + ATTR_OPERATOR + " : " + operator + " in " + TAGNAME);
  }

  public String getValue() { return m_value; }

  /**
   * Null becomes empty text, so a value set here is never null. Text from characters is appended
   * to whatever is stored.
   */
  public void setValue(String value) { m_value = (value == null) ? "" : value; }

  /** The column must be one of the metric's key columns. */
  void checkValid(Metric metric) throws SAXException
  {
    // findColumnId gives -1 for a name not among the metric's columns, and for every name when the
    // metric has no table descriptor, since its column list is then empty.
    int colId = metric.findColumnId(m_name);
    if (colId < 0)
      throw new SAXException(m_name + " is not valid column");
    // colId is a valid position here, so elementAt stays in range.
    if (!metric.getColDescsVector().elementAt(colId).isKey())
      throw new SAXException(m_name + " is not a key column");
  }

  public boolean equals(Object obj)
  {
    if (!(obj instanceof KeyColumn))
      return false;
    KeyColumn k = (KeyColumn) obj;
    return m_operator == k.m_operator && ObjUtil.equals(m_name, k.m_name)
        && ObjUtil.equals(m_value, k.m_value);
  }

  public int hashCode()
  {
    // Uses only name and operator, which equal objects share, so the hash agrees with equals.
    return (m_name == null ? 0 : m_name.hashCode()) * 31 + m_operator;
  }

  public Object clone() throws CloneNotSupportedException
  {
    // A shallow copy is enough: the fields are Strings and an int.
    return super.clone();
  }

  public void printXml(XmlPrintWriter pw)
  {
    pw.printIndent();
    pw.print('<');
    pw.print(TAGNAME);
    pw.printAttr(ATTR_COLUMN, m_name);
    // The index in m_operator comes only from setOperator or the EQ default, so it is a valid
    // position in OPERATORS.
    pw.printAttr(ATTR_OPERATOR, OPERATORS[m_operator]);
    pw.print('>');
    pw.printPCData(m_value);
    pw.print("</");
    pw.print(TAGNAME);
    pw.println('>');
  }

  public void init(Attributes atts) throws SAXException
  {
    setName(atts.getValue(ATTR_COLUMN));
    setOperator(atts.getValue(ATTR_OPERATOR));
  }

  public String getTagName() { return TAGNAME; }

  public Map childTypes() { return null; }

  public void addSubElement(XmlParseable2 child) throws SAXException
  {
  }

  /** The element's text is the value to match. */
  public void characters(char[] ch, int start, int length) throws SAXException
  {
    String text = new String(ch, start, length);
    m_value = (m_value == null) ? text : m_value + text;
  }
}
