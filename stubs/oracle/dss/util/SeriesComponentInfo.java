// Stand-in for oracle.dss.util: a click on one series of a graph (a legend entry).
package oracle.dss.util;

public class SeriesComponentInfo implements ComponentInfo
{
  private final int _series;
  private final int _edge;

  /** edge: the graph edge (axis) the series lies on. */
  public SeriesComponentInfo(int series, int edge)
  {
    _series = series;
    _edge = edge;
  }

  public int getSeries()
  {
    return _series;
  }

  public int getEdge()
  {
    return _edge;
  }
}
