package oracle.sysman.emas.mda.dc.vo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Encapsulates a node data value and time at which it was obtained. This is added to the result/aggregate cache where
 * key is the nodename
 */
public class DataItem implements Serializable
{
  private Timestamp m_Collection_TS;
  private String m_values;

  private static final long serialVersionUID = 14L;

  /**
   * Leaves both fields null.
   */
  public DataItem()
  {

  }

  public DataItem(Timestamp ts, String values)
  {
    m_values = values;
    m_Collection_TS = ts;

  }

  public Timestamp getCollectionTS()
  {
    return m_Collection_TS;
  }

  public void setCollectionTS(Timestamp ts)
  {
    m_Collection_TS = ts;
  }

  public String getValues()
  {
    return m_values;
  }

  public void setValues(String vals)
  {
    m_values = vals;
  }

  /**
   * Yields "values@timestamp", leaving out whichever part is null; if both are null it gives an
   * empty string.
   */
  public String toString()
  {
    String s = "";
    if (m_values != null)
    {
      s += m_values;
    }
    if (m_Collection_TS != null)
    {
      s = s + "@" + m_Collection_TS.toString();
    }
    return s;
  }

}
