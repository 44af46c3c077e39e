package oracle.sysman.emSDK.emd.dtd;

import java.util.Vector;

/**
 * A metric of a target type: its name, value type and, for a table metric, its columns.
 */
public class Metric
{
  public static final String TAGNAME = "Metric";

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
}
