// Stand-in for oracle.wsm.policy.model.impl: an assertion with a nested policy and other child elements kept as they were read.
package oracle.wsm.policy.model.impl;

import javax.xml.namespace.QName;
import org.w3c.dom.NodeList;

import oracle.wsm.policy.model.IMultiElementNestedAssertion;
import oracle.wsm.policy.parser.MarshalContext;

public class MultiElementNestedAssertion extends NestedAssertion implements IMultiElementNestedAssertion
{
    private NodeList childNodes;

    public MultiElementNestedAssertion(QName qname)
    {
        super(qname);
    }

    public MultiElementNestedAssertion(QName qname, QName wspQName)
    {
        super(qname, wspQName);
    }

    /** 1002: a nested policy and other child elements. */
    public int getAssertionType() { return 1002; }

    public NodeList getChildNodes() { return childNodes; }
    public void setChildNodes(NodeList childNodes) { this.childNodes = childNodes; }

    /** The child elements are kept as nodes, so there is nothing to bring back. */
    public void writeNonPolicyChildObjectsToNodes(MarshalContext ctx) { }
}
