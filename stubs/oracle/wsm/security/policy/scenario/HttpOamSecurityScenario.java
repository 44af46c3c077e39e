// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.HttpOamSecurityJaxbElem;

public class HttpOamSecurityScenario extends SimpleAssertion
{
    private HttpOamSecurityJaxbElem assertionObject;

    public HttpOamSecurityScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public HttpOamSecurityJaxbElem getAssertionObject() { return assertionObject; }

    public void setAssertionObject(HttpOamSecurityJaxbElem assertionObject) { this.assertionObject = assertionObject; }
}
