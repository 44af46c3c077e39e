// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.Wss11SamlWithCertificatesJaxbElem;

public class Wss11SamlWithCertsScenario extends SimpleAssertion
{
    private Wss11SamlWithCertificatesJaxbElem assertionObject;

    public Wss11SamlWithCertsScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public Wss11SamlWithCertificatesJaxbElem getAssertionObject() { return assertionObject; }

    public void setAssertionObject(Wss11SamlWithCertificatesJaxbElem assertionObject) { this.assertionObject = assertionObject; }
}
