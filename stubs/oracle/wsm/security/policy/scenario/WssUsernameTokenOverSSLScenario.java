// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.WssUsernameTokenOverSslJaxbElem;

public class WssUsernameTokenOverSSLScenario extends SimpleAssertion
{
    private WssUsernameTokenOverSslJaxbElem assertionObject;

    public WssUsernameTokenOverSSLScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public WssUsernameTokenOverSslJaxbElem getAssertionObject() { return assertionObject; }

    public void setAssertionObject(WssUsernameTokenOverSslJaxbElem assertionObject) { this.assertionObject = assertionObject; }
}
