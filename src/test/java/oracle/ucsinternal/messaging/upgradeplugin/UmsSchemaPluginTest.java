/*
 * Creates an in-memory H2 database in Oracle mode holding one row of a schema version registry. It
 * then examines that row with the schema plug-in three times, changing the target version or the
 * row's status between calls. DB_CLOSE_DELAY=-1 keeps the named database alive for the life of the
 * JVM.
 */
package oracle.ucsinternal.messaging.upgradeplugin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plugin.UpgradePlugin.PluginStatus;

import org.junit.jupiter.api.Test;

/** The schema upgrade plug-in examines the schema version registry of the messaging schema. */
class UmsSchemaPluginTest {

    @Test
    void examinesRegisteredSchemaVersion() throws Exception {
        Connection db = DriverManager.getConnection("jdbc:h2:mem:registry;MODE=Oracle;DB_CLOSE_DELAY=-1");
        try (Statement s = db.createStatement()) {
            s.execute("CREATE TABLE SCHEMA_VERSION_REGISTRY (COMP_ID VARCHAR(30), COMP_NAME VARCHAR(100), MRC_NAME VARCHAR(30),"
                + " MR_NAME VARCHAR(30), MR_TYPE VARCHAR(30), OWNER VARCHAR(30), VERSION VARCHAR(30), STATUS VARCHAR(30))");
            // One registered component: owner DEV_UMS, matching UMS.schema below, version
            // 12.1.3.0.0, status VALID.
            s.execute("INSERT INTO SCHEMA_VERSION_REGISTRY VALUES ('UCSUMS', 'User Messaging Service', 'DEV', 'UCSUMS', 'UCSUMS',"
                + " 'DEV_UMS', '12.1.3.0.0', 'VALID')");
        }

        // the upgrade assistant's part: the plan step, the schema's values and the DBA connection
        UmsSchemaPlugin plugin = new UmsSchemaPlugin(new PlanStep("UCSUMS"));
        plugin.setDBAConnection(db);
        plugin.setValue("UMS.schema", "DEV_UMS");
        plugin.setValue("UMS.dbType", "Oracle");
        plugin.setValue("UMS.newVersion", "12.2.1.0.0");
        // The registered 12.1.3.0.0 is behind the new 12.2.1.0.0, so examine reports success.
        assertEquals(PluginStatus.SUCCESS, plugin.examine());

        plugin.setValue("UMS.newVersion", "12.1.3.0.0");
        // With the new version equal to the registered one, examine reports ALREADY_UPGRADED.
        assertEquals(PluginStatus.ALREADY_UPGRADED, plugin.examine());

        try (Statement s = db.createStatement()) {
            s.execute("UPDATE SCHEMA_VERSION_REGISTRY SET STATUS = 'INVALID'");
        }
        // Same version, but status INVALID: examine now fails, so the status is checked as well as
        // the version.
        assertEquals(PluginStatus.FAILURE, plugin.examine());
    }
}
