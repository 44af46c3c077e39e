// Stand-in for oracle.wsm.policy.model: an assertion that holds child assertions.
package oracle.wsm.policy.model;

import java.util.List;

public interface ICompositeAssertion extends IAssertion
{
    List<IAssertion> getAssertions();
    void addAssertions(List<IAssertion> assertions);
}
