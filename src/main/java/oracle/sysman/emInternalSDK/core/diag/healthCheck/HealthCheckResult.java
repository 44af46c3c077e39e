package oracle.sysman.emInternalSDK.core.diag.healthCheck;

/**
 * The outcome of one health check run: the run's context and the findings the check added.
 */
@Deprecated
public class HealthCheckResult extends AbstractHealthCheckResult<HealthCheckContext>
{
    private static final long             serialVersionUID = 0L;

    public HealthCheckResult(HealthCheckContext context)
    {
        super(context);
    }
}
