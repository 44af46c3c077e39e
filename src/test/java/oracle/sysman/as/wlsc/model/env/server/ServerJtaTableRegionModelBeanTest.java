package oracle.sysman.as.wlsc.model.env.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

import weblogic.management.runtime.JTATransaction;

/**
 * Transaction monitor of a server: the table lists the transactions its transaction service
 * knows, the confirmation keeps only those it still knows, and a forced global commit runs on
 * them through the service's runtime MBean.
 */
class ServerJtaTableRegionModelBeanTest
{
    /** A transaction as the stand-in service reports it. */
    static final class Tx implements JTATransaction, Serializable
    {
        final String xid;
        Tx(String xid) { this.xid = xid; }
        public String getXid() { return xid; }
        public String getCoordinatorURL() { return null; }
        public String getStatus() { return "Active"; }
        public long getSecondsActiveCurrentCount() { return 0; }
        public Map getResourceNamesAndStatus() { return null; }
        public String[] getServers() { return new String[0]; }
    }

    /** Stand-in transaction service runtime: a forced commit or rollback ends the transaction. */
    static final class JtaRuntime implements DynamicMBean
    {
        final Map<String, Tx> transactions = new TreeMap<>();
        final List<String> committed = new ArrayList<>();

        public Object getAttribute(String a) { return transactions.values().toArray(new JTATransaction[0]); }
        public void setAttribute(Attribute a) { }
        public AttributeList getAttributes(String[] names) { return new AttributeList(); }
        public AttributeList setAttributes(AttributeList l) { return l; }

        public Object invoke(String op, Object[] p, String[] s)
        {
            if ("getJTATransaction".equals(op)) return transactions.get(p[0]);
            if (transactions.remove(p[0]) != null && op.endsWith("Commit")) committed.add(op + " " + p[0]);
            return null;
        }

        public MBeanInfo getMBeanInfo()
        {
            return new MBeanInfo(getClass().getName(), "", new MBeanAttributeInfo[] {
                new MBeanAttributeInfo("JTATransactions", JTATransaction[].class.getName(), "", true, false, false) },
                null, null, null);
        }
    }

    @Test
    void listsTheTransactionsAndForcesACommitOfTheKnownOnes() throws Exception
    {
        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer,ms1"))
        {
            JtaRuntime jta = new JtaRuntime();
            jta.transactions.put("BEA1-0002", new Tx("BEA1-0002"));
            jta.transactions.put("BEA1-0001", new Tx("BEA1-0001"));
            ObjectName jtaName = StandInDomain.name("com.bea:Name=ms1,Type=JTARuntime,ServerRuntime=ms1,Location=ms1");
            domain.mbs.registerMBean(jta, jtaName);
            ObjectName runtime = StandInDomain.name("com.bea:Name=ms1,Type=ServerRuntime,Location=ms1");
            domain.values(runtime).set("JTARuntime", jtaName);

            MBeanServerConnection conn = domain.connect();
            ServerJtaTableRegionModelBean model = new ServerJtaTableRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setHandle(StandInDomain.served("Server", "ms1").toString());
            model.initializeData();
            List<ConsoleValueObject> rows = model.getCollection();
            assertEquals(List.of("BEA1-0001", "BEA1-0002"), rows.stream().map(ConsoleValueObject::getName).collect(Collectors.toList()));

            ConsoleValueObject gone = new ConsoleValueObject();
            gone.setName("BEA1-0009");
            String[] confirm = model.getFGCommitConfList(Arrays.asList(rows.get(0), gone));
            assertEquals("BEA1-0001", confirm[0]);
            assertEquals(1, confirm[1].split("<LI>", -1).length - 1, confirm[1]);

            assertArrayEquals(new String[] { "BEA1-0001", "" }, model.goFGCommit());
            assertEquals(List.of("forceGlobalCommit BEA1-0001"), jta.committed);
            assertEquals(List.of("BEA1-0002"), model.getCollection().stream().map(ConsoleValueObject::getName).collect(Collectors.toList()));
        }
    }
}
