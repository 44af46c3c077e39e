/*
 * Collects ColumnDescriptor children in document order and prints them back inside a
 * TableDescriptor element. The parser hands each child to addSubElement, which appends it to the
 * vector. A column's position in getColDescs is therefore the column id that Metric.findColumnId
 * returns and getColumnType reads.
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
 * The columns of a table metric, in their order.
 */
public class TableDescriptor implements XmlPrintable, XmlParseable2
{
  public static final String TAGNAME = "TableDescriptor";

  private Vector<ColumnDescriptor> m_colDescs = new Vector<ColumnDescriptor>();

  public TableDescriptor()
  {
  }

  public Vector<ColumnDescriptor> getColDescs()
  {
    // Returns the live vector, not a copy; Metric reads columns from it by position.
    return m_colDescs;
  }

  public void addColDesc(ColumnDescriptor colDesc) throws SAXException
  {
    m_colDescs.addElement(colDesc);
  }

  public void printXml(XmlPrintWriter pw)
  {
    pw.printIndent();
    pw.println("<" + TAGNAME + ">");
    pw.indentIn();
    pw.printXml(m_colDescs);
    pw.indentOut();
    pw.printIndent();
    pw.endTag(TAGNAME);
  }

  public void init(Attributes attribs) throws SAXException { }

  public String getTagName()
  {
    return TAGNAME;
  }

  public Map childTypes()
  {
    Map ctmap = new HashMap();
    ctmap.put(ColumnDescriptor.TAGNAME, ColumnDescriptor.class.getName());
    return ctmap;
  }

  public void addSubElement(XmlParseable2 child) throws SAXException
  {
    // Children of other types are ignored.
    if (child instanceof ColumnDescriptor)
      addColDesc((ColumnDescriptor)child);
  }

  public void characters(char[] ch, int start, int length) throws SAXException { }
}
