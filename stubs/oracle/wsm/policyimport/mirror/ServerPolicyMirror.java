// Stand-in for oracle.wsm.policyimport.mirror: makes client policies that mirror the WS-Policy attachments of a service's WSDL port.
package oracle.wsm.policyimport.mirror;

import java.util.ArrayList;
import java.util.List;

import javax.wsdl.Definition;
import javax.wsdl.Port;
import javax.wsdl.extensions.UnknownExtensibilityElement;

import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.policy.model.impl.Policy;

import org.w3c.dom.Element;

public class ServerPolicyMirror
{
    /**
     * One policy per WS-Policy element (Policy or PolicyReference) attached to the port or to its
     * binding, in that order; its id is the policy's Id or Name, or the reference's URI without the
     * leading '#'.
     */
    public static List<IPolicy> generatePoliciesFromWSDL(Definition def, Port port)
    {
        List<IPolicy> result = new ArrayList<IPolicy>();
        List<Object> elements = new ArrayList<Object>(port.getExtensibilityElements());
        if (port.getBinding() != null)
            elements.addAll(port.getBinding().getExtensibilityElements());
        for (Object o : elements)
        {
            if (!(o instanceof UnknownExtensibilityElement))
                continue;
            Element e = ((UnknownExtensibilityElement) o).getElement();
            String id = null;
            if ("Policy".equals(e.getLocalName()))
            {
                id = e.getAttributeNS("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd", "Id");
                if (id.isEmpty())
                    id = e.getAttribute("Name");
            }
            else if ("PolicyReference".equals(e.getLocalName()))
            {
                id = e.getAttribute("URI");
                if (id.startsWith("#"))
                    id = id.substring(1);
            }
            else
                continue;
            Policy policy = new Policy();
            policy.setPolicyId(id.isEmpty() ? null : id);
            result.add(policy);
        }
        return result;
    }
}
