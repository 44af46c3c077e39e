// Stand-in for oracle.wsm.policy.model: an assertion without nested policy, with its bindings.
package oracle.wsm.policy.model;

import javax.xml.namespace.QName;

public interface ISimpleAssertion extends ISimpleOracleAssertion
{
    QName providesAttrQName = new QName("http://schemas.oracle.com/ws/2006/01/policy", "provides");
    QName categoryAttrQName = new QName("http://schemas.oracle.com/ws/2006/01/policy", "category");
    QName attachToAttrQName = new QName("http://schemas.oracle.com/ws/2006/01/policy", "attachTo");

    IAssertionBindings getBindings();
    String getCategory();
}
