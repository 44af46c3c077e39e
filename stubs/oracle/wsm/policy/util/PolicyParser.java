// Stand-in for oracle.wsm.policy.util: parses a policy set document into its sub-sets, policy references, validation errors and overrides.
package oracle.wsm.policy.util;

import java.io.StringReader;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.wsm.policy.schema.orawsp.OverridePropertyType;
import oracle.wsm.policy.schema.orawsp.ValidationError;
import oracle.wsm.policy.schema.sca11.PolicySet;
import oracle.wsm.policy.schema.wsp15.PolicyReference;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class PolicyParser
{
    /** Parses the document as the policy writer writes it; a nested policySet is kept wrapped in a JAXBElement. */
    public PolicySet parsePolicySet(String xml) throws Exception
    {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Element root = f.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
        return toPolicySet(root);
    }

    private static String attr(Element e, String name)
    {
        String v = e.getAttribute(name);
        if (v.length() == 0)
        {
            for (int i = 0; i < e.getAttributes().getLength(); i++)
            {
                Node a = e.getAttributes().item(i);
                if (name.equals(a.getLocalName()))
                    return a.getNodeValue();
            }
            return null;
        }
        return v;
    }

    private static PolicySet toPolicySet(Element e)
    {
        PolicySet set = new PolicySet();
        set.setName(attr(e, "name"));
        set.setConstraint(attr(e, "constraint"));
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (!(n instanceof Element))
                continue;
            Element c = (Element) n;
            String local = c.getLocalName() != null ? c.getLocalName() : c.getNodeName();
            if ("policySet".equalsIgnoreCase(local))
                set.getPolicySetReferenceOrIntentMapOrPolicyReference().add(
                    new JAXBElement<PolicySet>(new QName(c.getNamespaceURI(), local), PolicySet.class, toPolicySet(c)));
            else if ("PolicyReference".equals(local))
                set.getPolicySetReferenceOrIntentMapOrPolicyReference().add(toReference(c));
            else if ("ValidationError".equals(local))
            {
                ValidationError ve = new ValidationError();
                ve.setErrorCode(attr(c, "errorCode"));
                ve.setValue(c.getTextContent().trim());
                set.getPolicySetReferenceOrIntentMapOrPolicyReference().add(ve);
            }
            else if ("OverrideProperty".equals(local))
                set.getPolicySetReferenceOrIntentMapOrPolicyReference().add(toOverride(c));
        }
        return set;
    }

    private static PolicyReference toReference(Element e)
    {
        PolicyReference ref = new PolicyReference();
        ref.setURI(attr(e, "URI"));
        ref.setCategory(attr(e, "category"));
        ref.setStatus(attr(e, "status"));
        ref.setSource(attr(e, "source"));
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element && "OverrideProperty".equals(((Element) n).getLocalName()))
                ref.getOverrideProperty().add(toOverride((Element) n));
        }
        return ref;
    }

    private static OverridePropertyType toOverride(Element e)
    {
        OverridePropertyType o = new OverridePropertyType();
        o.setName(attr(e, "name"));
        o.setValue(attr(e, "value"));
        return o;
    }
}
