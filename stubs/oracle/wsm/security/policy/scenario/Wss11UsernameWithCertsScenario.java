// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.Wss11UsernameWithCertificatesJaxbElem;

public class Wss11UsernameWithCertsScenario extends SimpleAssertion
{
    private Wss11UsernameWithCertificatesJaxbElem assertionObject;

    public Wss11UsernameWithCertsScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public Wss11UsernameWithCertificatesJaxbElem getAssertionObject() { return assertionObject; }

    public void setAssertionObject(Wss11UsernameWithCertificatesJaxbElem assertionObject) { this.assertionObject = assertionObject; }
}
