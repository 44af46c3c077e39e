package oracle.sysman.emSDK.model.corrChart;

import java.util.Map;

/**
 * Makes the labels of a chart's series from the label parts of each series (for instance its
 * target, metric, column and key value).
 */
public interface SeriesLabelFormatter
{
  /** The labels made, by series id. */
  interface FormatResult
  {
    Map<String, String> getLabels();
  }

  /**
   * @param allLabels for each series id, its label parts by part name, in display order
   */
  FormatResult format(Map<String, Map<String, String>> allLabels);
}
