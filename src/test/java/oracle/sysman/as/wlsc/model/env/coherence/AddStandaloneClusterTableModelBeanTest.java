/*
 * Checks that the add-standalone-cluster page creates one address provider per table row. The
 * table starts with one row after initializeData, and addNewRow appends a second. Each row is a
 * NameServiceAddressesBean that takes a hostname, while the port and credentials are set once for
 * the page. validateChanges must accept the filled page before saveChanges creates the
 * CoherenceManagementCluster and activates the session.
 */
package oracle.sysman.as.wlsc.model.env.coherence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Add-standalone-grid-cluster page: the cluster is created in the domain with one name-service
 * address provider per table row (addr1, addr2...), each on the page's port, and its credentials.
 */
class AddStandaloneClusterTableModelBeanTest
{
    @Test
    void addsTheClusterWithAnAddressProviderPerRow() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            MBeanServerConnection conn = domain.connect();
            AddStandaloneClusterTableModelBean model = new AddStandaloneClusterTableModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.initializeData();
            List<ConsoleValueObject> rows = model.getCollection();
            ((NameServiceAddressesBean) rows.get(0)).setHostname("grid-a");
            // The test relies on rows being the model's live list: the appended row is reached as
            // rows.get(1) without fetching the collection again.
            model.addNewRow();
            ((NameServiceAddressesBean) rows.get(1)).setHostname("grid-b");
            model.setClusterName("standalone1");
            model.setPort(9000);
            model.setUsername("admin");
            model.setPassword("secret");
            assertTrue(model.validateChanges());
            model.saveChanges();

            ObjectName cluster = StandInDomain.name("com.bea:Name=standalone1,Type=CoherenceManagementCluster");
            // The second row becomes addr2, so providers are named by row position.
            ObjectName addr2 = StandInDomain.name("com.bea:Name=addr2,Type=CoherenceManagementAddressProvider");
            assertEquals(2, ((ObjectName[]) domain.mbs.getAttribute(cluster, "CoherenceManagementAddressProviders")).length);
            assertEquals("grid-b", domain.mbs.getAttribute(addr2, "Address"));
            assertEquals(9000, domain.mbs.getAttribute(addr2, "Port"));
            assertEquals("admin", domain.mbs.getAttribute(cluster, "Username"));
            assertTrue(domain.activated());
        }
    }
}
