/*
 * Checks two behaviours of the collection-item types. A Schedule over a WeekSchedule with all
 * seven days set gives a first firing within a day of now, and its firings end exactly at
 * getEffectiveTo. A CollectionItem also carries its SupplementalData into the item that
 * toTMCollectionItem returns.
 */
package oracle.sysman.emSDK.emd.dtd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

/** A collection item's schedule and its conversion for the agent. */
class CollectionItemTest
{
  @Test
  void dailyScheduleStartedYearsAgoFiresFromNowUntilItsEnd() throws Exception
  {
    WeekSchedule everyDay = new WeekSchedule();
    for (int day = 1; day <= 7; day++)
      everyDay.setScheduleOnDay(day, true);
    Schedule schedule = new Schedule();
    schedule.setScheduleable(everyDay);
    long now = System.currentTimeMillis();
    schedule.setStartDateTime("2020-01-01", "00:00");
    // The end is two days after now at 12:00, where 86400000L is one day in milliseconds, so the
    // start date long in the past does not decide when firing ends.
    schedule.setEndDateTime(new SimpleDateFormat("yyyy-MM-dd").format(new Date(now + 2 * 86400000L)), "12:00");

    long first = schedule.getFirstTime(now);
    assertTrue(first >= now && first < now + 86400000L);
    // The test expects two getNextTime steps from the first firing to land exactly on the end
    // time, not past it.
    long last = schedule.getNextTime(schedule.getNextTime(first));
    assertEquals(schedule.getEffectiveTo(), last);
  }

  @Test
  void supplementalDataReachesTheAgentsItem()
  {
    CollectionItem item = new CollectionItem("host", "Load");
    SupplementalData data = new SupplementalData();
    data.setM_data("cpu");
    item.addSupplementalData(data);

    assertEquals("cpu", item.toTMCollectionItem().getSupplementalData().get(0).getName());
  }
}
