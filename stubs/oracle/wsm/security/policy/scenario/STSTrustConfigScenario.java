// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.StsTrustConfigJaxbElem;

public class STSTrustConfigScenario extends SimpleAssertion
{
    private StsTrustConfigJaxbElem assertionObject;

    public STSTrustConfigScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public StsTrustConfigJaxbElem getAssertionObject() { return assertionObject; }

    public void setAssertionObject(StsTrustConfigJaxbElem assertionObject) { this.assertionObject = assertionObject; }
}
