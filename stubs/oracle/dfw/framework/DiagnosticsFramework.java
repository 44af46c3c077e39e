// Stand-in for oracle.dfw.framework: entry to the diagnostics framework of this process (incident creation, dump registry, configuration, ADR locations).
package oracle.dfw.framework;

import oracle.dfw.config.DiagnosticsConfiguration;
import oracle.dfw.dump.DumpManager;
import oracle.dfw.incident.DiagnosticsDataExtractor;
import oracle.dfw.incident.IncidentManager;

public class DiagnosticsFramework
{
    private static final IncidentManager incidentManager = new IncidentManager();
    private static final DumpManager dumpManager = new DumpManager();
    private static final DiagnosticsConfiguration configuration = new DiagnosticsConfiguration();
    private static final DiagnosticsDataExtractor dde = new DiagnosticsDataExtractor(incidentManager);

    public DiagnosticsDataExtractor getDDE()
    {
        return dde;
    }

    public DumpManager getDumpManager()
    {
        return dumpManager;
    }

    public DiagnosticsConfiguration getConfiguration()
    {
        return configuration;
    }

    public IncidentManager getIncidentManager()
    {
        return incidentManager;
    }

    public String getADRBase()
    {
        return IncidentManager.adrBase();
    }

    public void setApplicationADRHome(String applicationName, String productType, String productId,
                                      String instanceId)
    {
        IncidentManager.setApplicationADRHome(applicationName,
                                              IncidentManager.adrHome(productType, productId, instanceId));
    }
}
