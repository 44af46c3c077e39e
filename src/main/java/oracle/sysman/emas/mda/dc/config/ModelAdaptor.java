package oracle.sysman.emas.mda.dc.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.sysman.emas.mda.dc.util.MDADataCollectorUtil;
import oracle.sysman.emas.mda.dc.vo.DataItem;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * <p>Interprets the model configuration: the metrics its load section collects (each
 * metric-config names "collector.runtime.attribute"), and the load of the model computed from the
 * values collected for them.
 */
public class ModelAdaptor
{
  private static final Logger logger = MDADataCollectorUtil.getServerLogger();

  private final String m_modelType;
  /** Collector name to the attributes the load section collects with it, in document order. */
  private final Map<String, List<String>> m_collectorAttrMap = new LinkedHashMap<String, List<String>>();
  /** Values collected in the current round, by cache region. */
  private final Map<String, List<DataItem>> m_data = new LinkedHashMap<String, List<DataItem>>();

  ModelAdaptor(Element model)
  {
    m_modelType = model.getAttribute("type");
    NodeList loads = model.getElementsByTagName("load");
    for (int i = 0; i < loads.getLength(); i++)
    {
      NodeList metrics = ((Element) loads.item(i)).getElementsByTagName("metric-config");
      for (int j = 0; j < metrics.getLength(); j++)
      {
        String attr = ((Element) metrics.item(j)).getAttribute("attribute");
        int dot = attr.indexOf('.');
        if (dot < 0)
          continue;
        String collector = attr.substring(0, dot);
        List<String> attrs = m_collectorAttrMap.get(collector);
        if (attrs == null)
        {
          attrs = new ArrayList<String>();
          m_collectorAttrMap.put(collector, attrs);
        }
        if (!attrs.contains(attr.substring(dot + 1)))
          attrs.add(attr.substring(dot + 1));
      }
    }
  }

  public String getModelType()
  {
    return m_modelType;
  }

  /** The attributes the model collects with a collector; an empty list for a collector it does not use. */
  public List<String> getAttributes(String collector)
  {
    List<String> attrs = m_collectorAttrMap.get(collector);
    return attrs == null ? new ArrayList<String>() : attrs;
  }

  /** One region per collector the model uses: the model type followed by the collector name. */
  public String[] getCacheRegions()
  {
    List<String> regions = new ArrayList<String>();
    for (String collector : m_collectorAttrMap.keySet())
      regions.add(m_modelType + collector);
    return regions.toArray(new String[0]);
  }

  /** Keeps one instance's values collected for the model in this round. */
  public synchronized void setData(String cacheRegion, DataItem item)
  {
    List<DataItem> items = m_data.get(cacheRegion);
    if (items == null)
    {
      items = new ArrayList<DataItem>();
      m_data.put(cacheRegion, items);
    }
    items.add(item);
  }

  /**
   * The load of the model: the sum of the numeric values collected for it in this round (values
   * are comma separated). The round's values are then dropped. -1 when nothing was collected.
   */
  public synchronized long calculateModelLoad()
  {
    long load = 0;
    boolean any = false;
    for (List<DataItem> items : m_data.values())
    {
      for (DataItem item : items)
      {
        if (item.getValues() == null)
          continue;
        for (String v : item.getValues().split(","))
        {
          try
          {
            load += Math.round(Double.parseDouble(v.trim()));
            any = true;
          }
          catch (NumberFormatException e)
          {
            logger.fine("Not a number in model " + m_modelType + ": " + v);
          }
        }
      }
    }
    m_data.clear();
    return any ? load : -1;
  }
}
