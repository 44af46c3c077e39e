/*
 * Feeds aggregateStats two per-server maps, each keyed by the pool name eis/pool. It then reads
 * the merged row from the map given to setAggregated, which must be set, empty, before the first
 * call. Each call folds that server's row into the row already held under the same key.
 */
package oracle.sysman.as.wlsc.model.deployment.connector;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.cvo.deployment.connector.MonitorConnectionPoolTableBean;

import org.junit.jupiter.api.Test;

import weblogic.health.HealthState;

/**
 * Application monitoring, connector pools: one pool's rows from two servers merge into one row
 * whose current counts are the servers' sums, whose high counts are the larger one and whose
 * health is the worse one.
 */
class ConnectorMntrConnPoolTblRegionModelBeanTest
{
    /**
     * Builds one server's row for the pool. Only the server name, the active counts and the health
     * state are set.
     */
    private static MonitorConnectionPoolTableBean pool(int active, int activeHigh, int state)
    {
        MonitorConnectionPoolTableBean bean = new MonitorConnectionPoolTableBean();
        bean.setServerName("ms");
        bean.setActiveConnectionsCurrentCount(active);
        bean.setActiveConnectionsHighCount(activeHigh);
        bean.setHealthState(new HealthState(state));
        return bean;
    }

    @Test
    void twoServersMergeIntoOneRow() throws Exception
    {
        ConnectorMntrConnPoolTblRegionModelBean model = new ConnectorMntrConnPoolTblRegionModelBean();
        model.setAggregated(new HashMap<>());
        Map<String, Object> server1 = new HashMap<>();
        server1.put("eis/pool", pool(3, 8, HealthState.HEALTH_OK));
        Map<String, Object> server2 = new HashMap<>();
        server2.put("eis/pool", pool(4, 6, HealthState.HEALTH_WARN));

        // The first and third arguments are null. Only the per-server map is used in this merge.
        model.aggregateStats(null, server1, null);
        model.aggregateStats(null, server2, null);

        MonitorConnectionPoolTableBean row = (MonitorConnectionPoolTableBean) model.getAggregated().get("eis/pool");
        // The merged row covers more than one server, so its server name is empty rather than ms.
        assertEquals("", row.getServerName());
        // Current counts add up: 3 + 4 = 7. High counts keep the larger value, max(8, 6) = 8.
        assertEquals(7, row.getActiveConnectionsCurrentCount());
        assertEquals(8, row.getActiveConnectionsHighCount());
        // HEALTH_WARN from the second server outranks HEALTH_OK from the first.
        assertEquals(HealthState.HEALTH_WARN, row.getHealthState().getState());
    }
}
