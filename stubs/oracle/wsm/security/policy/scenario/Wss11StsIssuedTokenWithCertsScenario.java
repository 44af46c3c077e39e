// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.Wss11StsIssuedTokenWithCertificatesJaxbElem;

public class Wss11StsIssuedTokenWithCertsScenario extends SimpleAssertion
{
    private Wss11StsIssuedTokenWithCertificatesJaxbElem assertionObject;

    public Wss11StsIssuedTokenWithCertsScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public Wss11StsIssuedTokenWithCertificatesJaxbElem getAssertionObject() { return assertionObject; }

    public void setAssertionObject(Wss11StsIssuedTokenWithCertificatesJaxbElem assertionObject) { this.assertionObject = assertionObject; }
}
