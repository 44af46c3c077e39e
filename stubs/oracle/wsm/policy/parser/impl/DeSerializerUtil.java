// Stand-in for oracle.wsm.policy.parser.impl: reading helpers of the policy parser; the qualified name of a DOM node.
package oracle.wsm.policy.parser.impl;

import javax.xml.namespace.QName;
import org.w3c.dom.Node;

public class DeSerializerUtil
{
    /** The node's namespace, local name and prefix; a node without a namespace gets an unqualified name. */
    public static QName getQName(Node node)
    {
        String local = node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
        if (node.getNamespaceURI() == null)
            return new QName(local);
        String prefix = node.getPrefix();
        return new QName(node.getNamespaceURI(), local, prefix == null ? "" : prefix);
    }
}
