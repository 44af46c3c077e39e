// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.KerberosSecurityJaxbElem;

public class KerberosSecurityScenario extends SimpleAssertion
{
    private KerberosSecurityJaxbElem assertionObject;

    public KerberosSecurityScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public KerberosSecurityJaxbElem getAssertionObject() { return assertionObject; }

    public void setAssertionObject(KerberosSecurityJaxbElem assertionObject) { this.assertionObject = assertionObject; }
}
