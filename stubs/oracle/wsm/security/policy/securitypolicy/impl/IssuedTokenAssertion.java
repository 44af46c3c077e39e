// Stand-in for oracle.wsm.security.policy.securitypolicy.impl: the issued-token assertion, which keeps its non-policy child elements by name.
package oracle.wsm.security.policy.securitypolicy.impl;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.xml.namespace.QName;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import oracle.wsm.policy.model.impl.MultiElementNestedAssertion;

public class IssuedTokenAssertion extends MultiElementNestedAssertion
{
    private final Map<QName, Node> childElements = new LinkedHashMap<QName, Node>();

    public IssuedTokenAssertion(QName qname)
    {
        super(qname);
    }

    /** Indexes the kept child elements by their qualified name. */
    public void parseNonePolicyChildNodesToObjects()
    {
        childElements.clear();
        NodeList nodes = getChildNodes();
        if (nodes == null)
            return;
        for (int i = 0; i < nodes.getLength(); i++)
        {
            Node n = nodes.item(i);
            if (n.getNodeType() == Node.ELEMENT_NODE)
                childElements.put(new QName(n.getNamespaceURI(), n.getLocalName()), n);
        }
    }

    public Map<QName, Node> getChildElements()
    {
        return childElements;
    }
}
