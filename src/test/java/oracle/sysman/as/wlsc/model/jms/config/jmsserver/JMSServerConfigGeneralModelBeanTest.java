/*
 * Checks that loading and saving the messaging server's general tab with no changes leaves its
 * persistent store set to replicated store rs1. The domain bean lists rs1 as its only store, with
 * empty file store, JDBC store and module arrays. The save has to write that same store back.
 */
package oracle.sysman.as.wlsc.model.jms.config.jmsserver;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Messaging server's general tab, saved within the edit session: the server keeps the persistent
 * store of its scope that the tab shows.
 */
class JMSServerConfigGeneralModelBeanTest
{
    @Test
    void keepsTheReplicatedStoreOfADomainScopedServerOnSave() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName store = StandInDomain.name("com.bea:Name=rs1,Type=ReplicatedStore");
            ObjectName server = StandInDomain.name("com.bea:Name=js1,Type=JMSServer");
            domain.register(store).set("Name", "rs1");
            // Every array the test sets is given, the empty ones as zero-length arrays rather than
            // left unset.
            domain.domain().set("FileStores", new ObjectName[0]).set("JDBCStores", new ObjectName[0])
                  .set("ReplicatedStores", new ObjectName[] { store }).set("JMSSystemResources", new ObjectName[0]);
            domain.register(server).set("Name", "js1").set("Parent", domain.domainName()).set("PersistentStore", store);

            MBeanServerConnection conn = domain.connect();
            JMSServerConfigGeneralModelBean model = new JMSServerConfigGeneralModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setHandle(server.toString());
            model.initializeData();
            // The save runs with nothing changed; the assertion shows the round trip keeps the
            // replicated store.
            model.saveChanges();

            assertEquals(store, domain.mbs.getAttribute(server, "PersistentStore"));
        }
    }
}
