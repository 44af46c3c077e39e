// Stand-in for oracle.wsm.policy.parser: reads a policy document into the policy model.
package oracle.wsm.policy.parser;

public interface IPolicyReader
{
}
