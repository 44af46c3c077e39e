package oracle.sysman.emas.model.policymgr;

/**
 * Policy fault counts of SOA components.
 */
public class SOAComponentViolationInfo extends PolicyViolationInfo
{
}
