package oracle.sysman.sdkImpl.core.topology.model.metric;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import oracle.sysman.sdkImpl.core.topology.model.adfintg.MetricIdInternal;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.ModelBaseImpl;

/**
 * The metrics a topology shows for a target type when the user chose none: the model's
 * default metrics of the type, by priority (the first shown first).
 */
public final class PriorityMetrics
{
  private static final PriorityMetrics s_instance = new PriorityMetrics();

  private PriorityMetrics()
  {
  }

  public static PriorityMetrics getInstance()
  {
    return s_instance;
  }

  /** @return the type's default metrics by priority; empty when it has none */
  public SortedMap<Integer, List<MetricIdInternal>> getPriorityMetrics(ModelBaseImpl model, String strTargetType)
  {
    SortedMap<Integer, List<MetricIdInternal>> mapPriority = new TreeMap<Integer, List<MetricIdInternal>>();
    SortedMap<Integer, MetricIdInternal> mapDefault = model.getMetricConfigDefault(strTargetType);
    if (mapDefault != null)
      for (Map.Entry<Integer, MetricIdInternal> entry : mapDefault.entrySet())
      {
        List<MetricIdInternal> list = mapPriority.get(entry.getKey());
        if (list == null)
          mapPriority.put(entry.getKey(), list = new ArrayList<MetricIdInternal>());
        list.add(entry.getValue());
      }
    return mapPriority;
  }
}
