// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.Wss10SamlHokWithCertificatesJaxbElem;

public class Wss10SamlHOKTokenWithCertsScenario extends SimpleAssertion
{
    private Wss10SamlHokWithCertificatesJaxbElem assertionObject;

    public Wss10SamlHOKTokenWithCertsScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public Wss10SamlHokWithCertificatesJaxbElem getAssertionObject() { return assertionObject; }

    public void setAssertionObject(Wss10SamlHokWithCertificatesJaxbElem assertionObject) { this.assertionObject = assertionObject; }
}
