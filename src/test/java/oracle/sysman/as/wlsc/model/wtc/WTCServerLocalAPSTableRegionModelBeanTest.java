/*
 * Creates a local access point through the WTC server's table model and checks what lands in the
 * domain. The WTC server bean starts with an empty WTCLocalTuxDoms list. The model is connected,
 * given the server's handle and initialised. beginCreate returns an entry, which is filled in and
 * saved with OP_CREATE. The new WTCLocalTuxDom bean's attributes are then read straight from the
 * MBeanServer, along with the model's rows.
 */
package oracle.sysman.as.wlsc.model.wtc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigLocalAPSTableBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Connector server's local access points: a new access point is created under the server within
 * the edit session (a blank id stored as empty, the network address as given) and then listed.
 */
class WTCServerLocalAPSTableRegionModelBeanTest
{
    @Test
    void createsAndListsALocalAccessPoint() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName wtc = StandInDomain.name("com.bea:Name=wtc1,Type=WTCServer");
            // The empty array gives the server zero access points to start from, so the one row
            // listed later can only be the new one.
            domain.register(wtc).set("Name", "wtc1").set("WTCLocalTuxDoms", new ObjectName[0]);
            MBeanServerConnection conn = domain.connect();
            WTCServerLocalAPSTableRegionModelBean model = new WTCServerLocalAPSTableRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setHandle(wtc.toString());
            model.initializeData();

            WTCServerConfigLocalAPSTableBean entry = model.beginCreate();
            entry.setAccessPoint("LAP1");
            // An id of only spaces is expected to be stored as an empty string, while the network
            // address below is kept exactly as given.
            entry.setAccessPointId("  ");
            entry.setNWAddr("//127.0.0.1:7100");
            model.saveChanges(BaseTableTxModelBean.OP_CREATE);

            // The new bean's name is built from the access point name LAP1 and the type
            // WTCLocalTuxDom.
            ObjectName lap = StandInDomain.name("com.bea:Name=LAP1,Type=WTCLocalTuxDom");
            assertEquals("", domain.mbs.getAttribute(lap, "AccessPointId"));
            assertEquals("//127.0.0.1:7100", domain.mbs.getAttribute(lap, "NWAddr"));
            // activated() confirms that the create went through an edit session that was
            // activated.
            assertTrue(domain.activated());
            // Rows are read after the save without a table reset, and they must list LAP1 alone.
            List<String> rows = model.getCollection().stream().map(ConsoleValueObject::getName).collect(Collectors.toList());
            assertEquals(List.of("LAP1"), rows);
        }
    }
}
