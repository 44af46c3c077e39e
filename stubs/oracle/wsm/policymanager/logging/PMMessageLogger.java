// Stand-in for oracle.wsm.policymanager.logging: the policy manager's message texts, for the exceptions its callers raise.
package oracle.wsm.policymanager.logging;

public class PMMessageLogger
{
    public static String severeResourcePatternNullString()
    {
        return "The resource pattern string is null.";
    }
}
