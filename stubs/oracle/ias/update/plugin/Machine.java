// Stand-in for oracle.ias.update.plugin: a machine of the domain and its node manager address.
package oracle.ias.update.plugin;

public class Machine {
    private final String machineName;
    private final String nmListenAddress;
    private final String nmListenPort;

    public Machine(String machineName, String nmListenAddress, String nmListenPort) {
        this.machineName = machineName;
        this.nmListenAddress = nmListenAddress;
        this.nmListenPort = nmListenPort;
    }

    public String getMachineName() { return machineName; }
    public String getNMListenAddress() { return nmListenAddress; }
    public String getNMListenPort() { return nmListenPort; }
}
