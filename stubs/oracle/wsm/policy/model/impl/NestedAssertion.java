// Stand-in for oracle.wsm.policy.model.impl: an assertion that holds a nested policy.
package oracle.wsm.policy.model.impl;

import java.util.ArrayList;
import java.util.List;
import javax.xml.namespace.QName;

import oracle.wsm.policy.model.IAssertion;

import oracle.wsm.policy.model.INestedAssertion;
import oracle.wsm.policy.model.IPolicy;

public class NestedAssertion extends SimpleAssertion implements INestedAssertion
{
    private IPolicy policy;

    public NestedAssertion(QName qname)
    {
        super(qname);
    }

    public NestedAssertion(QName qname, QName wspQName)
    {
        super(qname, wspQName);
    }

    /** 1001: one nested policy and no other child elements. */
    public int getAssertionType() { return 1001; }

    public IPolicy getPolicy() { return policy; }
    public void setPolicy(IPolicy policy) { this.policy = policy; }

    public List<IAssertion> getAssertions()
    {
        return policy == null ? new ArrayList<IAssertion>() : policy.getAssertions();
    }
}
