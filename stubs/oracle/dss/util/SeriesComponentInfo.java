// Stand-in for oracle.dss.util: a click on one series of a graph (a legend entry).
package oracle.dss.util;

public class SeriesComponentInfo implements ComponentInfo
{
  private final int _series;

  public SeriesComponentInfo(int series)
  {
    _series = series;
  }

  public int getSeries()
  {
    return _series;
  }
}
