// Stand-in for oracle.ias.update.plugin: collects scripting-shell commands for the domain and runs them when executed; here the commands are recorded for the host.
package oracle.ias.update.plugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ias.update.exception.WLSTException;

public class WLSTCommand {

    private final UpgradePlugin plugin;
    private final List<String> commands = new ArrayList<String>();

    public WLSTCommand(UpgradePlugin plugin) {
        this.plugin = plugin;
    }

    public void readDomain(String domainDir) {
        commands.add("readDomain('" + domainDir + "')");
    }

    public void cd(String path) {
        commands.add("cd('" + path + "')");
    }

    public void delete(Object[] args) {
        commands.add("delete" + Arrays.toString(args));
    }

    public void updateDomain() {
        commands.add("updateDomain()");
    }

    /** Hands the collected commands to the plug-in's host. */
    public void execute(String scriptName) throws WLSTException {
        plugin.executedCommands().addAll(commands);
        commands.clear();
    }
}
