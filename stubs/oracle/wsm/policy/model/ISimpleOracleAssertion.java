// Stand-in for oracle.wsm.policy.model: an assertion with bindings (implementation class and configurations), a category and an enforced flag.
package oracle.wsm.policy.model;

public interface ISimpleOracleAssertion extends IAssertion
{
    IAssertionBindings getBindings();
    void setBindings(IAssertionBindings bindings);
    String getCategory();
    boolean isEnforced();
    void setEnforced(boolean enforced);
    void setSilent(boolean silent);
    void setName(String name);
    void setDescription(String description);
    boolean hasGuard();
    IAssertionGuard getGuard();
    void setGuard(IAssertionGuard guard);
}
