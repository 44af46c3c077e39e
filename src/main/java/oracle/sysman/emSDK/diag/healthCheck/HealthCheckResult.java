package oracle.sysman.emSDK.diag.healthCheck;

import java.io.Serializable;
import java.util.ArrayList;

import oracle.sysman.emInternalSDK.core.diag.healthCheck.HealthCheckFinding;

/**
 * The findings of one health check run, with the run's context.
 */
public class HealthCheckResult implements Serializable
{
  private static final long serialVersionUID = 0L;

  private final HealthCheckContext m_context;
  private final ArrayList<HealthCheckFinding> m_findings = new ArrayList<HealthCheckFinding>();

  public HealthCheckResult(HealthCheckContext context)
  {
    m_context = context;
  }

  public HealthCheckContext getHealthCheckContext()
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
