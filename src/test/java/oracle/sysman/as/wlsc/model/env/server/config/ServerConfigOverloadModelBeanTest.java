/*
 * Checks that the overload tab shows and saves the server failure trigger's stuck-thread limits.
 * Setup links ms1's OverloadProtection bean to a ServerFailureTrigger holding 600 and 0, the page
 * loads the server, the form is edited to 300 and 2, and the trigger must then hold those as
 * integers with the edit session activated.
 */
package oracle.sysman.as.wlsc.model.env.server.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.env.server.config.ServerConfigOverloadBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Server configuration, overload tab: the page shows the server failure trigger's stuck-thread
 * limits and saves the edited ones back on the trigger, as numbers, within the edit session.
 */
class ServerConfigOverloadModelBeanTest
{
    @Test
    void showsAndSavesTheStuckThreadLimits() throws Exception
    {
        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer,ms1"))
        {
            ObjectName server = StandInDomain.served("Server", "ms1");
            ObjectName overload = StandInDomain.name("com.bea:Name=ms1,Type=OverloadProtection,Server=ms1");
            // The overload and trigger names carry the Server=ms1 key.
            ObjectName trigger = StandInDomain.name("com.bea:Name=ms1,Type=ServerFailureTrigger,Server=ms1");
            domain.register(trigger).set("Name", "ms1").set("MaxStuckThreadTime", 600).set("StuckThreadCount", 0);
            domain.register(overload).set("Name", "ms1").set("ServerFailureTrigger", trigger);
            // Links server to overload protection, which in turn names the trigger.
            domain.values(server).set("OverloadProtection", overload);

            MBeanServerConnection conn = domain.connect();
            ServerConfigOverloadModelBean model = new ServerConfigOverloadModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setHandle(server.toString());
            model.initializeData();
            ServerConfigOverloadBean form = model.getServerConfigOverloadBean();
            // The form shows the trigger's value, 600.
            assertEquals(600, form.getMaxStuckThreadTime());

            form.setMaxStuckThreadTime(300);
            form.setStuckThreadCount(2);
            model.saveChanges();

            // assertEquals boxes 300 as an Integer, so a value saved as a String or Long would
            // fail.
            assertEquals(300, domain.mbs.getAttribute(trigger, "MaxStuckThreadTime"));
            assertEquals(2, domain.mbs.getAttribute(trigger, "StuckThreadCount"));
            assertTrue(domain.activated());
        }
    }
}
