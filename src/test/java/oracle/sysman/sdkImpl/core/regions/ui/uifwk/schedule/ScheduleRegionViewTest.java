/*
 * Drives the schedule region view against a ScheduleRegionModel placed in page-flow scope under
 * regionModel. One test gives the start field a converter in a fixed zone. It checks that a start
 * set through the view is stored in the model shifted into that zone, while the view still returns
 * the instant that was set. The other checks that switching the repeat type to one-time keeps an
 * end-date duration.
 */
package oracle.sysman.sdkImpl.core.regions.ui.uifwk.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.TimeZone;

import javax.faces.component.UIInput;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.input.RichInputDate;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkImpl.core.regions.uimodel.uifwk.schedule.ScheduleRegionModel;
import oracle.sysman.sdkImpl.core.regions.uimodel.uifwk.schedule.ScheduleRegionModel.DurationType;
import oracle.sysman.sdkImpl.core.regions.uimodel.uifwk.schedule.ScheduleRegionModel.RepeatType;

import org.apache.myfaces.trinidad.convert.DateTimeConverter;
import org.junit.jupiter.api.Test;

/** The schedule region as a page's task flow shows it: a later start in the user's time zone. */
class ScheduleRegionViewTest
{
  @Test
  void laterStartIsKeptInTheChosenZoneAndShownInTheServerZone()
  {
    ScheduleRegionModel model = new ScheduleRegionModel();
    model.setScheduleType("later");
    AdfUtil.pageFlowScope().put("regionModel", model);
    try
    {
      ScheduleRegionView view = new ScheduleRegionView();
      // A later schedule is expected to require a start date but not an end date.
      assertTrue(view.isStartDateRequired());
      assertFalse(view.isEndDateRequired());

      DateTimeConverter conv = new DateTimeConverter();
      conv.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
      RichInputDate field = new RichInputDate();
      field.setConverter(conv);
      // The view takes its time zone from this field's converter.
      view.setStartDateComp(field);

      Date start = new Date(1_800_000_000_000L);
      view.setStartDate(start);
      long t = start.getTime();
      // This is the field zone's offset minus the JVM default zone's offset at that instant. With
      // a default of UTC, for example, the shift is +9 hours, so the model holds the time nine
      // hours later.
      long shift = TimeZone.getTimeZone("Asia/Tokyo").getOffset(t) - TimeZone.getDefault().getOffset(t);
      assertEquals("Asia/Tokyo", model.getTimeZoneString());
      assertEquals(new Date(t + shift), model.getStartDate());
      // The view shifts back on read, so its getter returns the original instant.
      assertEquals(start, view.getStartDate());
    }
    finally
    {
      AdfUtil.pageFlowScope().remove("regionModel");
    }
  }

  @Test
  void choosingOneTimeOnlyKeepsTheEndDateDuration()
  {
    ScheduleRegionModel model = new ScheduleRegionModel();
    model.setDurationType(DurationType.END_DATE_DURATION.getId());
    AdfUtil.pageFlowScope().put("regionModel", model);
    try
    {
      // The event's old value is daily and its new value one-time-only.
      new ScheduleRegionView().processRepeatType(new ValueChangeEvent(new UIInput(), "daily", RepeatType.ONE_TIME_ONLY));
      assertEquals(DurationType.END_DATE_DURATION.getId(), model.getDurationType());
    }
    finally
    {
      AdfUtil.pageFlowScope().remove("regionModel");
    }
  }
}
