/*
 * Checks that a cluster target's bridge table shows only the bridges on the cluster's members.
 * Servers ms1 and ms2 run, cluster c1 holds only ms1, and each server has one active bridge, so
 * only b1 is expected. The cluster's row in the in-memory repository, found through emrep.url,
 * carries the name /dom/c1 that the model is given, and the finally block clears the property.
 */
package oracle.sysman.as.wlsc.model.jms.bridge;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;
import java.util.stream.Collectors;

import javax.management.MBeanServerConnection;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/** Messaging bridge monitoring on a cluster target: the table lists the bridges on the cluster's member servers. */
class JMSBridgeMntrTblRegionModelBeanTest
{
    @Test
    void aClusterListsTheBridgesOfItsMemberServers() throws Exception
    {
        String url = "jdbc:h2:mem:emrep_bridge;MODE=Oracle;DB_CLOSE_DELAY=-1";
        System.setProperty("emrep.url", url);
        // The database name differs from the other tests' names, so their repository rows stay
        // apart, because DB_CLOSE_DELAY=-1 keeps each database for the life of the JVM.
        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer,ms1,ms2", "-clusters", "c1=ms1");
             Connection repo = DriverManager.getConnection(url, "", ""); Statement st = repo.createStatement())
        {
            st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
            st.execute("INSERT INTO MGMT_TARGETS VALUES ('G1','/dom/c1','weblogic_cluster','c1',NULL,NULL,NULL)");
            // The Location key places each bridge runtime on its server: b1 on ms1, a member of
            // c1, and b2 on ms2, which is not a member.
            domain.register(StandInDomain.name("com.bea:Name=b1,Type=MessagingBridgeRuntime,Location=ms1")).set("Name", "b1").set("State", "Active");
            domain.register(StandInDomain.name("com.bea:Name=b2,Type=MessagingBridgeRuntime,Location=ms2")).set("Name", "b2").set("State", "Active");

            MBeanServerConnection conn = domain.connect();
            JMSBridgeMntrTblRegionModelBean model = new JMSBridgeMntrTblRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            // The target name and type match the second and third values of the repository row
            // inserted above.
            model.setTargetName("/dom/c1");
            model.setTargetType("weblogic_cluster");
            model.initializeData();
            List<ConsoleValueObject> rows = model.getCollection();
            assertEquals(List.of("b1"), rows.stream().map(ConsoleValueObject::getName).collect(Collectors.toList()));
        }
        finally
        {
            System.clearProperty("emrep.url");
        }
    }
}
