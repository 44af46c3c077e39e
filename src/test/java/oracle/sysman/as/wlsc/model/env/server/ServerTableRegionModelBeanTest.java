package oracle.sysman.as.wlsc.model.env.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.server.ServerTableBean;
import oracle.sysman.as.wlsc.model.env.utils.ServerTaskHandler;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Servers table control: suspending the selected servers confirms only the running ones and
 * calls suspend on their life-cycle runtime; a server that is shut down is left out.
 */
class ServerTableRegionModelBeanTest
{
    @Test
    void suspendRunsOnlyOnTheRunningServer() throws Exception
    {
        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer,ms1,ms2"))
        {
            ObjectName running = StandInDomain.served("ServerLifeCycleRuntime", "ms1");
            ObjectName shutdown = StandInDomain.served("ServerLifeCycleRuntime", "ms2");
            domain.mbs.invoke(shutdown, "forceShutdown", null, null);

            MBeanServerConnection conn = domain.connect();
            ServerTableRegionModelBean model = new ServerTableRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            List<ConsoleValueObject> rows = new ArrayList<>();
            for (String name : new String[] { "ms1", "ms2" })
            {
                ServerTableBean row = new ServerTableBean();
                row.setName(name);
                rows.add(row);
            }

            String[] confirm = model.suspendConfirm(rows);
            assertEquals("ms1", confirm[0].trim());

            model.doTask(rows, ServerTaskHandler.ControlCommands.suspend);
            assertEquals("SUSPENDED", domain.mbs.getAttribute(running, "State"));
            assertEquals("SHUTDOWN", domain.mbs.getAttribute(shutdown, "State"));
        }
    }
}
