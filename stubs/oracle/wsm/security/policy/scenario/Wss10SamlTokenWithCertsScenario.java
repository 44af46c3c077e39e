// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.Wss10SamlWithCertificatesJaxbElem;

public class Wss10SamlTokenWithCertsScenario extends SimpleAssertion
{
    private Wss10SamlWithCertificatesJaxbElem assertionObject;

    public Wss10SamlTokenWithCertsScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public Wss10SamlWithCertificatesJaxbElem getAssertionObject() { return assertionObject; }

    public void setAssertionObject(Wss10SamlWithCertificatesJaxbElem assertionObject) { this.assertionObject = assertionObject; }
}
