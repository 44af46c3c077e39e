// Stand-in for oracle.ias.update.plugin: the readiness report; keeps the lines written to it.
package oracle.ias.update.plugin;

import java.util.ArrayList;
import java.util.List;

public class ReadinessMessageWriter {
    private final List<String> lines = new ArrayList<>();

    public void writeInfoMessage(String msg) { lines.add("INFO " + msg); }

    public void writeExceptionMessage(String msg) { lines.add("ERROR " + msg); }

    public void writeStartMessage(String label, String desc) { lines.add("START " + label + " " + desc); }

    public void writeCompletionMessage(String label, String desc, UpgradePlugin.TestResult result) {
        lines.add("END " + label + " " + desc + " " + result);
    }

    public List<String> getLines() { return lines; }
}
