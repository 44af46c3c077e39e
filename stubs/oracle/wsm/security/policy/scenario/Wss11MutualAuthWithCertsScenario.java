// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.Wss11MutualAuthWithCertificatesJaxbElem;

public class Wss11MutualAuthWithCertsScenario extends SimpleAssertion
{
    private Wss11MutualAuthWithCertificatesJaxbElem assertionObject;

    public Wss11MutualAuthWithCertsScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public Wss11MutualAuthWithCertificatesJaxbElem getAssertionObject() { return assertionObject; }

    public void setAssertionObject(Wss11MutualAuthWithCertificatesJaxbElem assertionObject) { this.assertionObject = assertionObject; }
}
