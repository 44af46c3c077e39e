// Stand-in for oracle.wsm.policymanager: error raised by the policy manager.
package oracle.wsm.policymanager;

public class PolicyManagerException extends Exception
{
}
