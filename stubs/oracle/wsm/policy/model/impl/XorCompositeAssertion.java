// Stand-in for oracle.wsm.policy.model.impl: a wsp:ExactlyOne composite (assertion type 2).
package oracle.wsm.policy.model.impl;

import javax.xml.namespace.QName;

import oracle.wsm.policy.model.IXorCompositeAssertion;

public class XorCompositeAssertion extends CompositeAssertion implements IXorCompositeAssertion
{
    public XorCompositeAssertion(QName qname)
    {
        super(qname);
    }

    public int getAssertionType() { return 2; }
}
