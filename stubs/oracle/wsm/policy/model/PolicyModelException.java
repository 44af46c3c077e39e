// Stand-in for oracle.wsm.policy.model: error raised by the policy model.
package oracle.wsm.policy.model;

public class PolicyModelException extends Exception
{
}
