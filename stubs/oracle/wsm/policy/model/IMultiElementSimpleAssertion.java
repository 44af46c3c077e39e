// Stand-in for oracle.wsm.policy.model: an assertion that keeps its child elements as they were read.
package oracle.wsm.policy.model;

import org.w3c.dom.NodeList;

public interface IMultiElementSimpleAssertion extends ISimpleOracleAssertion
{
    NodeList getChildNodes();
    void setChildNodes(NodeList childNodes);
}
