// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.WssStsIssuedTokenOverSslJaxbElem;

public class WssStsIssuedTokenOverSSLScenario extends SimpleAssertion
{
    private WssStsIssuedTokenOverSslJaxbElem assertionObject;

    public WssStsIssuedTokenOverSSLScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public WssStsIssuedTokenOverSslJaxbElem getAssertionObject() { return assertionObject; }

    public void setAssertionObject(WssStsIssuedTokenOverSslJaxbElem assertionObject) { this.assertionObject = assertionObject; }
}
