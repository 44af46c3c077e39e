// Stand-in for oracle.ias.update.plugin: writes the readiness report of a plug-in (here into its log and a list the host can read).
package oracle.ias.update.plugin;

import java.util.ArrayList;
import java.util.List;

import oracle.ias.update.plugin.SchemaReadinessQueries.SchemaTests;
import oracle.ias.update.plugin.UpgradePlugin.TestResult;

public class ReadinessMessageWriter {

    private final List<String> lines = new ArrayList<String>();

    public List<String> getLines() {
        return lines;
    }

    public void writeStartMessage(String name, String description) {
        lines.add("START " + name + ": " + description);
    }

    public void writeStartMessage(SchemaTests test) {
        lines.add("START " + test);
    }

    public void writeStartMessage(SchemaTests test, String table) {
        lines.add("START " + test + " " + table);
    }

    public void writeCompletionMessage(String name, String result, TestResult testResult) {
        lines.add("END " + name + ": " + result + " " + testResult);
    }

    public void writeCompletionMessage(SchemaTests test, TestResult result) {
        lines.add("END " + test + " " + result);
    }

    public void writeCompletionMessage(SchemaTests test, String table, TestResult result) {
        lines.add("END " + test + " " + table + " " + result);
    }

    public void writeInfoMessage(String message) {
        lines.add("INFO " + message);
    }

    public void writeExceptionMessage(String message) {
        lines.add("EXCEPTION " + message);
    }

    public void writeExceptionMessage(SchemaTests test, String value) {
        lines.add("EXCEPTION " + test + " " + value);
    }

    public void writeCurrentVersionMessage(String schema, String version) {
        lines.add("CURRENT " + schema + " " + version);
    }

    public void writeSupportedVersionMessage(String schema, String version) {
        lines.add("SUPPORTED " + schema + " " + version);
    }

    public void writeUnsupportedVersionMessage(String schema, String version) {
        lines.add("UNSUPPORTED " + schema + " " + version);
    }
}
