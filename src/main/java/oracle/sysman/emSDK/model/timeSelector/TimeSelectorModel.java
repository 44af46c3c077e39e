package oracle.sysman.emSDK.model.timeSelector;

import java.util.Date;

import oracle.sysman.emSDK.model.timeRange.DefaultTimeRangeModel;
import oracle.sysman.emSDK.model.timeRange.TimeRangeModel;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * The time selector of a page: the time range its charts and tables show (the view range), for
 * the target the page is about. The page keeps one in its view scope under sdk_timeSelectorModel.
 */
public class TimeSelectorModel
{
  /** The view-scope name the page keeps its time selector under. */
  private static final String VIEW_SCOPE_NAME = "viewScope.sdk_timeSelectorModel";

  private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

  private final TimeRangeModel m_viewTimeRange;
  private String m_targetName;
  private String m_targetType;

  /** A selector showing the last 24 hours. */
  public TimeSelectorModel()
  {
    long now = System.currentTimeMillis();
    m_viewTimeRange = new DefaultTimeRangeModel(new Date(now - DAY_MILLIS), new Date(now));
  }

  /** The time selector of the current page, or null when the page has none. */
  public static TimeSelectorModel getInstance()
  {
    Object model = AdfUtil.resolveVariable(VIEW_SCOPE_NAME);
    return model instanceof TimeSelectorModel ? (TimeSelectorModel) model : null;
  }

  public TimeRangeModel getViewTimeRange()
  {
    return m_viewTimeRange;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }
}
