/*
 * Supplies the service domain name that ExpressionHandle.getDomain returns.
 */
package oracle.sysman.emas.mda.fwk.ee.context;

public interface Context
{
    public String getServiceDomainName();
}
