/*
 * The test registers a JMS server's configuration bean and one runtime bean carrying paging
 * counters, then opens the paging table by the configuration bean's name and reads the rows. It
 * shows that the table reaches the runtime from the server's configuration handle and copies the
 * runtime's counters into JMSServerMonitorPagingBean rows.
 */
package oracle.sysman.as.wlsc.model.jms.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import javax.management.MBeanServerConnection;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.server.JMSServerMonitorPagingBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Paging tab of a JMS server's monitoring page: one row per runtime of the server, with its paging
 * statistics as the runtime reports them.
 */
class JMSServerMonitorPagingTableModelBeanTest
{
    @Test
    void showsThePhysicalReadCountOfTheServersRuntime() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            domain.register(StandInDomain.name("com.bea:Name=js1,Type=JMSServer")).set("Name", "js1");
            // The runtime shares the Name js1 with the configuration bean and adds a Location key;
            // all five paging counters get values, and the two asserted ones differ (7 read, 9
            // write), so swapped columns would show.
            domain.register(StandInDomain.name("com.bea:Name=js1,Type=JMSServerRuntime,Location=AdminServer"))
                  .set("Name", "js1").set("PagingPhysicalReadCount", 7L).set("MessagesPagedInTotalCount", 3L)
                  .set("PagingPhysicalWriteCount", 9L).set("PagingAllocatedWindowBufferBytes", 0L).set("PagingAllocatedIoBufferBytes", 0L);

            MBeanServerConnection conn = domain.connect();
            JMSServerMonitorPagingTableModelBean model = new JMSServerMonitorPagingTableModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            // The handle is the configuration bean's name, not the runtime's; with only one
            // runtime registered, exactly one row is expected.
            model.setHandle("com.bea:Name=js1,Type=JMSServer");
            model.initializeData();
            List<ConsoleValueObject> rows = model.getCollection();

            assertEquals(1, rows.size());
            assertEquals(7L, ((JMSServerMonitorPagingBean) rows.get(0)).getPagingPhysicalReadCount());
            assertEquals(9L, ((JMSServerMonitorPagingBean) rows.get(0)).getPagingPhysicalWriteCount());
        }
    }
}
