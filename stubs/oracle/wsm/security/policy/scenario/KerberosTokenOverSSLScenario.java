// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.Wss11KerberosOverSslSecurityJaxbElem;

public class KerberosTokenOverSSLScenario extends SimpleAssertion
{
    private Wss11KerberosOverSslSecurityJaxbElem assertionObject;

    public KerberosTokenOverSSLScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public Wss11KerberosOverSslSecurityJaxbElem getAssertionObject() { return assertionObject; }

    public void setAssertionObject(Wss11KerberosOverSslSecurityJaxbElem assertionObject) { this.assertionObject = assertionObject; }
}
