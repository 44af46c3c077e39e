// Stand-in for oracle.wsm.policy.model: an assertion with a nested policy and other child elements kept as they were read.
package oracle.wsm.policy.model;

import org.w3c.dom.NodeList;

import oracle.wsm.policy.parser.MarshalContext;

public interface IMultiElementNestedAssertion extends INestedAssertion
{
    NodeList getChildNodes();
    void setChildNodes(NodeList childNodes);
    /** Brings child objects the assertion parsed back into its child nodes before it is written. */
    void writeNonPolicyChildObjectsToNodes(MarshalContext ctx);
}
