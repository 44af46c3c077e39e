// Stand-in for weblogic.management.runtime: a store-and-forward remote endpoint's runtime bean, read over JMX.
package weblogic.management.runtime;

public interface SAFRemoteEndpointRuntimeMBean extends RuntimeMBean
{
    String getURL();
    String getEndpointType();
    long getDowntimeHigh();
    long getDowntimeTotal();
    boolean isPausedForForwarding();
    boolean isPausedForIncoming();
    Exception getLastException();
    Long getLastTimeConnected();
    Long getLastTimeFailedToConnect();
    String getOperationState();
}
