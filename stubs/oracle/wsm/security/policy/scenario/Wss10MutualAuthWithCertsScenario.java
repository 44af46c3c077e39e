// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.Wss10MutualAuthWithCertificatesJaxbElem;

public class Wss10MutualAuthWithCertsScenario extends SimpleAssertion
{
    private Wss10MutualAuthWithCertificatesJaxbElem assertionObject;

    public Wss10MutualAuthWithCertsScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public Wss10MutualAuthWithCertificatesJaxbElem getAssertionObject() { return assertionObject; }

    public void setAssertionObject(Wss10MutualAuthWithCertificatesJaxbElem assertionObject) { this.assertionObject = assertionObject; }
}
