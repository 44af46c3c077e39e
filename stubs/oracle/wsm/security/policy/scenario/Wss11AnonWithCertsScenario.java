// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.Wss11AnonymousWithCertificatesJaxbElem;

public class Wss11AnonWithCertsScenario extends SimpleAssertion
{
    private Wss11AnonymousWithCertificatesJaxbElem assertionObject;

    public Wss11AnonWithCertsScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public Wss11AnonymousWithCertificatesJaxbElem getAssertionObject() { return assertionObject; }

    public void setAssertionObject(Wss11AnonymousWithCertificatesJaxbElem assertionObject) { this.assertionObject = assertionObject; }
}
