package oracle.sysman.emas.model.policymgr;

/**
 * Policy fault counts of web service connections.
 */
public class ServiceConnViolationInfo extends PolicyViolationInfo
{
}
