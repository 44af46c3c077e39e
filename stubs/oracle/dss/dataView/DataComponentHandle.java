// Stand-in for oracle.dss.dataView: a data item of a graph (a bar or slice) an event came from, with the attributes of its series.
package oracle.dss.dataView;

import oracle.dss.util.DataComponentInfo;

public class DataComponentHandle extends ComponentHandle
{
  private final Attributes[] _seriesAttributes;

  /** row is the item's series, column its group. */
  public DataComponentHandle(int row, int column, Attributes[] seriesAttributes)
  {
    super(new DataComponentInfo(row, column));
    _seriesAttributes = seriesAttributes;
  }

  /** The series of the item, which is its row. */
  public int getSeries()
  {
    return ((DataComponentInfo) getComponentInfo()).getRow();
  }

  public Attributes[] getSeriesAttributes()
  {
    return _seriesAttributes;
  }
}
