// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.AuthorizationType;

public class SCAComponentAuthorizationScenario extends SimpleAssertion
{
    private AuthorizationType assertionObject;

    public SCAComponentAuthorizationScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public AuthorizationType getAssertionObject() { return assertionObject; }

    public void setAssertionObject(AuthorizationType assertionObject) { this.assertionObject = assertionObject; }
}
