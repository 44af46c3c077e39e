// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.WssUsernameTokenJaxbElem;

public class WssUsernameTokenScenario extends SimpleAssertion
{
    private WssUsernameTokenJaxbElem assertionObject;

    public WssUsernameTokenScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public WssUsernameTokenJaxbElem getAssertionObject() { return assertionObject; }

    public void setAssertionObject(WssUsernameTokenJaxbElem assertionObject) { this.assertionObject = assertionObject; }
}
