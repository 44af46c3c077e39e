// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.WssSamlTokenOverSslJaxbElem;

public class WssSamlTokenOverSSLScenario extends SimpleAssertion
{
    private WssSamlTokenOverSslJaxbElem assertionObject;

    public WssSamlTokenOverSSLScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public WssSamlTokenOverSslJaxbElem getAssertionObject() { return assertionObject; }

    public void setAssertionObject(WssSamlTokenOverSslJaxbElem assertionObject) { this.assertionObject = assertionObject; }
}
