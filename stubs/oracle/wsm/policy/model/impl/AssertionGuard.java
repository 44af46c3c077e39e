// Stand-in for oracle.wsm.policy.model.impl: an assertion guard holding the matches set on it.
package oracle.wsm.policy.model.impl;

import oracle.wsm.policy.model.IAssertionGuard;

public class AssertionGuard implements IAssertionGuard
{
    private String resourceMatch;
    private String actionMatch;
    private String constraintMatch;

    public String getResourceMatch() { return resourceMatch; }

    public void setResourceMatch(String resourceMatch) { this.resourceMatch = resourceMatch; }

    public String getActionMatch() { return actionMatch; }

    public void setActionMatch(String actionMatch) { this.actionMatch = actionMatch; }

    public String getConstraintMatch() { return constraintMatch; }

    public void setConstraintMatch(String constraintMatch) { this.constraintMatch = constraintMatch; }
}
