// Stand-in for oracle.wsm.policy.model.impl: a policy as the policy library reads and writes it; keeps what is set on it.
package oracle.wsm.policy.model.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.namespace.QName;

import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.policy.model.IVersionInfo;

public class Policy implements IPolicy
{
    private final QName qname;
    private String policyId;
    private String category;
    private final List<String> subCategories = new ArrayList<String>();
    private List<IAssertion> assertions = new ArrayList<IAssertion>();
    private String description;
    private String attachTo;
    private String localOptimization;
    private int subjectCount;
    private STATUS status = STATUS.enabled;
    private Map<QName, String> attributes = new HashMap<QName, String>();
    private IVersionInfo versionInfo;
    private boolean normalized;

    public Policy(QName qname)
    {
        this.qname = qname;
    }

    /** A new WS-Policy policy element. */
    public Policy()
    {
        this(new QName("http://schemas.xmlsoap.org/ws/2004/09/policy", "Policy"));
    }

    public QName getQName() { return qname; }
    /** The value of the name attribute (any namespace but xmlns), or null. */
    public String getPolicyName()
    {
        QName key = nameKey();
        return key == null ? null : attributes.get(key);
    }

    /** Sets the name attribute, in the policy's namespace when it has none yet. */
    public void setPolicyName(String name)
    {
        QName key = nameKey();
        attributes.put(key != null ? key : new QName(qname == null ? "" : qname.getNamespaceURI(), "name"), name);
    }

    private QName nameKey()
    {
        for (QName key : attributes.keySet())
            if ("name".equals(key.getLocalPart()) && !"http://www.w3.org/2000/xmlns/".equals(key.getNamespaceURI()))
                return key;
        return null;
    }
    public String getPolicyId() { return policyId; }
    public void setPolicyId(String id) { this.policyId = id; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public List<String> getSubCategories() { return subCategories; }
    public List<IAssertion> getAssertions() { return assertions; }
    public void setAssertions(ArrayList<IAssertion> assertions) { this.assertions = assertions; }
    public void addAssertion(IAssertion assertion) { assertions.add(assertion); }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getAttachTo() { return attachTo; }
    public void setAttachTo(String attachTo) { this.attachTo = attachTo; }
    public String getLocalOptimization() { return localOptimization; }
    public void setLocalOptimization(String localOptimization) { this.localOptimization = localOptimization; }
    public int getSubjectCount() { return subjectCount; }
    public void setSubjectCount(int subjectCount) { this.subjectCount = subjectCount; }
    public STATUS getStatus() { return status; }
    public void setStatus(STATUS status) { this.status = status; }
    public Map<QName, String> getAttributes() { return attributes; }
    public void setAttributes(Map<QName, String> attributes) { this.attributes = attributes; }
    public IVersionInfo getVersionInfo() { return versionInfo; }
    public void setVersionInfo(IVersionInfo versionInfo) { this.versionInfo = versionInfo; }
    /** 3: a policy. */
    public int getAssertionType() { return 3; }

    public void addAssertions(List<IAssertion> children)
    {
        if (children != null)
            assertions.addAll(children);
    }

    public String getStringForMatching()
    {
        StringBuilder sb = new StringBuilder(String.valueOf(qname));
        for (IAssertion a : assertions)
            sb.append('|').append(a == null ? null : a.getStringForMatching());
        return sb.toString();
    }

    /**
     * The policy in normal form: a copy of it whose one child is an ExactlyOne holding one All
     * for each alternative. The alternatives of an All are the combinations of its children's
     * alternatives, those of an ExactlyOne the union of its children's; any other assertion is
     * one alternative of itself.
     */
    public IAssertion normalize()
    {
        Policy copy = new Policy(qname);
        copy.policyId = policyId;
        copy.category = category;
        copy.subCategories.addAll(subCategories);
        copy.description = description;
        copy.attachTo = attachTo;
        copy.localOptimization = localOptimization;
        copy.subjectCount = subjectCount;
        copy.status = status;
        copy.attributes = new HashMap<QName, String>(attributes);
        copy.versionInfo = versionInfo;
        String ns = qname == null ? "" : qname.getNamespaceURI();
        String prefix = qname == null ? "" : qname.getPrefix();
        XorCompositeAssertion xor = new XorCompositeAssertion(new QName(ns, "ExactlyOne", prefix));
        for (List<IAssertion> alternative : alternativesOfAll(assertions))
        {
            AndCompositeAssertion and = new AndCompositeAssertion(new QName(ns, "All", prefix));
            and.addAssertions(alternative);
            xor.getAssertions().add(and);
        }
        copy.assertions.add(xor);
        copy.normalized = true;
        return copy;
    }

    private static List<List<IAssertion>> alternativesOfAll(List<IAssertion> children)
    {
        List<List<IAssertion>> result = new ArrayList<List<IAssertion>>();
        result.add(new ArrayList<IAssertion>());
        for (IAssertion child : children)
        {
            List<List<IAssertion>> next = new ArrayList<List<IAssertion>>();
            for (List<IAssertion> left : result)
            {
                for (List<IAssertion> right : alternativesOf(child))
                {
                    List<IAssertion> combined = new ArrayList<IAssertion>(left);
                    combined.addAll(right);
                    next.add(combined);
                }
            }
            result = next;
        }
        return result;
    }

    private static List<List<IAssertion>> alternativesOf(IAssertion a)
    {
        if (a instanceof oracle.wsm.policy.model.IXorCompositeAssertion)
        {
            List<List<IAssertion>> result = new ArrayList<List<IAssertion>>();
            for (IAssertion child : ((oracle.wsm.policy.model.ICompositeAssertion) a).getAssertions())
                result.addAll(alternativesOf(child));
            return result;
        }
        if (a instanceof oracle.wsm.policy.model.ICompositeAssertion)
            return alternativesOfAll(((oracle.wsm.policy.model.ICompositeAssertion) a).getAssertions());
        List<List<IAssertion>> single = new ArrayList<List<IAssertion>>();
        List<IAssertion> one = new ArrayList<IAssertion>();
        one.add(a);
        single.add(one);
        return single;
    }
    public boolean isNormalized() { return normalized; }

    /** The library's validation rules are not rebuilt here: it adds no error to the context. */
    public void validate(oracle.wsm.policy.validation.IValidationContext context)
    {
    }
}
