/*
 * Checks that an address provider just created on a grid cluster's address page is listed with an
 * empty socket column. The test registers the chain the model follows from the cluster handle:
 * system resource, then cluster resource, then an address-providers MBean. It then names a
 * provider ap1, saves it with the create action, and reloads the rows.
 */
package oracle.sysman.as.wlsc.model.env.coherence;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceConfigAddressBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Address providers of a grid cluster: a provider created on the page, which has no socket
 * addresses yet, is listed with an empty socket column.
 */
class CohClstrConfigAddressRegionModelBeanTest
{
    @Test
    void listsANewProviderWithoutSockets() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName cluster = StandInDomain.name("com.bea:Name=grid1,Type=CoherenceClusterSystemResource");
            ObjectName resource = StandInDomain.name("com.bea:Name=grid1,Type=CoherenceClusterResource,CoherenceClusterSystemResource=grid1");
            ObjectName providers = StandInDomain.name("com.bea:Name=grid1,Type=CoherenceAddressProviders,CoherenceClusterSystemResource=grid1");
            // The providers MBean gets only a name, so it holds no providers before the save, and
            // ap1 must be the only row after it.
            domain.register(providers).set("Name", "grid1");
            domain.register(resource).set("Name", "grid1").set("CoherenceAddressProviders", providers);
            domain.register(cluster).set("Name", "grid1").set("CoherenceClusterResource", resource);
            domain.domain().set("CoherenceClusterSystemResources", new ObjectName[] { cluster });

            MBeanServerConnection conn = domain.connect();
            CohClstrConfigAddressRegionModelBean model = new CohClstrConfigAddressRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setHandle(cluster.toString());
            model.initializeData();
            model.getCoherenceConfigAddressBean().setName("ap1");
            model.saveChanges("create");
            // The rows are checked only after resetData, so the listing reflects the state after
            // the save.
            model.resetData();

            List<ConsoleValueObject> rows = model.getCollection();
            assertEquals(1, rows.size());
            assertEquals("ap1", rows.get(0).getName());
            // A provider with no socket addresses must give an empty string in the sockets column,
            // not null.
            assertEquals("", ((CoherenceConfigAddressBean) rows.get(0)).getSockets());
        }
    }
}
