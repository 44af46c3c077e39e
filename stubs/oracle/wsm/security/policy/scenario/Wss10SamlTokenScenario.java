// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.Wss10SamlTokenJaxbElem;

public class Wss10SamlTokenScenario extends SimpleAssertion
{
    private Wss10SamlTokenJaxbElem assertionObject;

    public Wss10SamlTokenScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public Wss10SamlTokenJaxbElem getAssertionObject() { return assertionObject; }

    public void setAssertionObject(Wss10SamlTokenJaxbElem assertionObject) { this.assertionObject = assertionObject; }
}
