// Stand-in for oracle.wsm.policy.model: the guard of an assertion: the resource, action and constraint it matches.
package oracle.wsm.policy.model;

public interface IAssertionGuard
{
    String getResourceMatch();
    void setResourceMatch(String resourceMatch);
    String getActionMatch();
    void setActionMatch(String actionMatch);
    String getConstraintMatch();
    void setConstraintMatch(String constraintMatch);
}
