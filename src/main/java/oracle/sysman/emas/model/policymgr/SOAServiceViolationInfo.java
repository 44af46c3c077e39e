package oracle.sysman.emas.model.policymgr;

/**
 * Policy fault counts of SOA services.
 */
public class SOAServiceViolationInfo extends PolicyViolationInfo
{
}
