// Stand-in for weblogic.management.runtime: runtime of the server's transaction service.
package weblogic.management.runtime;

import javax.management.ObjectName;

public interface JTARuntimeMBean extends RuntimeMBean
{
    JTATransaction getJTATransaction(String xid);
    JTATransaction[] getJTATransactions();
    void forceGlobalCommit(String xid);
    void forceGlobalRollback(String xid);
    void forceLocalCommit(String xid);
    void forceLocalRollback(String xid);
}
