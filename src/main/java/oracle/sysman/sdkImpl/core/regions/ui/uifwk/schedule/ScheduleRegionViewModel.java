package oracle.sysman.sdkImpl.core.regions.ui.uifwk.schedule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkImpl.core.regions.uimodel.uifwk.schedule.ScheduleRegionModel;

/**
 * What the schedule region shows besides its model: the time zone (read-only where the task
 * fixes it) and the days of the start month to pick from, made again when the month changes.
 */
public class ScheduleRegionViewModel
{
  private boolean m_timeZoneFieldReadOnly;
  private boolean m_needRepopulateDays = true;
  private final List<Integer> m_days = new ArrayList<Integer>();

  /** The region's model, which the region keeps beside this one in the page flow. */
  private ScheduleRegionModel getModel()
  {
    return (ScheduleRegionModel) AdfUtil.resolveVariable("pageFlowScope.regionModel");
  }

  /** The schedule's time zone; the server's when the model names none. */
  public TimeZone getTimeZone()
  {
    String id = getModel().getTimeZoneString();
    return id == null || id.length() == 0 ? TimeZone.getDefault() : TimeZone.getTimeZone(id);
  }

  public boolean isTimeZoneFieldReadOnly()
  {
    return m_timeZoneFieldReadOnly;
  }

  public void setTimeZoneFieldReadOnly(boolean readOnly)
  {
    m_timeZoneFieldReadOnly = readOnly;
  }

  public void setNeedRepopulateDays(boolean needRepopulateDays)
  {
    m_needRepopulateDays = needRepopulateDays;
  }

  /** Makes the days of the start date's month again when the month changed. */
  public void prepareData()
  {
    if (!m_needRepopulateDays)
      return;
    Calendar cal = new GregorianCalendar(getTimeZone());
    if (getModel().getStartDate() != null)
      cal.setTime(getModel().getStartDate());
    m_days.clear();
    for (int d = 1; d <= cal.getActualMaximum(Calendar.DAY_OF_MONTH); d++)
      m_days.add(d);
    m_needRepopulateDays = false;
  }

  /** The days of the start month, as prepareData made them. */
  public List<Integer> getDays()
  {
    return m_days;
  }
}
