/*
 * Checks the create-cluster wizard on a domain with servers AdminServer and ms1. After the cluster
 * is named c1 and ms1 is chosen, saveChanges must create the Cluster MBean and return it from
 * getResult. It must also set unicast messaging without the test choosing it, point ms1's Cluster
 * attribute at the cluster, list it as the domain's only cluster, and activate the session.
 */
package oracle.sysman.as.wlsc.model.env.cluster;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Create-cluster wizard: a configured cluster is created on the stand-in domain within the change
 * center's edit session, with unicast messaging, and the chosen server joins it.
 */
class ClusterCreateModelBeanTest
{
    @Test
    void createsAConfiguredClusterAndAddsTheChosenServer() throws Exception
    {
        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer,ms1"))
        {
            ObjectName server = StandInDomain.served("Server", "ms1");

            MBeanServerConnection conn = domain.connect();
            ClusterCreateModelBean model = new ClusterCreateModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.initializeData();
            model.getDataBean().setName("c1");
            // Servers are passed by object name, and this list chooses only ms1.
            model.setSelectedServerAddingToCluster(Collections.singletonList(server));
            model.saveChanges();

            ObjectName cluster = StandInDomain.name("com.bea:Name=c1,Type=Cluster");
            assertEquals(cluster, model.getResult());
            assertEquals("unicast", domain.mbs.getAttribute(cluster, "ClusterMessagingMode"));
            assertEquals(cluster, domain.mbs.getAttribute(server, "Cluster"));
            assertArrayEquals(new ObjectName[] { cluster },
                              (ObjectName[]) domain.mbs.getAttribute(domain.domainName(), "Clusters"));
            assertTrue(domain.activated());
        }
    }
}
