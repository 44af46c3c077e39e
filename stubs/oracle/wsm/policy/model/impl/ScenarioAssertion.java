// Stand-in for oracle.wsm.policy.model.impl: the kind of assertion that parses itself from a scenario template; tested with instanceof only.
package oracle.wsm.policy.model.impl;

public class ScenarioAssertion
{
}
