// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.HttpSecurityJaxbElem;

public class HttpSecurityScenario extends SimpleAssertion
{
    private HttpSecurityJaxbElem assertionObject;

    public HttpSecurityScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public HttpSecurityJaxbElem getAssertionObject() { return assertionObject; }

    public void setAssertionObject(HttpSecurityJaxbElem assertionObject) { this.assertionObject = assertionObject; }
}
