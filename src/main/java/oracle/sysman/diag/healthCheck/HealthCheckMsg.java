package oracle.sysman.diag.healthCheck;

/**
 * The health check messages: the texts of the internal health check bundle.
 */
public class HealthCheckMsg extends oracle.sysman.emInternalSDK.core.diag.healthCheck.res.HealthCheckMsg
{
}
