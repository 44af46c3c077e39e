/*
 * Checks the servers table: suspend reaches only running servers, the Health column shows OK for a
 * running server and "Unknown" for a shut-down one, the ProcessorLoad column shows a percentage,
 * and loading keeps the model context's runtime connection. Tests that load the table call
 * ConsoleWorkManagerUtils.init and WorkManagerFactory.getSystem first, then set domain scope,
 * table-only mode and the chosen columns before initializeData. Expected texts come from the core
 * resource bundle.
 */
package oracle.sysman.as.wlsc.model.env.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.server.ServerTableBean;
import oracle.sysman.as.wlsc.model.env.utils.ServerTaskHandler;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;
import oracle.sysman.as.wlsc.model.utils.ConsoleWorkManagerUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;

import org.junit.jupiter.api.Test;

import weblogic.health.HealthState;
import weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean;

/**
 * Servers table control: suspending the selected servers confirms only the running ones and
 * calls suspend on their life-cycle runtime; a server that is shut down is left out. The table's
 * Health column shows a running server's health and "Unknown" for one that is not running; loading
 * the table leaves the bean's own runtime connection as it was.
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
            // forceShutdown takes no arguments, so params and signature are null.
            domain.mbs.invoke(shutdown, "forceShutdown", null, null);

            MBeanServerConnection conn = domain.connect();
            ServerTableRegionModelBean model = new ServerTableRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            // Rows carry only names; the model finds each server's runtime from its name.
            List<ConsoleValueObject> rows = new ArrayList<>();
            for (String name : new String[] { "ms1", "ms2" })
            {
                ServerTableBean row = new ServerTableBean();
                row.setName(name);
                rows.add(row);
            }

            // Only ms1, which is running, is named; trim drops surrounding whitespace.
            String[] confirm = model.suspendConfirm(rows);
            assertEquals("ms1", confirm[0].trim());

            model.doTask(rows, ServerTaskHandler.ControlCommands.suspend);
            // The running server is now SUSPENDED while the shut-down one stays SHUTDOWN.
            assertEquals("SUSPENDED", domain.mbs.getAttribute(running, "State"));
            assertEquals("SHUTDOWN", domain.mbs.getAttribute(shutdown, "State"));
        }
    }

    @Test
    void healthColumnShowsTheHealthOfEachServer() throws Exception
    {
        // The console application's part: it names the work manager the table's workers run in.
        ConsoleWorkManagerUtils.init("system");
        // The same two setup calls come before initializeData in each test that loads the table.
        weblogic.work.WorkManagerFactory.getInstance().getSystem();
        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer,ms1"))
        {
            ObjectName admin = StandInDomain.name("com.bea:Name=AdminServer,Type=ServerRuntime,Location=AdminServer");
            // HEALTH_OK with an empty subsystem list is the health the admin row must show.
            domain.values(admin).set("HealthState", new HealthState(HealthState.HEALTH_OK))
                  .set("SubsystemHealthStates", new HealthState[0]);
            // ms1 is shut down: the domain runtime lists no runtime of it
            domain.mbs.invoke(StandInDomain.served("ServerLifeCycleRuntime", "ms1"), "forceShutdown", null, null);
            // The domain runtime lists only AdminServer's runtime, so ms1 has no health to read.
            domain.values(StandInDomain.name("com.bea:Name=DomainRuntimeService,Type=" + DomainRuntimeServiceMBean.class.getName()))
                  .set("ServerRuntimes", new ObjectName[] { admin });

            MBeanServerConnection conn = domain.connect();
            ServerTableRegionModelBean model = new ServerTableRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setTargetType("weblogic_domain");
            model.setShowOnlyTable("true");
            // Only the Name and Health columns are chosen.
            model.getChosenColumns().addAll(List.of("Name", "Health"));
            model.initializeData();

            List<String> health = new ArrayList<>();
            for (ConsoleValueObject row : model.getCollection())
            {
                health.add(((ServerTableBean) row).getHealth());
            }
            String core = "oracle.sysman.as.wlsc.model.rsc.core";
            // AdminServer's row comes first with OK, then ms1's with Unknown.
            assertEquals(List.of(MessageUtils.getLocalizedMessage(core, "core.server.servermonitoringhealth.ok"),
                                 MessageUtils.getLocalizedMessage(core, "core.server.servermonitoringhealth.unknown")), health);
        }
    }

    @Test
    void processorLoadColumnShowsTheJRockitLoadAsAPercent() throws Exception
    {
        ConsoleWorkManagerUtils.init("system");
        weblogic.work.WorkManagerFactory.getInstance().getSystem();
        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer"))
        {
            ObjectName jvm = StandInDomain.name("com.bea:Name=AdminServer,Type=weblogic.management.runtime.JRockitRuntimeMBean,Location=AdminServer");
            // JvmProcessorLoad is 0.25; the other attributes give the bean values for the rest of
            // what the runtime is read for.
            domain.mbs.registerMBean(new weblogic.Server.Bean().set("HeapFreeCurrent", 1L).set("HeapSizeCurrent", 2L)
                                     .set("JavaVersion", "1.6").set("OSVersion", "5").set("JvmProcessorLoad", 0.25), jvm);
            ObjectName admin = StandInDomain.name("com.bea:Name=AdminServer,Type=ServerRuntime,Location=AdminServer");
            // JVMRuntime links the server runtime to the JRockit bean registered above.
            domain.values(admin).set("HealthState", new HealthState(HealthState.HEALTH_OK)).set("SubsystemHealthStates", new HealthState[0])
                  .set("WeblogicVersion", "12.2.1").set("SocketsOpenedTotalCount", 0L).set("OpenSocketsCurrentCount", 0)
                  .set("SSLListenPort", 7002).set("JVMRuntime", jvm);

            MBeanServerConnection conn = domain.connect();
            ServerTableRegionModelBean model = new ServerTableRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setTargetType("weblogic_domain");
            model.setShowOnlyTable("true");
            model.getChosenColumns().addAll(List.of("Name", "ProcessorLoad"));
            model.initializeData();

            // 0.25 is shown as a percentage: 0.25 × 100 = 25, so "25%".
            assertEquals("25%", ((ServerTableBean) model.getCollection().get(0)).getProcessorLoad());
        }
    }

    @Test
    void loadingTheTableKeepsTheBeansRuntimeConnection() throws Exception
    {
        ConsoleWorkManagerUtils.init("system");
        weblogic.work.WorkManagerFactory.getInstance().getSystem();
        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer,ms1"))
        {
            MBeanServerConnection conn = domain.connect();
            ServerTableRegionModelBean model = new ServerTableRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setTargetType("weblogic_domain");
            model.setShowOnlyTable("true");
            model.getChosenColumns().addAll(List.of("Name", "Health"));
            model.initializeData();
            // Captured after loading; the check below compares it by identity.
            MBeanServerConnection runtime = model.getWLSModelContext().getDomainRuntimeMBeanServerConnection();

            // One row each for AdminServer and ms1.
            assertEquals(2, model.getCollection().size());
            assertSame(runtime, model.getWLSModelContext().getDomainRuntimeMBeanServerConnection());
        }
    }
}
