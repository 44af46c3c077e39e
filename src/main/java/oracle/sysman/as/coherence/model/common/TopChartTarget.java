/*
 * A mutable bean of one ranked target; AscComp sorts such beans by metricValue.
 */
package oracle.sysman.as.coherence.model.common;

/**
 * A target shown in a top chart, with the metric value it is ranked by.
 */
public class TopChartTarget
{
  private String targetName;
  private String targetType;
  private String displayName;
  /**
   * A double that is 0.0 when never set, so an unset target ranks as a zero value.
   */
  private double metricValue;
  /**
   * Stored as given, with no check of its value.
   */
  private String sortOrder;

  public String getTargetName()
  {
    return targetName;
  }

  public void setTargetName(String targetName)
  {
    this.targetName = targetName;
  }

  public String getTargetType()
  {
    return targetType;
  }

  public void setTargetType(String targetType)
  {
    this.targetType = targetType;
  }

  public String getDisplayName()
  {
    return displayName;
  }

  public void setDisplayName(String displayName)
  {
    this.displayName = displayName;
  }

  public double getMetricValue()
  {
    return metricValue;
  }

  public void setMetricValue(double metricValue)
  {
    this.metricValue = metricValue;
  }

  public String getSortOrder()
  {
    return sortOrder;
  }

  public void setSortOrder(String sortOrder)
  {
    this.sortOrder = sortOrder;
  }

}
