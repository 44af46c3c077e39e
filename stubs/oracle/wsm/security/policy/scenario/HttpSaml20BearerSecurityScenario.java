// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.HttpSaml20BearerSecurityJaxbElem;

public class HttpSaml20BearerSecurityScenario extends SimpleAssertion
{
    private HttpSaml20BearerSecurityJaxbElem assertionObject;

    public HttpSaml20BearerSecurityScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public HttpSaml20BearerSecurityJaxbElem getAssertionObject() { return assertionObject; }

    public void setAssertionObject(HttpSaml20BearerSecurityJaxbElem assertionObject) { this.assertionObject = assertionObject; }
}
