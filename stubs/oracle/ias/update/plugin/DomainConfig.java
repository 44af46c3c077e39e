// Stand-in for oracle.ias.update.plugin: the target domain's location and machines; returns what was set.
package oracle.ias.update.plugin;

import java.util.ArrayList;
import java.util.List;

public class DomainConfig {
    private final String domainRoot;
    private final List<Machine> machines = new ArrayList<>();

    public DomainConfig(String domainRoot) {
        this.domainRoot = domainRoot;
    }

    public String getDomainRoot() { return domainRoot; }

    public List<Machine> getMachineList() { return machines; }
}
