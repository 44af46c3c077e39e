package oracle.sysman.emas.model.policymgr;

/**
 * Policy fault counts of SOA references.
 */
public class SOAReferenceViolationInfo extends PolicyViolationInfo
{
}
