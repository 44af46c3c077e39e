// Stand-in for oracle.wsm.policy.model.impl: an assertion that keeps its child elements as they were read.
package oracle.wsm.policy.model.impl;

import javax.xml.namespace.QName;
import org.w3c.dom.NodeList;

import oracle.wsm.policy.model.IMultiElementSimpleAssertion;

public class MultiElementSimpleAssertion extends SimpleAssertion implements IMultiElementSimpleAssertion
{
    private NodeList childNodes;

    public MultiElementSimpleAssertion(QName qname)
    {
        super(qname);
    }

    public MultiElementSimpleAssertion(QName qname, QName wspQName)
    {
        super(qname, wspQName);
    }

    /** 104: child elements but no nested policy. */
    public int getAssertionType() { return 104; }

    public NodeList getChildNodes() { return childNodes; }
    public void setChildNodes(NodeList childNodes) { this.childNodes = childNodes; }
}
