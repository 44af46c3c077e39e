// Stand-in for oracle.wsm.policy.util: copies policies and assertion templates, so that edits of the copy leave the original as it was.
package oracle.wsm.policy.util;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.IAssertionTemplate;
import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.policy.model.impl.AssertionTemplate;
import oracle.wsm.policy.model.impl.Policy;

public class PolicyCloneUtil
{
    /** A new policy with the name, id, category, attach-to, attributes, version and (the same) assertions of the given one. */
    public static IPolicy clonePolicy(IPolicy policy)
    {
        Policy copy = new Policy(policy.getQName());
        copy.setPolicyName(policy.getPolicyName());
        copy.setPolicyId(policy.getPolicyId());
        copy.setCategory(policy.getCategory());
        copy.setAttachTo(policy.getAttachTo());
        copy.getSubCategories().addAll(policy.getSubCategories());
        copy.setAttributes(new HashMap<javax.xml.namespace.QName, String>(policy.getAttributes()));
        copy.setVersionInfo(policy.getVersionInfo());
        copy.setAssertions(new ArrayList<IAssertion>(policy.getAssertions()));
        return copy;
    }

    /** A new template with the name, id, category, attributes, version and assertion of the given one. */
    public static IAssertionTemplate cloneAssertionTemplate(IAssertionTemplate template)
    {
        AssertionTemplate copy = new AssertionTemplate();
        copy.setName(template.getName());
        copy.setTemplateId(template.getTemplateId());
        copy.setCategory(template.getCategory());
        copy.setAssertion(template.getAssertion());
        copy.setVersionInfo(template.getVersionInfo());
        copy.setAttributes(new HashMap<javax.xml.namespace.QName, String>(template.getAttributes()));
        return copy;
    }
}
