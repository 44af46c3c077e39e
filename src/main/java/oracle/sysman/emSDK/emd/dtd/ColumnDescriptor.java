package oracle.sysman.emSDK.emd.dtd;

/**
 * One column of a table metric: its name, value type (an index into Metric.TYPES) and whether it
 * is a key column or a transient one.
 */
public class ColumnDescriptor
{
  public static final String TAGNAME = "ColumnDescriptor";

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
}
