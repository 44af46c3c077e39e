// Stand-in for oracle.ias.update.plugin: the configuration of the domain being upgraded: its root, servers and applications, as the host registered them.
package oracle.ias.update.plugin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DomainConfig {

    private final String domainRoot;
    private final Map<String, ManagedServer> servers = new LinkedHashMap<String, ManagedServer>();
    private final Map<String, ApplicationDeployment> applications = new LinkedHashMap<String, ApplicationDeployment>();

    public DomainConfig(String domainRoot) {
        this.domainRoot = domainRoot;
    }

    public void addManagedServer(ManagedServer server) {
        servers.put(server.getServerName(), server);
    }

    public void addApplication(String name, ApplicationDeployment deployment) {
        applications.put(name, deployment);
    }

    private final List<Machine> machines = new ArrayList<Machine>();

    /** The machines of the domain; plug-ins add the ones they create. */
    public List<Machine> getMachineList() {
        return machines;
    }

    public String getDomainRoot() {
        return domainRoot;
    }

    public ManagedServer getManagedServer(String name) {
        return servers.get(name);
    }

    public List<String> getApplicationsList() {
        return new ArrayList<String>(applications.keySet());
    }

    public ApplicationDeployment getApplicationDeployment(String name) {
        return applications.get(name);
    }

    /** The servers an application is deployed to: those named in its targets, and the members of the clusters named there. */
    public List<String> getManagedServersList(String applicationName) {
        List<String> result = new ArrayList<String>();
        ApplicationDeployment d = applications.get(applicationName);
        if (d == null || d.getTargets() == null) {
            return result;
        }
        for (String t : d.getTargets().split(",")) {
            String target = t.trim();
            for (ManagedServer s : servers.values()) {
                if ((target.equals(s.getServerName()) || target.equals(s.getClusterName()))
                    && !result.contains(s.getServerName())) {
                    result.add(s.getServerName());
                }
            }
        }
        return result;
    }
}
