// Stand-in for oracle.dfw.dump: where one dump of an incident writes (ADR home, incident id, directory) and the incident's facts.
package oracle.dfw.dump;

import oracle.dfw.incident.IncidentFacts;

public class DumpContext
{
    private final String dumpName;
    private final String adrHome;
    private final String incidentID;
    private final String dumpPath;
    private final IncidentFacts incidentFacts;

    private DumpContext(String dumpName, String adrHome, String incidentID, String dumpPath,
                        IncidentFacts incidentFacts)
    {
        this.dumpName = dumpName;
        this.adrHome = adrHome;
        this.incidentID = incidentID;
        this.dumpPath = dumpPath;
        this.incidentFacts = incidentFacts;
    }

    public static DumpContext createDumpContext(String dumpName, String adrHome, String incidentID,
                                                String dumpPath, IncidentFacts incidentFacts)
    {
        return new DumpContext(dumpName, adrHome, incidentID, dumpPath, incidentFacts);
    }

    public String getDumpName()
    {
        return dumpName;
    }

    public String getADRHome()
    {
        return adrHome;
    }

    public String getIncidentID()
    {
        return incidentID;
    }

    public String getDumpPath()
    {
        return dumpPath;
    }

    public IncidentFacts getIncidentFacts()
    {
        return incidentFacts;
    }
}
