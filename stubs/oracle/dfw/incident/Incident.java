// Stand-in for oracle.dfw.incident: a created incident (id, problem key, directory, dump files).
package oracle.dfw.incident;

import java.util.List;

public class Incident
{
    private final String incidentId;
    private final String problemKey;
    private final String incidentDirectory;
    private final List<String> dumpFiles;
    private final String executionContextId;

    public Incident(String incidentId, String problemKey, String incidentDirectory, List<String> dumpFiles,
                    String executionContextId)
    {
        this.executionContextId = executionContextId;
        this.incidentId = incidentId;
        this.problemKey = problemKey;
        this.incidentDirectory = incidentDirectory;
        this.dumpFiles = dumpFiles;
    }

    public String getIncidentId()
    {
        return incidentId;
    }

    public String getProblemKey()
    {
        return problemKey;
    }

    public String getIncidentDirectory()
    {
        return incidentDirectory;
    }

    public List<String> getDumpFiles()
    {
        return dumpFiles;
    }

    public String getExecutionContextId()
    {
        return executionContextId;
    }

    /**
     * Incidents here are never suppressed by flood control.
     */
    public boolean isFloodControlled()
    {
        return false;
    }
}
