// Stand-in for weblogic.management.runtime: one transaction as the transaction service's runtime reports it.
package weblogic.management.runtime;

public interface JTATransaction
{
    String getXid();
    String getCoordinatorURL();
    String getStatus();
    long getSecondsActiveCurrentCount();
    java.util.Map getResourceNamesAndStatus();
    String[] getServers();
}
