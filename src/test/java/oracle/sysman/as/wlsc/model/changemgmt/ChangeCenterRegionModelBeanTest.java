/*
 * Restarts two selected change-center rows, a managed server and a JDBC resource, through begin
 * and then execute. It then checks the MBean server's task runtimes and the server's state, along
 * with the handler's success and failure messages. The connection is set on the shared per-request
 * MAS singleton before the model is built. It is reset to null in finally so that no later code
 * sees this domain.
 */
package oracle.sysman.as.wlsc.model.changemgmt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.jms.StandInDomain;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

import org.junit.jupiter.api.Test;

/**
 * Change center's pending restarts: restarting the selected rows stops and starts each server
 * through its life cycle runtime (the stand-in server's), and a row without one (a resource) is
 * reported as failed.
 */
class ChangeCenterRegionModelBeanTest
{
    /**
     * Builds one pending-restart row as a map keyed Name, Type and objectName. The server row's
     * objectName is its life cycle runtime, and the resource row's is its system resource name.
     */
    private static Map<String, Object> row(String name, String type, ObjectName oName)
    {
        Map<String, Object> row = new HashMap<>();
        row.put("Name", name);
        row.put("Type", type);
        row.put("objectName", oName);
        return row;
    }

    @Test
    void restartsTheSelectedServersAndReportsTheRest() throws Exception
    {
        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer,ms1"))
        {
            ObjectName lifeCycle = StandInDomain.served("ServerLifeCycleRuntime", "ms1");
            MBeanServerConnection conn = domain.connect();
            PerRequestMASConnection.getInstance().setMasConn(conn, conn);
            try
            {
                ChangeCenterRegionModelBean model = new ChangeCenterRegionModelBean();
                // doBeginRestartTask takes the rows and must run before doExecuteRestartTask,
                // which does the restarts.
                model.doBeginRestartTask(List.of(row("ms1", "managedServer", lifeCycle),
                    row("ds1", "resource", new ObjectName("com.bea:Name=ds1,Type=JDBCSystemResource"))));
                model.doExecuteRestartTask();

                // Two life cycle task runtimes are expected, one for stopping ms1 and one for
                // starting it. The resource row adds none.
                assertEquals(2, conn.queryNames(new ObjectName("com.bea:Type=ServerLifeCycleTaskRuntime,*"), null).size());
                // A state of RUNNING after both tasks shows that the start ran after the stop.
                assertEquals("RUNNING", conn.getAttribute(lifeCycle, "State"));
                RestartControlTaskHandler handler = model.getControlTaskHandler();
                assertTrue(handler.isShowingSucceedNames() && handler.getSucceedMessage().endsWith("ms1"));
                assertTrue(handler.isShowingFailedNames() && handler.getFailedMessage().endsWith("ds1"));
            }
            finally
            {
                PerRequestMASConnection.getInstance().setMasConn(null, null);
            }
        }
    }
}
