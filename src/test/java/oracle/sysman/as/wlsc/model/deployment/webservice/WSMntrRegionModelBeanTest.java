/*
 * Feeds aggregateStats two servers' rows for one service, Svc, and checks each field of the merged
 * row. The map given to setAggregated must be empty and set before the first call. Each call
 * merges that server's row into the row held under the same key.
 */
package oracle.sysman.as.wlsc.model.deployment.webservice;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.cvo.deployment.webservice.MonitorWebServiceBean;
import oracle.sysman.as.wlsc.model.deployment.WSMntrRegionModelBean;

import org.junit.jupiter.api.Test;

/**
 * Application monitoring, web services: the rows that two servers report for one service merge
 * into one row; counters add up, high and low values and the latest error are kept, and the
 * averages come from the merged totals.
 */
class WSMntrRegionModelBeanTest
{
    /**
     * Builds one server's row from the counters, the execution time figures and the last error
     * with its time.
     */
    private static MonitorWebServiceBean port(int invocations, long executionTotal, long high, long low,
                                              long lastErrorTime, String lastError)
    {
        MonitorWebServiceBean bean = new MonitorWebServiceBean();
        bean.setServerName("ms");
        bean.setInvocationCount(invocations);
        bean.setExecutionTimeTotal(executionTotal);
        bean.setExecutionTimeHigh(high);
        bean.setExecutionTimeLow(low);
        bean.setLastErrorTime(lastErrorTime);
        bean.setLastError(lastError);
        return bean;
    }

    @Test
    void twoServersMergeIntoOneRow() throws Exception
    {
        WSMntrRegionModelBean model = new WSMntrRegionModelBean();
        model.setAggregated(new HashMap<>());
        Map<String, Object> server1 = new HashMap<>();
        // The first server reports 10 invocations, a total of 500, a high of 90, a low of 20, and
        // timeout at time 1000.
        server1.put("Svc", port(10, 500, 90, 20, 1000L, "timeout"));
        Map<String, Object> server2 = new HashMap<>();
        server2.put("Svc", port(30, 900, 70, 5, 2000L, "refused"));

        // Only the middle argument, the per-server map, is used here.
        model.aggregateStats(null, server1, null);
        model.aggregateStats(null, server2, null);

        MonitorWebServiceBean row = (MonitorWebServiceBean) model.getAggregated().get("Svc");
        assertEquals("", row.getServerName());
        // The merged row counts two servers.
        assertEquals(2, row.getActiveServerCount());
        assertEquals(40, row.getInvocationCount());
        assertEquals(1400L, row.getExecutionTimeTotal());
        // The average comes from the merged totals: 1400 / 40 = 35. Averaging the per-server
        // averages, 50 and 30, would give 40 instead.
        assertEquals(35L, row.getExecutionTimeAverage());
        // The high keeps max(90, 70) and the low keeps min(20, 5).
        assertEquals(90L, row.getExecutionTimeHigh());
        assertEquals(5L, row.getExecutionTimeLow());
        // The later error time, 2000, wins, so refused replaces timeout.
        assertEquals("refused", row.getLastError());
        assertEquals(2000L, row.getLastErrorTime());
    }
}
