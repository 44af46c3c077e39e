/*
 * Builds a blackout with one host target and one schedule: a start date and time, an interval
 * pattern of magnitude 2 in days, and a 90-minute duration. It writes the blackout with getContent
 * and populates a new Blackout from that content. It then compares each field read back with what
 * was set.
 */
package oracle.sysman.gcagent.cxl.oms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.client.TMBlackoutSchedule;
import oracle.sysman.emSDK.agent.client.TMSchedule;

import org.junit.jupiter.api.Test;

/**
 * A blackout written as its document reads back with its targets, schedule and duration.
 */
class BlackoutDocumentTest
{
  @Test
  void blackoutDocumentReadsBack() throws Exception
  {
    Blackout blackout = new Blackout();
    blackout.setName("patch");
    blackout.setConsoleCreated(false);
    blackout.addTarget(TargetID.generateID("host", "h1"));
    TMBlackoutSchedule schedule = new TMBlackoutSchedule();
    // The date is parsed with the ScheduleUtils format and later formatted back with
    // getDateComponent, so the round trip must give the same text.
    schedule.setStartDate(oracle.sysman.gcagent.common.ScheduleUtils.getDateFormat().parse("2026-12-24"));
    // The start time is kept as separate text and is joined to the date only in the assertion.
    schedule.setStartTime("22:00");
    TMSchedule.IntervalPattern every = new TMSchedule.IntervalPattern();
    every.setMagnitude(2);
    every.setUnits("Day");
    schedule.setPattern(every);
    TMBlackoutSchedule.Duration duration = new TMBlackoutSchedule.Duration();
    duration.setMagnitude(90);
    duration.setUnits("MINUTES");
    schedule.setDuration(duration);
    blackout.addSchedule(schedule);

    Blackout read = new Blackout();
    read.populate(blackout.getContent());
    assertEquals("patch", read.getName());
    assertFalse(read.isConsoleCreated());
    assertEquals("h1", read.getTargets().iterator().next().getName());
    TMBlackoutSchedule got = read.getSchedules().get(0);
    assertEquals("2026-12-24 22:00", oracle.sysman.gcagent.common.ScheduleUtils.getDateComponent(got.getStartDate())
                 + " " + got.getStartTime());
    // The cast needs the pattern to come back as an IntervalPattern; the magnitude is compared as
    // an Integer.
    assertEquals(Integer.valueOf(2), ((TMSchedule.IntervalPattern)got.getPattern()).getMagnitude());
    // Units and magnitude come back exactly as they were set.
    assertEquals("MINUTES 90", got.getDuration().getUnits() + " " + got.getDuration().getMagnitude());
  }
}
