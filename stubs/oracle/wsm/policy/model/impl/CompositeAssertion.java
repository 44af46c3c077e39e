// Stand-in for oracle.wsm.policy.model.impl: the common part of the composite assertions: name, attributes, children in order.
package oracle.wsm.policy.model.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.ICompositeAssertion;

public abstract class CompositeAssertion implements ICompositeAssertion
{
    private final QName qname;
    private final List<IAssertion> assertions = new ArrayList<IAssertion>();
    private Map<QName, String> attributes = new HashMap<QName, String>();

    protected CompositeAssertion(QName qname)
    {
        this.qname = qname;
    }

    public QName getQName() { return qname; }

    public List<IAssertion> getAssertions() { return assertions; }

    public void addAssertions(List<IAssertion> children)
    {
        if (children != null)
            assertions.addAll(children);
    }

    public Map<QName, String> getAttributes() { return attributes; }

    public void setAttributes(Map<QName, String> attributes) { this.attributes = attributes; }

    public String getStringForMatching()
    {
        StringBuilder sb = new StringBuilder(String.valueOf(qname));
        for (IAssertion a : assertions)
            sb.append('|').append(a == null ? null : a.getStringForMatching());
        return sb.toString();
    }
}
