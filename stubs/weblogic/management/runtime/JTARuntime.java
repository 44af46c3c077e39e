// Stand-in for weblogic.management.runtime: a server's transaction service runtime over the domain file's transactions of that server; a forced commit or rollback ends a transaction, writing its outcome to the file.
package weblogic.management.runtime;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import weblogic.DomainFile;
import weblogic.Server;

/**
 * Transactions are entries jtaTransaction/SERVER:XID/status (Active when not written); one whose
 * status is Committed or Rolled Back has ended and is no longer listed.
 */
public class JTARuntime extends Server.Bean
{
    private static final String COMMITTED = "Committed";
    private static final String ROLLED_BACK = "Rolled Back";

    private final DomainFile domainFile;
    private final String server;

    public JTARuntime(DomainFile domainFile, String server)
    {
        this.domainFile = domainFile;
        this.server = server;
        set("Name", server);
    }

    /** Registers the runtime of every server runtime registered in mbs and names it as the server runtime's JTARuntime. */
    public static void register(DomainFile domainFile, MBeanServer mbs, List<ObjectName> names) throws Exception
    {
        for (ObjectName runtime : mbs.queryNames(new ObjectName("com.bea:Type=ServerRuntime,*"), null)) {
            String server = runtime.getKeyProperty("Name");
            ObjectName on = new ObjectName("com.bea:Name=" + server + ",Type=JTARuntime,ServerRuntime=" + server + ",Location=" + server);
            mbs.registerMBean(new JTARuntime(domainFile, server), on);
            names.add(on);
            mbs.setAttribute(runtime, new Attribute("JTARuntime", on));
        }
    }

    /** The server's transactions that have not ended, in the order of the file. */
    public JTATransaction[] getJTATransactions()
    {
        List<JTATransaction> open = new ArrayList<JTATransaction>();
        for (String entry : domainFile.names("jtaTransaction")) {
            if (entry.startsWith(server + ":")) {
                JTATransaction t = getJTATransaction(entry.substring(server.length() + 1));
                if (t != null) {
                    open.add(t);
                }
            }
        }
        return open.toArray(new JTATransaction[0]);
    }

    /** The transaction of that Xid if it has not ended, else null. */
    public JTATransaction getJTATransaction(String xid)
    {
        Map<String, String> entry = domainFile.attributes("jtaTransaction", server + ":" + xid);
        String status = entry.containsKey("status") ? entry.get("status") : "Active";
        return entry.isEmpty() || status.equals(COMMITTED) || status.equals(ROLLED_BACK) ? null : new Transaction(xid, status, server);
    }

    /** Ends the transaction with the outcome and saves the file. */
    private void end(String xid, String outcome) throws IOException
    {
        if (getJTATransaction(xid) == null) {
            throw new IllegalArgumentException("No transaction " + xid + " on " + server);
        }
        domainFile.put("jtaTransaction", server + ":" + xid, "status", outcome);
        domainFile.save();
    }

    public Object getAttribute(String name) throws javax.management.AttributeNotFoundException
    {
        return name.equals("JTATransactions") ? getJTATransactions() : super.getAttribute(name);
    }

    public Object invoke(String operation, Object[] params, String[] signature) throws MBeanException
    {
        if (params != null && params.length == 1 && params[0] instanceof String) {
            String xid = (String) params[0];
            try {
                switch (operation) {
                case "getJTATransaction":
                    return getJTATransaction(xid);
                case "forceGlobalCommit":
                case "forceLocalCommit":
                    end(xid, COMMITTED);
                    return null;
                case "forceGlobalRollback":
                case "forceLocalRollback":
                    end(xid, ROLLED_BACK);
                    return null;
                default:
                    break;
                }
            }
            catch (IOException | RuntimeException e) {
                throw new MBeanException(e, e.getMessage());
            }
        }
        return super.invoke(operation, params, signature);
    }

    /** A transaction as the runtime reports it: its Xid, status and server; when it began and its resources are not known. */
    static final class Transaction implements JTATransaction, Serializable
    {
        private static final long serialVersionUID = 1L;
        private final String xid;
        private final String status;
        private final String server;

        Transaction(String xid, String status, String server)
        {
            this.xid = xid;
            this.status = status;
            this.server = server;
        }

        public String getXid()
        {
            return xid;
        }

        public String getCoordinatorURL()
        {
            return null;
        }

        public String getStatus()
        {
            return status;
        }

        public long getSecondsActiveCurrentCount()
        {
            return 0;
        }

        public Map getResourceNamesAndStatus()
        {
            return null;
        }

        public String[] getServers()
        {
            return new String[] { server };
        }
    }
}
