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

    private static String arg(Object o) {
        if (o == null) return "None";
        if (o instanceof StringBuilder || o instanceof Number) return o.toString();
        return "'" + o.toString().replace("\\", "\\\\").replace("'", "\\'") + "'";
    }

    /** Records a line of script as given. */
    public void write(String line) throws WLSTException {
        commands.add(line);
    }

    /** Records a call of the function with the arguments (a StringBuilder names a script variable). */
    public void write(String function, Object[] args) throws WLSTException {
        StringBuilder sb = new StringBuilder(function).append('(');
        for (int i = 0; i < args.length; i++) {
            sb.append(i > 0 ? ", " : "").append(arg(args[i]));
        }
        commands.add(sb.append(')').toString());
    }

    public void create(Object[] args) throws WLSTException { write("create", args); }
    public void create(String name, String type) throws WLSTException { write("create", new Object[] { name, type }); }
    public void delete(String name, String type) throws WLSTException { write("delete", new Object[] { name, type }); }
    public void set(String attr, String value) throws WLSTException { write("set", new Object[] { attr, value }); }
    public void set(String attr, int value) throws WLSTException { write("set", new Object[] { attr, value }); }
    public void set(String attr, StringBuilder variable) throws WLSTException { write("set", new Object[] { attr, variable }); }
    public void readTemplate(String template) throws WLSTException { write("readTemplate", new Object[] { template }); }
    public void addTemplate(String template) throws WLSTException { write("addTemplate", new Object[] { template }); }
    public void writeDomain(String dir) throws WLSTException { write("writeDomain", new Object[] { dir }); }

    /** Hands the collected commands to the plug-in's host; the standard-input entries are not kept. */
    public void execute(StringBuffer[] stdin) throws WLSTException {
        plugin.executedCommands().addAll(commands);
        commands.clear();
    }
}
