// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.Wss10AnonymousWithCertificatesJaxbElem;

public class Wss10AnonWithCertsScenario extends SimpleAssertion
{
    private Wss10AnonymousWithCertificatesJaxbElem assertionObject;

    public Wss10AnonWithCertsScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public Wss10AnonymousWithCertificatesJaxbElem getAssertionObject() { return assertionObject; }

    public void setAssertionObject(Wss10AnonymousWithCertificatesJaxbElem assertionObject) { this.assertionObject = assertionObject; }
}
