package oracle.sysman.emSDK.emd.dtd;

import java.util.Vector;

import org.xml.sax.SAXException;

/**
 * The columns of a table metric, in their order.
 */
public class TableDescriptor
{
  public static final String TAGNAME = "TableDescriptor";

  private Vector<ColumnDescriptor> m_colDescs = new Vector<ColumnDescriptor>();

  public TableDescriptor()
  {
  }

  public Vector<ColumnDescriptor> getColDescs()
  {
    return m_colDescs;
  }

  public void addColDesc(ColumnDescriptor colDesc) throws SAXException
  {
    m_colDescs.addElement(colDesc);
  }
}
