package oracle.sysman.emSDK.diag.healthCheck;

import oracle.sysman.emInternalSDK.core.diag.healthCheck.AbstractHealthCheckResult;

/**
 * The findings of one health check run, with the run's context.
 */
public class HealthCheckResult extends AbstractHealthCheckResult<HealthCheckContext>
{
  private static final long serialVersionUID = 0L;

  public HealthCheckResult(HealthCheckContext context)
  {
    super(context);
  }
}
