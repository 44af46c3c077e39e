// Stand-in for oracle.as.t2p.sdk.model.bean: a server of the domain; returns what it was built with.
package oracle.as.t2p.sdk.model.bean;

public class ServerBean {

    private final String serverName;
    private final String listenAddress;
    private final int listenPort;
    private final int sslPort;
    private final int administrationPort;

    public ServerBean(String serverName, String listenAddress, int listenPort, int sslPort, int administrationPort) {
        this.serverName = serverName;
        this.listenAddress = listenAddress;
        this.listenPort = listenPort;
        this.sslPort = sslPort;
        this.administrationPort = administrationPort;
    }

    public String getServerName() {
        return serverName;
    }

    public String getListenAddress() {
        return listenAddress;
    }

    public int getListenPort() {
        return listenPort;
    }

    public int getSslPort() {
        return sslPort;
    }

    public int getAdministrationPort() {
        return administrationPort;
    }
}
