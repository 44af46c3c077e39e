/*
 * Registers messaging server js1 with two session pools and checks that the table lists both, with
 * pool1 first. It then deletes pool1 through the model. Finally it reads the server's SessionPools
 * array and the MBean registry directly: only pool2 is left, pool1 is unregistered, and the edit
 * session was activated with no lock left.
 */
package oracle.sysman.as.wlsc.model.jms.config.jmsserver;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Messaging server's session pools tab: the table lists the pools of a stand-in server over a
 * loopback JMX connector, and deleting a selected pool destroys it on the server within the edit
 * session.
 */
class JMSServerConfigSessionPoolTblModelBeanTest
{
    @Test
    void listsTheServersPoolsAndDeletesTheSelectedOne() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName server = StandInDomain.name("com.bea:Name=js1,Type=JMSServer");
            ObjectName pool1 = StandInDomain.name("com.bea:Name=pool1,Type=JMSSessionPool,JMSServer=js1");
            ObjectName pool2 = StandInDomain.name("com.bea:Name=pool2,Type=JMSSessionPool,JMSServer=js1");
            domain.register(pool1).set("Name", "pool1");
            domain.register(pool2).set("Name", "pool2");
            // The SessionPools order, pool1 then pool2, is the row order the assertions below
            // expect.
            domain.register(server).set("Name", "js1").set("SessionPools", new ObjectName[] { pool1, pool2 });
            MBeanServerConnection conn = domain.connect();
            JMSServerConfigSessionPoolTblModelBean model = new JMSServerConfigSessionPoolTblModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setHandle(server.toString());
            model.initializeData();
            List<ConsoleValueObject> rows = model.getCollection();
            assertEquals(2, rows.size());
            assertEquals("pool1", rows.get(0).getName());

            // delete takes a list of rows; a single-element list removes just the first pool.
            model.delete(Collections.singletonList(rows.get(0)));

            assertArrayEquals(new ObjectName[] { pool2 }, (ObjectName[]) domain.mbs.getAttribute(server, "SessionPools"));
            assertFalse(domain.mbs.isRegistered(pool1));
            assertTrue(domain.activated());
        }
    }
}
