package oracle.sysman.emSDK.emd.dtd;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * A metric of a target type: its name, value type and, for a table metric, its columns.
 */
public class Metric implements XmlPrintable, XmlParseable2
{
  public static final String TAGNAME = "Metric";

  private static final String ATTR_NAME = "NAME";
  private static final String ATTR_TYPE = "TYPE";
  private static final String ATTR_DISPLAY_LABEL = "DISPLAY_LABEL";

  public static final int TYPE_NUMBER = 0;
  public static final int TYPE_STRING = 1;
  public static final int TYPE_TABLE  = 2;

  /** Value type names; each position equals its type id. */
  public static final String[] TYPES = { "NUMBER", "STRING", "TABLE" };

  private String m_name = null;
  private int m_typeId = TYPE_TABLE;
  private String m_displayLabel = null;
  private TableDescriptor m_tblDesc = null;

  public Metric()
  {
  }

  public Metric(String name, int typeId)
  {
    m_name = name;
    m_typeId = typeId;
  }

  /** The type id of the named type, or -1 when the name is none of TYPES. */
  public static int getTypeId(String type)
  {
    for (int i = 0; i < TYPES.length; i++)
    {
      if (TYPES[i].equals(type))
        return i;
    }
    return -1;
  }

  public String getName() { return m_name; }
  public void setName(String name) { m_name = name; }

  public int getTypeId() { return m_typeId; }
  public void setTypeId(int typeId) { m_typeId = typeId; }

  public String getDisplayLabel() { return m_displayLabel; }
  public void setDisplayLabel(String displayLabel) { m_displayLabel = displayLabel; }

  public TableDescriptor getTblDesc() { return m_tblDesc; }
  public void setTblDesc(TableDescriptor tblDesc) { m_tblDesc = tblDesc; }

  /** A metric that is not a table has one value. */
  public boolean isSimpleMetric()
  {
    return m_typeId != TYPE_TABLE;
  }

  /** The columns of a table metric, empty for a simple metric. */
  public Vector<ColumnDescriptor> getColDescsVector()
  {
    return m_tblDesc == null ? new Vector<ColumnDescriptor>() : m_tblDesc.getColDescs();
  }

  /** The position of the named column, or -1. */
  public int findColumnId(String columnName)
  {
    Vector<ColumnDescriptor> cols = getColDescsVector();
    for (int i = 0; i < cols.size(); i++)
    {
      if (cols.elementAt(i).getName() != null && cols.elementAt(i).getName().equals(columnName))
        return i;
    }
    return -1;
  }

  /** The type id of the column at the position. */
  public int getColumnType(int columnId)
  {
    return getColDescsVector().elementAt(columnId).getTypeId();
  }

  /** The metric as an element with its name, type and label, and its table's columns. */
  public void printXml(XmlPrintWriter pw)
  {
    pw.printIndent();
    pw.print('<');
    pw.print(TAGNAME);
    pw.printAttr(ATTR_NAME, m_name);
    pw.printAttr(ATTR_TYPE, TYPES[m_typeId]);
    if (m_displayLabel != null)
      pw.printAttr(ATTR_DISPLAY_LABEL, m_displayLabel);
    pw.println(">");
    pw.indentIn();
    if (m_tblDesc != null)
      m_tblDesc.printXml(pw);
    pw.indentOut();
    pw.printIndent();
    pw.endTag(TAGNAME);
  }

  public void init(Attributes attribs) throws SAXException
  {
    m_name = attribs.getValue(ATTR_NAME);
    if (m_name == null || m_name.length() == 0)
      throw new SAXException("NAME can't be null");
    String type = attribs.getValue(ATTR_TYPE);
    m_typeId = type == null ? TYPE_TABLE : getTypeId(type);
    if (m_typeId < 0)
      throw new SAXException("Invalid metric TYPE " + type);
    m_displayLabel = attribs.getValue(ATTR_DISPLAY_LABEL);
  }

  public String getTagName()
  {
    return TAGNAME;
  }

  public Map childTypes()
  {
    Map ctmap = new HashMap();
    ctmap.put(TableDescriptor.TAGNAME, TableDescriptor.class.getName());
    return ctmap;
  }

  public void addSubElement(XmlParseable2 child) throws SAXException
  {
    if (child instanceof TableDescriptor)
      m_tblDesc = (TableDescriptor)child;
  }

  public void characters(char[] ch, int start, int length) throws SAXException { }
}
