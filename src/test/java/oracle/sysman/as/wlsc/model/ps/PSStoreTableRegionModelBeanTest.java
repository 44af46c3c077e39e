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
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName dom = StandInDomain.name("com.bea:Name=dom,Type=Domain");
            ObjectName ms1 = StandInDomain.name("com.bea:Name=ms1,Type=Server");
            ObjectName ms2 = StandInDomain.name("com.bea:Name=ms2,Type=Server");
            ObjectName fs1 = StandInDomain.name("com.bea:Name=fs1,Type=FileStore");
            ObjectName js2 = StandInDomain.name("com.bea:Name=js2,Type=JDBCStore");
            ObjectName def1 = StandInDomain.name("com.bea:Name=ms1,Type=DefaultFileStore,Server=ms1");
            ObjectName def2 = StandInDomain.name("com.bea:Name=ms2,Type=DefaultFileStore,Server=ms2");
            domain.register(ms1).set("Name", "ms1").set("DefaultFileStore", def1);
            domain.register(ms2).set("Name", "ms2").set("DefaultFileStore", def2);
            domain.register(def1).set("Name", "ms1").set("Parent", ms1);
            domain.register(def2).set("Name", "ms2").set("Parent", ms2);
            domain.register(fs1).set("Name", "fs1").set("Targets", new ObjectName[] { ms1 });
            domain.register(js2).set("Name", "js2").set("Targets", new ObjectName[] { ms2 });
            domain.domain().set("Servers", new ObjectName[] { ms1, ms2 })
                  .set("FileStores", new ObjectName[] { fs1 }).set("JDBCStores", new ObjectName[] { js2 });

            MBeanServerConnection conn = domain.connect();
            PSStoreTableRegionModelBean model = new PSStoreTableRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setTargetName("/dom/ms1");
            model.setTargetType("weblogic_j2eeserver");
            model.initializeData();
            List<ConsoleValueObject> rows = model.getCollection();
            assertEquals(List.of("fs1", "_WLS_ms1"), rows.stream().map(ConsoleValueObject::getName).collect(Collectors.toList()));

            model.setCurrentSelectedRows(Collections.singletonList(rows.get(0)));
            model.saveChanges(BaseTableTxModelBean.OP_DELETE);

            assertFalse(domain.mbs.isRegistered(fs1));
            assertArrayEquals(new ObjectName[0], (ObjectName[]) domain.mbs.getAttribute(dom, "FileStores"));
            assertTrue(domain.activated());
        }
    }
}
