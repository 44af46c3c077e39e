package oracle.sysman.as.coherence.model.node;

import java.util.Map;

/**
 * Data of the top charts: per chart (metric) the ranked targets and their values.
 */
public class NodeTopChartsBean
{
  private Map performanceDataMap;

  public Map getPerformanceDataMap()
  {
    return performanceDataMap;
  }

  public void setPerformanceDataMap(Map performanceDataMap)
  {
    this.performanceDataMap = performanceDataMap;
  }

}
