// Stand-in for oracle.wsm.policy.model.impl: a policy subject, known by its resource pattern.
package oracle.wsm.policy.model.impl;

public class PolicySubject
{
    private final String resourcePattern;

    public PolicySubject(String resourcePattern)
    {
        this.resourcePattern = resourcePattern;
    }

    public String getResourcePattern()
    {
        return resourcePattern;
    }
}
