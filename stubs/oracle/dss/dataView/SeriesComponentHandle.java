// Stand-in for oracle.dss.dataView: a series of a graph (a legend entry) an event came from, with the attributes of that series.
package oracle.dss.dataView;

import oracle.dss.util.SeriesComponentInfo;

public class SeriesComponentHandle extends ComponentHandle
{
  private final Attributes[] _seriesAttributes;

  public SeriesComponentHandle(int series, int edge, Attributes[] seriesAttributes)
  {
    super(new SeriesComponentInfo(series, edge));
    _seriesAttributes = seriesAttributes;
  }

  public int getSeries()
  {
    return ((SeriesComponentInfo) getComponentInfo()).getSeries();
  }

  public Attributes[] getSeriesAttributes()
  {
    return _seriesAttributes;
  }
}
