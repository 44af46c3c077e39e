/*
 * Holds the ordered column names and type ids of a table result. The list is built either from a
 * table descriptor or by the SAX parser, which hands each ColType child to addSubElement.
 * getColTypePos turns a column name into the index used for a row's values. Two headers are equal
 * when their column lists are equal in order.
 */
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
 * The column names and types of a table metric result, in column order.
 */
public class TypeHeader implements XmlPrintable, XmlParseable2
{
  public static final String TAGNAME = "TypeHeader";

  private Vector m_colTypes = new Vector();

  public TypeHeader()
  {
  }

  /** One column type for each column of the table descriptor. */
  public TypeHeader(TableDescriptor tblDesc)
  {
    // Columns keep the descriptor's order, so positions match the value rows.
    for (ColumnDescriptor cd : tblDesc.getColDescs())
      addColType(new ColType(cd.getName(), cd.getTypeId()));
  }

  public void addColType(ColType colType)
  {
    m_colTypes.addElement(colType);
  }

  public Vector getColTypes()
  {
    return m_colTypes;
  }

  /** The position of the named column, or -1 when the header has no such column. */
  public int getColTypePos(String colName)
  {
    for (int i = 0; i < m_colTypes.size(); i++)
    {
      String name = ((ColType) m_colTypes.elementAt(i)).getName();
      // Columns with a null name are skipped and the first match wins. For columns [CPU, MEM],
      // "MEM" gives 1 and "DISK" gives -1.
      if (name != null && name.equals(colName))
        return i;
    }
    return -1;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof TypeHeader))
      return false;
    // Equality and hash depend on the list order and on ColType.equals.
    return m_colTypes.equals(((TypeHeader) o).m_colTypes);
  }

  public int hashCode()
  {
    return m_colTypes.hashCode();
  }

  public void printXml(XmlPrintWriter pw)
  {
    pw.print('<');
    pw.print(TAGNAME);
    pw.println('>');
    pw.printXml(m_colTypes);
    pw.endTag(TAGNAME);
  }

  public void init(Attributes atts) throws SAXException
  {
  }

  public String getTagName() { return TAGNAME; }

  public Map childTypes()
  {
    HashMap ctmap = new HashMap();
    ctmap.put("ColType", "oracle.sysman.emSDK.emd.dtd.ColType");
    return ctmap;
  }

  public void addSubElement(XmlParseable2 child) throws SAXException
  {
    // Children other than ColType are ignored.
    if (child instanceof ColType)
      addColType((ColType) child);
  }

  public void characters(char[] ch, int start, int length) throws SAXException
  {
  }
}
