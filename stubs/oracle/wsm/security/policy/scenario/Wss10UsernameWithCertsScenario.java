// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.Wss10UsernameWithCertificatesJaxbElem;

public class Wss10UsernameWithCertsScenario extends SimpleAssertion
{
    private Wss10UsernameWithCertificatesJaxbElem assertionObject;

    public Wss10UsernameWithCertsScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public Wss10UsernameWithCertificatesJaxbElem getAssertionObject() { return assertionObject; }

    public void setAssertionObject(Wss10UsernameWithCertificatesJaxbElem assertionObject) { this.assertionObject = assertionObject; }
}
