// Stand-in for oracle.wsm.policy.model.impl: a wsp:PolicyAttachment holding its attributes, subjects, policies and references in document order.
package oracle.wsm.policy.model.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.policy.model.IPolicyAttachment;
import oracle.wsm.policy.model.IPolicyReference;
import oracle.wsm.policy.model.IPolicySubject;

public class PolicyAttachment implements IPolicyAttachment
{
    private static final QName QNAME = new QName("http://www.w3.org/ns/ws-policy", "PolicyAttachment", "wsp");

    private Map<QName, String> attributes = new HashMap<QName, String>();
    private List<IPolicySubject> policySubjects = new ArrayList<IPolicySubject>();
    private final List<IPolicy> policies = new ArrayList<IPolicy>();
    private final List<IPolicyReference> policyReferences = new ArrayList<IPolicyReference>();

    public QName getQName() { return QNAME; }

    /** The value of the name attribute (any namespace), or null. */
    public String getAttachmentName()
    {
        if (attributes != null)
            for (Map.Entry<QName, String> e : attributes.entrySet())
                if ("name".equals(e.getKey().getLocalPart()))
                    return e.getValue();
        return null;
    }

    public Map<QName, String> getAttributes() { return attributes; }

    public void setAttributes(Map<QName, String> attributes) { this.attributes = attributes; }

    public List<IPolicySubject> getPolicySubjectsObj() { return policySubjects; }

    public void setPolicySubjectsObj(List<IPolicySubject> policySubjects) { this.policySubjects = policySubjects; }

    public List<IPolicy> getPolicies() { return policies; }

    public void addPolicy(IPolicy policy) { policies.add(policy); }

    public List<IPolicyReference> getPolicyReferences() { return policyReferences; }

    public void addPolicyReference(IPolicyReference policyReference) { policyReferences.add(policyReference); }
}
