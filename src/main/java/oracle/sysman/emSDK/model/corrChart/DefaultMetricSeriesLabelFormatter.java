package oracle.sysman.emSDK.model.corrChart;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Labels each series with the parts that tell it apart from the other series: a part that has
 * the same value in every series (the same target, the same metric...) is left out. When all
 * parts are alike, the label holds them all. Parts are joined with " - ".
 */
public class DefaultMetricSeriesLabelFormatter implements SeriesLabelFormatter
{
  private static final String SEPARATOR = " - ";

  public FormatResult format(Map<String, Map<String, String>> allLabels)
  {
    Set<String> partNames = new LinkedHashSet<String>();
    for (Map<String, String> parts : allLabels.values())
    {
      if (parts != null)
        partNames.addAll(parts.keySet());
    }

    Set<String> distinguishing = new LinkedHashSet<String>();
    for (String name : partNames)
    {
      Set<String> values = new HashSet<String>();
      for (Map<String, String> parts : allLabels.values())
        values.add(parts == null ? null : parts.get(name));
      if (values.size() > 1)
        distinguishing.add(name);
    }
    if (distinguishing.isEmpty())
      distinguishing = partNames;

    final Map<String, String> labels = new HashMap<String, String>();
    for (Map.Entry<String, Map<String, String>> series : allLabels.entrySet())
    {
      StringBuilder label = new StringBuilder();
      Map<String, String> parts = series.getValue();
      for (String name : distinguishing)
      {
        String value = (parts == null) ? null : parts.get(name);
        if (value == null || value.length() == 0)
          continue;
        if (label.length() > 0)
          label.append(SEPARATOR);
        label.append(value);
      }
      labels.put(series.getKey(), label.toString());
    }
    return new FormatResult()
    {
      public Map<String, String> getLabels()
      {
        return labels;
      }
    };
  }
}
