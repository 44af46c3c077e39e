/*
 * Checks that the create-server form creates ms2 with the form's listen port as a member of
 * cluster c1, within an activated edit session. The domain starts with AdminServer and ms1, and
 * ms1 belongs to c1.
 */
package oracle.sysman.as.wlsc.model.env.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Create-server page: the form's server is created on the stand-in domain within the change
 * center's edit session, listening where the form says and in the cluster chosen.
 */
class ServerCreateModelBeanTest
{
    @Test
    void createsTheServerInTheChosenCluster() throws Exception
    {
        // "-clusters" maps c1 to its member ms1.
        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer,ms1", "-clusters", "c1=ms1"))
        {
            // served gives the ObjectName of the domain's c1 cluster bean.
            ObjectName cluster = StandInDomain.served("Cluster", "c1");
            MBeanServerConnection conn = domain.connect();
            ServerCreateModelBean model = new ServerCreateModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.initializeData();
            model.getDataBean().setName("ms2");
            model.getDataBean().setListenPort(8011);
            // Membership has to be switched on besides choosing the cluster.
            model.setMemberOfCluster(true);
            model.setSelectedCluster(cluster);
            model.saveChanges();

            ObjectName server = StandInDomain.name("com.bea:Name=ms2,Type=Server");
            assertEquals(8011, domain.mbs.getAttribute(server, "ListenPort"));
            // The new server's Cluster attribute holds the chosen cluster's ObjectName.
            assertEquals(cluster, domain.mbs.getAttribute(server, "Cluster"));
            assertTrue(domain.activated());
        }
    }
}
