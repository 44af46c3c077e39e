// Stand-in for oracle.dss.util: a click on one data item of a graph, by its row (series) and column (group).
package oracle.dss.util;

public class DataComponentInfo implements ComponentInfo
{
  private final int _row;
  private final int _column;

  public DataComponentInfo(int row, int column)
  {
    _row = row;
    _column = column;
  }

  public int getRow()
  {
    return _row;
  }

  public int getColumn()
  {
    return _column;
  }
}
