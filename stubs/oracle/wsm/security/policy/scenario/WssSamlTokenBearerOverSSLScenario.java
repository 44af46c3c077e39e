// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.WssSamlTokenBearerOverSslJaxbElem;

public class WssSamlTokenBearerOverSSLScenario extends SimpleAssertion
{
    private WssSamlTokenBearerOverSslJaxbElem assertionObject;

    public WssSamlTokenBearerOverSSLScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public WssSamlTokenBearerOverSslJaxbElem getAssertionObject() { return assertionObject; }

    public void setAssertionObject(WssSamlTokenBearerOverSslJaxbElem assertionObject) { this.assertionObject = assertionObject; }
}
