package oracle.sysman.emInternalSDK.core.diag.healthCheck;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The outcome of one health check run: the run's context and the findings the check added.
 */
@Deprecated
public class HealthCheckResult implements Serializable
{
    private static final long             serialVersionUID = 0L;

    private final HealthCheckContext      m_context;
    private final ArrayList<HealthCheckFinding> m_findings = new ArrayList<HealthCheckFinding>();

    public HealthCheckResult(HealthCheckContext context)
    {
        m_context = context;
    }

    public HealthCheckContext getHealthCheckContext()
    {
        return m_context;
    }

    public void addHealthCheckFinding(HealthCheckFinding finding)
    {
        if (finding != null) {
            m_findings.add(finding);
        }
    }

    public ArrayList<HealthCheckFinding> getHealthCheckFindings()
    {
        return m_findings;
    }
}
