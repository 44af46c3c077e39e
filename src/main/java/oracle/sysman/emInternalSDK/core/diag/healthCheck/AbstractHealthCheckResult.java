package oracle.sysman.emInternalSDK.core.diag.healthCheck;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What the results of a health check run share, whichever context type the run has: the run's
 * context and the findings the check added.
 */
public abstract class AbstractHealthCheckResult<C> implements Serializable
{
    private static final long             serialVersionUID = 0L;

    private final C                       m_context;
    private final ArrayList<HealthCheckFinding> m_findings = new ArrayList<HealthCheckFinding>();

    protected AbstractHealthCheckResult(C context)
    {
        m_context = context;
    }

    public C getHealthCheckContext()
    {
        return m_context;
    }

    /** A null finding is not added. */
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
