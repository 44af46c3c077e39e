// Stand-in for oracle.wsm.policy.schema.wsp15: reference to a policy by URI in a policy document.
package oracle.wsm.policy.schema.wsp15;

public class PolicyReference
{
}
