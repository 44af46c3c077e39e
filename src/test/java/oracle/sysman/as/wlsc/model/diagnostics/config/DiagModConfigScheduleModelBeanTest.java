/*
 * Checks how the schedule page maps a schedule object onto a policy's schedule MBean and back. The
 * first test starts from a five-minute schedule and saves a 120-minute interval. It expects the
 * cron-like fields to become an every-second-hour form, and a second initializeData to read the
 * interval back as 120. The second test points the policy at an unregistered schedule MBean and
 * expects saveChanges to throw.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.jms.StandInDomain;
import oracle.sysman.emSDK.sch.Schedule;

import org.junit.jupiter.api.Test;

/**
 * Schedule of a diagnostic policy: the page's schedule is written to the policy's schedule bean
 * (cron-like Second, Minute, Hour, ... attributes) in the edit session, and read back from it.
 */
class DiagModConfigScheduleModelBeanTest
{
    @Test
    void savesAnEveryTwoHoursScheduleAndReadsItBack() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName schedule = StandInDomain.name("com.bea:Name=LowHeap,Type=WLDFScheduleBean");
            // The starting schedule is second 0, every fifth minute, every hour, any day. The save
            // must overwrite both Minute and Hour.
            domain.register(schedule).set("Second", "0").set("Minute", "*/5").set("Hour", "*")
                  .set("dayOfWeek", "*").set("dayOfMonth", "*");
            ObjectName policy = StandInDomain.name("com.bea:Name=LowHeap,Type=weblogic.diagnostics.descriptor.WLDFWatchBean");
            domain.register(policy).set("Name", "LowHeap").set("Schedule", schedule);

            MBeanServerConnection conn = domain.connect();
            DiagModConfigScheduleModelBean model = new DiagModConfigScheduleModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setHandle(policy.toString());
            model.initializeData();
            model.getScheduleBean().setSchedule(new Schedule(Schedule.FREQ_MINUTES, 120, null, null, null, null, null));
            model.saveChanges();

            assertEquals("*/2", domain.mbs.getAttribute(schedule, "Hour"));
            assertEquals("0", domain.mbs.getAttribute(schedule, "Minute"));
            // Reloading after the save checks that the stored fields convert back to the same
            // 120-minute interval.
            model.initializeData();
            assertEquals(120, model.getScheduleBean().getSchedule().getInterval());
        }
    }

    @Test
    void aScheduleTheServerCannotWriteFailsTheSave() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            // the policy names a schedule bean the server does not have
            ObjectName policy = StandInDomain.name("com.bea:Name=LowHeap,Type=weblogic.diagnostics.descriptor.WLDFWatchBean");
            domain.register(policy).set("Name", "LowHeap").set("Schedule", StandInDomain.name("com.bea:Name=Gone,Type=WLDFScheduleBean"));

            MBeanServerConnection conn = domain.connect();
            DiagModConfigScheduleModelBean model = new DiagModConfigScheduleModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setHandle(policy.toString());
            model.initializeData();
            model.getScheduleBean().setSchedule(new Schedule(Schedule.FREQ_MINUTES, 10, null, null, null, null, null));
            // The save must reach the missing schedule MBean, so the failure has to surface as an
            // exception.
            assertThrows(Exception.class, model::saveChanges);
        }
    }
}
