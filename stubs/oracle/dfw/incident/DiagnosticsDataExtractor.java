// Stand-in for oracle.dfw.incident: creates incidents under the ADR base (one directory each, with the error, the throwable and the output of the incident's dumps) and keeps the registered rule texts.
package oracle.dfw.incident;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import oracle.dfw.dump.DiagnosticDump;
import oracle.dfw.dump.DumpContext;
import oracle.dfw.dump.DumpResult;

public class DiagnosticsDataExtractor
{
    private static final Map<String, String> rules = new ConcurrentHashMap<String, String>();

    private final IncidentManager incidentManager;

    public DiagnosticsDataExtractor(IncidentManager incidentManager)
    {
        this.incidentManager = incidentManager;
    }

    /**
     * Creates the next incident directory of the facts' ADR home and runs the facts' dumps into
     * it. A dump that fails is left out; the incident is still created.
     */
    public Incident createIncident(IncidentFacts facts, boolean async) throws IOException
    {
        String adrHome = incidentManager.getADRHome(facts.getApplicationName());
        File incidentRoot = new File(IncidentManager.adrBase() + File.separator + adrHome, "incident");
        File dir;
        String incidentId;
        synchronized (DiagnosticsDataExtractor.class) {
            incidentRoot.mkdirs();
            int next = 1;
            String[] names = incidentRoot.list();
            if (names != null) {
                for (String n : names) {
                    if (n.startsWith("incdir_")) {
                        try {
                            next = Math.max(next, Integer.parseInt(n.substring(7)) + 1);
                        }
                        catch (NumberFormatException e) {
                            // not an incident directory
                        }
                    }
                }
            }
            incidentId = String.valueOf(next);
            dir = new File(incidentRoot, "incdir_" + incidentId);
            if (!dir.mkdirs()) {
                throw new IOException("Cannot create incident directory " + dir);
            }
        }

        ErrorMessage error = facts.getErrorMessage();
        String problemKey = facts.getProblemKey();
        if (problemKey == null) {
            problemKey = (error == null ? "" : error.getMessageId()) + " [" + facts.getComponentName() + "] ["
                + facts.getModuleName() + "]";
        }

        List<String> files = new ArrayList<String>();
        File errorFile = new File(dir, "incident_" + incidentId + ".trc");
        try (PrintWriter out = new PrintWriter(Files.newBufferedWriter(errorFile.toPath(), StandardCharsets.UTF_8))) {
            out.println("Incident " + incidentId);
            out.println("Problem key: " + problemKey);
            out.println("Time: " + new java.util.Date(facts.getTime()));
            if (error != null) {
                out.println("Error: " + error.getMessageId() + " " + error.getMessageText());
                if (error.getArguments() != null) {
                    out.println("Arguments: " + error.getArguments());
                }
            }
            if (facts.getExecutionContextId() != null) {
                out.println("Execution context: " + facts.getExecutionContextId());
            }
            for (Map.Entry<String, String> e : facts.getContextValues().entrySet()) {
                out.println(e.getKey() + "=" + e.getValue());
            }
            if (facts.getThrowable() != null) {
                facts.getThrowable().printStackTrace(out);
            }
        }
        files.add(errorFile.getPath());

        for (DiagnosticDump dump : facts.getDiagnosticDumps()) {
            try {
                DumpResult result = dump.executeDump(DumpContext.createDumpContext(
                    dump.getFullDumpName(), adrHome, incidentId, dir.getPath(), facts));
                if (result != null) {
                    files.addAll(result.getDumpFiles());
                }
            }
            catch (Exception e) {
                // a failed dump leaves no file in the incident
            }
        }
        return new Incident(incidentId, problemKey, dir.getPath(), files, facts.getExecutionContextId());
    }

    public void registerRules(Reader ruleReader, String ruleId, boolean global, String applicationName)
        throws IOException
    {
        String text = new BufferedReader(ruleReader).lines().collect(Collectors.joining("\n"));
        rules.put((global ? "" : applicationName) + "/" + ruleId, text);
    }

    public void unregisterRules(String ruleId, boolean global, String applicationName)
    {
        rules.remove((global ? "" : applicationName) + "/" + ruleId);
    }
}
