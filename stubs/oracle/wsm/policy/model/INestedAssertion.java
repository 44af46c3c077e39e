// Stand-in for oracle.wsm.policy.model: an assertion that holds a nested policy.
package oracle.wsm.policy.model;

import java.util.List;

public interface INestedAssertion extends ISimpleOracleAssertion
{
    IPolicy getPolicy();
    void setPolicy(IPolicy policy);
    /** The assertions of the nested policy. */
    List<IAssertion> getAssertions();
}
