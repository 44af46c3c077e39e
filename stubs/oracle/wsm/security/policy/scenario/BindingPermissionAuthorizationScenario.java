// Stand-in for oracle.wsm.security.policy.scenario: a security scenario assertion; keeps its element bean.
package oracle.wsm.security.policy.scenario;

import javax.xml.namespace.QName;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.schema.PermissionAuthorizationType;

public class BindingPermissionAuthorizationScenario extends SimpleAssertion
{
    private PermissionAuthorizationType assertionObject;

    public BindingPermissionAuthorizationScenario(QName qname)
    {
        super(qname);
    }

    /** The assertion's element bean, as parsed or last set. */
    public PermissionAuthorizationType getAssertionObject() { return assertionObject; }

    public void setAssertionObject(PermissionAuthorizationType assertionObject) { this.assertionObject = assertionObject; }
}
