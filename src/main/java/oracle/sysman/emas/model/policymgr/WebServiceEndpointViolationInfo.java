package oracle.sysman.emas.model.policymgr;

/**
 * Policy fault counts of web service endpoints.
 */
public class WebServiceEndpointViolationInfo extends PolicyViolationInfo
{
}
