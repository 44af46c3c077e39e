/*
 * Builds two metric views in a named in-memory H2 database running in Oracle mode. It fills them
 * with current and historical rows for two WebLogic servers, then points "emrep.url" at that
 * database so MetricUtil reads its rows from there. The tests check three things: current rows
 * split into named key parts, historical roll-ups limited to a time window, and response status
 * looked up per target. The setup connection stays open for the whole class, and close() shuts it
 * and clears the property.
 */
package oracle.sysman.emInternalSDK.core.metricabs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Metric rows and response status as the home pages read them, from a repository in H2. */
class MetricUtilTest {
    /**
     * NON_KEYWORDS=VALUE lets the column named value be used as a plain identifier.
     * DB_CLOSE_DELAY=-1 keeps the in-memory database for the life of the JVM, so connections
     * opened by MetricUtil see the rows inserted here.
     */
    private static final String URL = "jdbc:h2:mem:metrics;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1";
    /**
     * Connection used for the setup inserts, shared by row().
     */
    private static Connection keep;

    @BeforeAll
    static void repository() throws Exception {
        keep = DriverManager.getConnection(URL);
        try (Statement s = keep.createStatement()) {
            // Both views get the same column layout, so row() can insert into either one.
            for (String view : new String[] { "MGMT$METRIC_CURRENT", "MGMT$METRIC_DETAILS" })
                s.execute("CREATE TABLE " + view + " (target_name VARCHAR(64), target_type VARCHAR(64), metric_name VARCHAR(64),"
                        + " metric_column VARCHAR(64), key_value VARCHAR(128), value NUMBER, string_value VARCHAR(128),"
                        + " collection_timestamp TIMESTAMP)");
        }
        long now = System.currentTimeMillis();
        // Response/Status is 1 for srv1 and 0 for srv2. srv3 has no row at all.
        row("MGMT$METRIC_CURRENT", "srv1", "Response", "Status", null, 1, now);
        row("MGMT$METRIC_CURRENT", "srv2", "Response", "Status", null, 0, now);
        // key_value holds the key parts separated by ';'. They are matched in order to the names
        // in the keys map, so "ds1;p1" becomes name=ds1 and partition=p1.
        row("MGMT$METRIC_CURRENT", "srv1", "jdbc", "open", "ds1;p1", 5, now);
        row("MGMT$METRIC_CURRENT", "srv1", "jdbc", "open", "ds2;p1", 7, now);
        // The history rows are one hour, two hours and three days old. The one-day window sees 2
        // and 4, giving AVG 3 and SUM 6. The seven-day window also sees 100, giving SUM 106.
        row("MGMT$METRIC_DETAILS", "srv1", "jdbc", "open", "ds1;p1", 2, now - 3600_000L);
        row("MGMT$METRIC_DETAILS", "srv1", "jdbc", "open", "ds1;p1", 4, now - 7200_000L);
        row("MGMT$METRIC_DETAILS", "srv1", "jdbc", "open", "ds1;p1", 100, now - 3 * 86400_000L);
        // The property is set only once the rows exist.
        System.setProperty("emrep.url", URL);
    }

    private static void row(String view, String target, String metric, String column, String key, double value, long time)
            throws Exception {
        // target_type is always 'weblogic_j2eeserver' and string_value is always NULL; only
        // numeric values are stored.
        try (PreparedStatement p = keep.prepareStatement("INSERT INTO " + view + " VALUES (?, 'weblogic_j2eeserver', ?, ?, ?, ?, NULL, ?)")) {
            p.setString(1, target);
            p.setString(2, metric);
            p.setString(3, column);
            p.setString(4, key);
            p.setDouble(5, value);
            p.setTimestamp(6, new Timestamp(time));
            p.executeUpdate();
        }
    }

    @AfterAll
    static void close() throws Exception {
        keep.close();
        System.clearProperty("emrep.url");
    }

    /**
     * The LinkedHashMap keeps "name" before "partition", matching the order of the parts in
     * key_value. The null partition puts no limit on that part. A null ds puts no limit on the
     * name, and returns the rows for both data sources.
     */
    private static List<Map<String, Object>> jdbc(MetricUtil.Duration duration, MetricUtil.ValueComputation vc, String ds) {
        LinkedHashMap<String, String> keys = new LinkedHashMap<String, String>();
        keys.put("name", ds);
        keys.put("partition", null);
        return MetricUtil.getMetrics("srv1", "weblogic_j2eeserver", "jdbc", Arrays.asList("open"), false, keys, duration, vc);
    }

    @Test
    void currentRowsCarryTheirKeysAndMatchTheWantedKey() {
        List<Map<String, Object>> rows = jdbc(MetricUtil.Duration.REALTIME, null, "ds2");
        assertEquals(1, rows.size());
        assertEquals("ds2", rows.get(0).get("name"));
        assertEquals("p1", rows.get(0).get("partition"));
        assertEquals(7.0, ((Number) rows.get(0).get("open")).doubleValue());
        // With no name given, both the ds1 and ds2 rows come back.
        assertEquals(2, jdbc(MetricUtil.Duration.REALTIME, null, null).size());
    }

    @Test
    void historyRollsUpOnlyTheValuesInsideTheWindow() {
        // Only the current rows for ds1 have a value of 5, and that value is not part of any sum.
        // The history results come from the details view alone: 2+4 over one day, and 2+4+100 over
        // seven days.
        assertEquals(3.0, ((Number) jdbc(MetricUtil.Duration.ONE_DAY, MetricUtil.ValueComputation.AVG, "ds1").get(0).get("open")).doubleValue());
        assertEquals(6.0, ((Number) jdbc(MetricUtil.Duration.ONE_DAY, MetricUtil.ValueComputation.SUM, "ds1").get(0).get("open")).doubleValue());
        assertEquals(106.0, ((Number) jdbc(MetricUtil.Duration.SEVEN_DAYS, MetricUtil.ValueComputation.SUM, "ds1").get(0).get("open")).doubleValue());
    }

    @Test
    void responseStatusIsKeyedByTheCallersDetailsAndSkipsUnknownTargets() {
        MetricTargetDetail up = new MetricTargetDetail("srv1", "weblogic_j2eeserver");
        MetricTargetDetail down = new MetricTargetDetail("srv2", "weblogic_j2eeserver");
        MetricTargetDetail unknown = new MetricTargetDetail("srv3", "weblogic_j2eeserver");
        // The result is looked up by the same detail objects that were passed in. srv3 has no
        // status row and gets no entry at all, rather than a null one.
        Map<MetricTargetDetail, Integer> status = MetricUtil.getResponseMetrics(Arrays.asList(up, down, unknown));
        assertEquals(Integer.valueOf(1), status.get(up));
        assertEquals(Integer.valueOf(0), status.get(down));
        assertFalse(status.containsKey(unknown));
    }
}
