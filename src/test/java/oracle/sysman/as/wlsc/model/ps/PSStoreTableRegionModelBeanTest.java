/*
 * One test builds a three-server domain in which ms1 has a file store and its default store, ms2
 * has a JDBC store and its default store, and the administration server has a default store. It
 * opens the table for the ms1 target and checks which stores are listed and in what order. It then
 * deletes the file store and checks on the MBean server that the store is unregistered, that it is
 * gone from the domain's FileStores and that the edit session was activated.
 */
package oracle.sysman.as.wlsc.model.ps;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Persistent stores page on a server target: the table lists the stores targeted to that server
 * and its default store (not another server's store), and deleting a file store destroys it on
 * the domain within the edit session.
 */
class PSStoreTableRegionModelBeanTest
{
    @Test
    void listsTheServersStoresAndDeletesASelectedFileStore() throws Exception
    {
        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer,ms1,ms2"))
        {
            ObjectName dom = domain.domainName();
            ObjectName ms1 = StandInDomain.served("Server", "ms1");
            ObjectName ms2 = StandInDomain.served("Server", "ms2");
            ObjectName fs1 = StandInDomain.name("com.bea:Name=fs1,Type=FileStore");
            ObjectName js2 = StandInDomain.name("com.bea:Name=js2,Type=JDBCStore");
            ObjectName def1 = StandInDomain.name("com.bea:Name=ms1,Type=DefaultFileStore,Server=ms1");
            ObjectName def2 = StandInDomain.name("com.bea:Name=ms2,Type=DefaultFileStore,Server=ms2");
            ObjectName admin = StandInDomain.served("Server", "AdminServer");
            ObjectName def0 = StandInDomain.name("com.bea:Name=AdminServer,Type=DefaultFileStore,Server=AdminServer");
            // Each server's DefaultFileStore points at its default store bean, whose Parent points
            // back at the server; all three servers have one, so the ms1 listing must leave out
            // the stores of ms2 and of the administration server.
            domain.values(admin).set("DefaultFileStore", def0);
            domain.values(ms1).set("DefaultFileStore", def1);
            domain.values(ms2).set("DefaultFileStore", def2);
            domain.register(def0).set("Name", "AdminServer").set("Parent", admin);
            domain.register(def1).set("Name", "ms1").set("Parent", ms1);
            domain.register(def2).set("Name", "ms2").set("Parent", ms2);
            // fs1 targets ms1 and js2 targets ms2, and the domain lists both, so a table that
            // ignored targets would also show js2.
            domain.register(fs1).set("Name", "fs1").set("Targets", new ObjectName[] { ms1 });
            domain.register(js2).set("Name", "js2").set("Targets", new ObjectName[] { ms2 });
            domain.domain().set("FileStores", new ObjectName[] { fs1 }).set("JDBCStores", new ObjectName[] { js2 });

            MBeanServerConnection conn = domain.connect();
            PSStoreTableRegionModelBean model = new PSStoreTableRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            // The target is given as a path-like name ending in ms1, together with a server target
            // type.
            model.setTargetName("/dom/ms1");
            model.setTargetType("weblogic_j2eeserver");
            model.initializeData();
            List<ConsoleValueObject> rows = model.getCollection();
            // The targeted file store comes first and the default store after it; the default
            // store's row is named _WLS_ followed by the server name, not the bean's Name ms1.
            assertEquals(List.of("fs1", "_WLS_ms1"), rows.stream().map(ConsoleValueObject::getName).collect(Collectors.toList()));

            // The first row, fs1, is the one selected for deletion.
            model.setCurrentSelectedRows(Collections.singletonList(rows.get(0)));
            model.saveChanges(BaseTableTxModelBean.OP_DELETE);

            assertFalse(domain.mbs.isRegistered(fs1));
            // After its only entry is removed, FileStores reads back as an empty array, not null.
            assertArrayEquals(new ObjectName[0], (ObjectName[]) domain.mbs.getAttribute(dom, "FileStores"));
            assertTrue(domain.activated());
        }
    }
}
