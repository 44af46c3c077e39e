// Stand-in for oracle.dfw.dump: registry of dumps, global or per application, that incidents run.
package oracle.dfw.dump;

import java.util.LinkedHashMap;
import java.util.Map;

public class DumpManager
{
    private final Map<String, DiagnosticDump> dumps = new LinkedHashMap<String, DiagnosticDump>();

    private static String key(String dumpName, boolean global, String applicationName)
    {
        return (global ? "" : String.valueOf(applicationName)) + "/" + dumpName;
    }

    public synchronized void registerDump(DiagnosticDump dump, boolean global, String applicationName)
    {
        String k = key(dump.getFullDumpName(), global, applicationName);
        if (dumps.containsKey(k)) {
            throw new IllegalArgumentException("Dump already registered: " + dump.getFullDumpName());
        }
        dumps.put(k, dump);
    }

    public synchronized boolean isDumpRegistered(String dumpName, boolean global, String applicationName)
    {
        return dumps.containsKey(key(dumpName, global, applicationName));
    }

    public synchronized void unregisterDump(String dumpName, boolean global, String applicationName)
    {
        dumps.remove(key(dumpName, global, applicationName));
    }
}
