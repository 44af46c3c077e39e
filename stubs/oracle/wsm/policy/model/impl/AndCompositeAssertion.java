// Stand-in for oracle.wsm.policy.model.impl: a wsp:All composite (assertion type 1).
package oracle.wsm.policy.model.impl;

import javax.xml.namespace.QName;

import oracle.wsm.policy.model.IAndCompositeAssertion;

public class AndCompositeAssertion extends CompositeAssertion implements IAndCompositeAssertion
{
    public AndCompositeAssertion(QName qname)
    {
        super(qname);
    }

    public int getAssertionType() { return 1; }
}
