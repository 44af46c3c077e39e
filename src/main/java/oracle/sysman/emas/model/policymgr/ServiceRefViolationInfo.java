package oracle.sysman.emas.model.policymgr;

/**
 * Policy fault counts of web service clients.
 */
public class ServiceRefViolationInfo extends PolicyViolationInfo
{
}
