// Stand-in for oracle.wsm.policy.schema.sca11: a policy set document, holding its name, constraint and content (sub-sets, references, errors, overrides).
package oracle.wsm.policy.schema.sca11;

import java.util.ArrayList;
import java.util.List;

public class PolicySet
{
    private String name;
    private String constraint;
    private List<Object> content;

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        name = value;
    }

    public String getConstraint()
    {
        return constraint;
    }

    public void setConstraint(String value)
    {
        constraint = value;
    }

    /** @return the live content list */
    public List<Object> getPolicySetReferenceOrIntentMapOrPolicyReference()
    {
        if (content == null) content = new ArrayList<Object>();
        return content;
    }
}
