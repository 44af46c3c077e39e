// Stand-in for oracle.ias.update.plugin: builds an offline WLST script line by line; execute saves it for the script runner.
package oracle.ias.update.plugin;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.ias.update.exception.WLSTException;

public class WLSTCommand {
    private final UpgradePlugin plugin;
    private final StringBuilder script = new StringBuilder();
    private File lastScript;
    private int lastStdinCount;

    public WLSTCommand(UpgradePlugin plugin) throws WLSTException {
        this.plugin = plugin;
    }

    private static String arg(Object o) {
        if (o == null) return "None";
        if (o instanceof StringBuilder) return o.toString();
        if (o instanceof Number) return o.toString();
        return "'" + o.toString().replace("\\", "\\\\").replace("'", "\\'") + "'";
    }

    public void write(String line) throws WLSTException {
        script.append(line).append('\n');
    }

    public void write(String function, Object[] args) throws WLSTException {
        StringBuilder sb = new StringBuilder(function).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) sb.append(", ");
            sb.append(arg(args[i]));
        }
        write(sb.append(')').toString());
    }

    public void cd(String path) throws WLSTException { write("cd", new Object[] { path }); }
    public void create(Object[] args) throws WLSTException { write("create", args); }
    public void create(String name, String type) throws WLSTException { create(new Object[] { name, type }); }
    public void delete(Object[] args) throws WLSTException { write("delete", args); }
    public void delete(String name, String type) throws WLSTException { delete(new Object[] { name, type }); }
    public void set(String attr, String value) throws WLSTException { write("set", new Object[] { attr, value }); }
    public void set(String attr, int value) throws WLSTException { write("set", new Object[] { attr, value }); }
    public void set(String attr, StringBuilder variable) throws WLSTException { write("set", new Object[] { attr, variable }); }
    public void readDomain(String dir) throws WLSTException { write("readDomain", new Object[] { dir }); }
    public void readTemplate(String t) throws WLSTException { write("readTemplate", new Object[] { t }); }
    public void addTemplate(String t) throws WLSTException { write("addTemplate", new Object[] { t }); }
    public void updateDomain() throws WLSTException { write("updateDomain()"); }
    public void writeDomain(String dir) throws WLSTException { write("writeDomain", new Object[] { dir }); }

    /** Saves the script for the script runner; the stdin entries are only counted, never stored. */
    public void execute(StringBuffer[] stdin) throws WLSTException {
        try {
            lastScript = File.createTempFile("wlst", ".py");
            Files.write(lastScript.toPath(), (script + "closeDomain()\n").getBytes(StandardCharsets.UTF_8));
            lastStdinCount = stdin == null ? 0 : stdin.length;
        } catch (IOException e) {
            throw new WLSTException("cannot write script", e);
        }
    }

    public String getScript() { return script.toString(); }
    public File getLastScript() { return lastScript; }
    public int getLastStdinCount() { return lastStdinCount; }
}
