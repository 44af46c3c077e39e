/*
 * Describes when a collection item runs in response to another item's data, as one empty XML
 * element with six attributes. Both the full constructor and init go through set, so the same
 * checks apply whether the trigger is built in code or parsed; the no-argument constructor leaves
 * every field null until init. Only the item name and the operator are validated, and the other
 * four values are stored as given. equals compares all six fields, while hashCode uses only the
 * item name.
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
 * Runs this collection item when another item's metric column (of this target, or of an
 * associated target) compares with a value by one of the condition operators.
 */
public class CollectionTrigger implements XmlPrintable, XmlParseable2
{
  public static final String TAGNAME = "CollectionTrigger";

  private static final String ATTR_COLLECTION_ITEM = "COLLECTION_ITEM";
  private static final String ATTR_ASSOC_TARGET = "ASSOC_TARGET";
  private static final String ATTR_METRIC_COLL = "METRIC_COLL";
  private static final String ATTR_COLUMN_NAME = "COLUMN_NAME";
  private static final String ATTR_COLUMN_VALUE = "COLUMN_VALUE";
  private static final String ATTR_OPERATOR = "OPERATOR";

  private String m_collectionItemName = null;
  private String m_assocTarget = null;
  private String m_metricColl = null;
  private String m_columnName = null;
  private String m_columnValue = null;
  private String m_operator = null;

  public CollectionTrigger()
  {
  }

  public CollectionTrigger(String collectionItemName, String assocTarget, String metricColl,
                           String columnName, String columnValue, String operator)
    throws SAXException
  {
    set(collectionItemName, assocTarget, metricColl, columnName, columnValue, operator);
  }

  /** The item name is required; an operator, when given, must be one of Condition.OPERATORS. */
  private void set(String collectionItemName, String assocTarget, String metricColl,
                   String columnName, String columnValue, String operator)
    throws SAXException
  {
    // The item name is checked before anything is assigned, so a rejected call leaves every field
    // as it was.
    if (collectionItemName == null || collectionItemName.length() == 0)
      throw new SAXException("Invalid value for " + ATTR_COLLECTION_ITEM + " in " + TAGNAME);
    // A null or empty operator skips the check and is stored as given, so a trigger may carry no
    // operator at all.
    if (operator != null && operator.length() > 0)
    {
      boolean known = false;
      // The loop ORs each comparison instead of stopping at a match; the result is the same, true
      // if any entry of Condition.OPERATORS equals the string exactly, case included.
      for (int i = 0; i < Condition.OPERATORS.length; i++)
        known |= Condition.OPERATORS[i].equals(operator);
      if (!known)
        throw new SAXException("Invalid value for " + ATTR_OPERATOR + " : " + operator + " in " + TAGNAME);
    }
    // All six fields are written together only after both checks pass.
    m_collectionItemName = collectionItemName;
    m_assocTarget = assocTarget;
    m_metricColl = metricColl;
    m_columnName = columnName;
    m_columnValue = columnValue;
    m_operator = operator;
  }

  public String getCollectionItemName() { return m_collectionItemName; }
  public String getAssocTarget() { return m_assocTarget; }
  public String getMetricColl() { return m_metricColl; }
  public String getColumnName() { return m_columnName; }
  public String getColumnValue() { return m_columnValue; }
  public String getOPERATOR() { return m_operator; }

  public boolean equals(Object obj)
  {
    if (!(obj instanceof CollectionTrigger))
      return false;
    CollectionTrigger t = (CollectionTrigger) obj;
    return ObjUtil.equals(m_collectionItemName, t.m_collectionItemName)
        && ObjUtil.equals(m_assocTarget, t.m_assocTarget)
        && ObjUtil.equals(m_metricColl, t.m_metricColl)
        && ObjUtil.equals(m_columnName, t.m_columnName)
        && ObjUtil.equals(m_columnValue, t.m_columnValue)
        && ObjUtil.equals(m_operator, t.m_operator);
  }

  public int hashCode()
  {
    // Hashing only the item name stays consistent with equals, because two equal triggers share
    // that name; triggers that differ only in other fields collide.
    return m_collectionItemName == null ? 0 : m_collectionItemName.hashCode();
  }

  public void printXml(XmlPrintWriter pw)
  {
    pw.printIndent();
    pw.print('<');
    pw.print(TAGNAME);
    pw.printAttr(ATTR_COLLECTION_ITEM, m_collectionItemName);
    pw.printAttr(ATTR_ASSOC_TARGET, m_assocTarget);
    pw.printAttr(ATTR_METRIC_COLL, m_metricColl);
    pw.printAttr(ATTR_COLUMN_NAME, m_columnName);
    pw.printAttr(ATTR_COLUMN_VALUE, m_columnValue);
    pw.printAttr(ATTR_OPERATOR, m_operator);
    pw.println("/>");
  }

  /**
   * Missing attributes arrive as null; a missing COLLECTION_ITEM or an OPERATOR not in
   * Condition.OPERATORS makes parsing fail, and anything else is kept.
   */
  public void init(Attributes atts) throws SAXException
  {
    set(atts.getValue(ATTR_COLLECTION_ITEM), atts.getValue(ATTR_ASSOC_TARGET),
        atts.getValue(ATTR_METRIC_COLL), atts.getValue(ATTR_COLUMN_NAME),
        atts.getValue(ATTR_COLUMN_VALUE), atts.getValue(ATTR_OPERATOR));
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
