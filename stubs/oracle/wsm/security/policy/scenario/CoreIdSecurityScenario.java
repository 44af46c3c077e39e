// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.CoreidSecurityJaxbElem;

public class CoreIdSecurityScenario extends SimpleAssertion
{
    private CoreidSecurityJaxbElem assertionObject;

    public CoreIdSecurityScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public CoreidSecurityJaxbElem getAssertionObject() { return assertionObject; }

    public void setAssertionObject(CoreidSecurityJaxbElem assertionObject) { this.assertionObject = assertionObject; }
}
