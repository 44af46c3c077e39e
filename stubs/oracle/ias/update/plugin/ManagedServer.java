// Stand-in for oracle.ias.update.plugin: a managed server of the domain being upgraded; returns what it was built with.
package oracle.ias.update.plugin;

public class ManagedServer {

    private final String serverName;
    private final String clusterName;
    private final String listenAddress;

    public ManagedServer(String serverName, String clusterName, String listenAddress) {
        this.serverName = serverName;
        this.clusterName = clusterName;
        this.listenAddress = listenAddress;
    }

    public String getServerName() {
        return serverName;
    }

    public String getClusterName() {
        return clusterName;
    }

    public String getListenAddress() {
        return listenAddress;
    }
}
