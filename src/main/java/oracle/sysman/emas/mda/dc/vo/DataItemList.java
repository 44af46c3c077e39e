/*
 * Holds an ordered list of data items together with the start and end timestamps of the cycle it
 * covers; the getter returns the list field itself, so callers can change it.
 */
package oracle.sysman.emas.mda.dc.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class DataItemList implements Serializable
{
  private List<DataItem> m_dataItemList;

  // The timestamp of cycle(when the list is constructed)
  // This separates this list from others
  private Timestamp startTS;

  private Timestamp endTS;

  private static final long serialVersionUID = 14L;

  public DataItemList()
  {
    m_dataItemList = new ArrayList<DataItem>();
  }

  /**
   * Keeps the given list object, so later addDataItem calls also change the caller's list, and a
   * null list makes addDataItem throw.
   */
  public DataItemList(List<DataItem> dataItemList)
  {
    m_dataItemList = dataItemList;
  }

  public void addDataItem(DataItem item)
  {
    m_dataItemList.add(item);
  }

  public Timestamp getStartTS()
  {
    return startTS;
  }

  public Timestamp getEndTS()
  {
    return endTS;
  }

  public void setStartTS(Timestamp ts)
  {
    startTS = ts;
  }

  public void setEndTS(Timestamp ts)
  {
    endTS = ts;
  }

  public List<DataItem> getDataItemList()
  {
    return m_dataItemList;
  }

}
