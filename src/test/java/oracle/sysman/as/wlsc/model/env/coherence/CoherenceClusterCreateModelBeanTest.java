/*
 * Checks the create-grid-cluster wizard on a domain with servers AdminServer and ms1. The test
 * names the cluster grid1, picks multicast mode and listen port 7575, and adds ms1 to the selected
 * targets before saveChanges. It then finds the cluster through the domain's lookup operation and
 * follows Resource to the cluster params. Finally it checks the written values, the server's link
 * to the cluster, and that the session was activated.
 */
package oracle.sysman.as.wlsc.model.env.coherence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Create-grid-cluster wizard: the cluster system resource is created in the stand-in server's
 * domain within the edit session, its cluster parameters (multicast mode, port, address) written,
 * and the chosen server pointed at it.
 */
class CoherenceClusterCreateModelBeanTest
{
    @Test
    void createsTheClusterWithItsMulticastParametersAndTargetsTheServer() throws Exception
    {
        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer,ms1"))
        {
            ObjectName server = StandInDomain.served("Server", "ms1");

            MBeanServerConnection conn = domain.connect();
            CoherenceClusterCreateModelBean model = new CoherenceClusterCreateModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.initializeData();
            model.getDataBean().setName("grid1");
            model.getDataBean().setClusteringMode("multicast");
            model.getDataBean().setClusterListenPort(7575);
            // The test adds to the list that getSelectedTargets returns, so the model must read
            // its targets from that same list when saving.
            model.getSelectedTargets().add(server);
            model.saveChanges();

            ObjectName cluster = (ObjectName) domain.mbs.invoke(domain.domainName(), "lookupCoherenceClusterSystemResource",
                                                                new Object[] { "grid1" }, new String[] { String.class.getName() });
            ObjectName params = (ObjectName) domain.mbs.getAttribute((ObjectName) domain.mbs.getAttribute(cluster, "Resource"),
                                                                     "CoherenceClusterParams");
            assertEquals("multicast", domain.mbs.getAttribute(params, "ClusteringMode"));
            assertEquals(7575, domain.mbs.getAttribute(params, "ClusterListenPort"));
            // The test never sets a multicast address, yet it expects this one after the save.
            assertEquals("231.1.1.1", domain.mbs.getAttribute(params, "MulticastListenAddress"));
            assertEquals(cluster, domain.mbs.getAttribute(server, "CoherenceClusterSystemResource"));
            assertTrue(domain.activated());
        }
    }
}
