// Stand-in for oracle.wsm.policymanager.logging: the policy manager's message texts, for the exceptions its callers raise.
package oracle.wsm.policymanager.logging;

public class PMMessageLogger
{
    public static String severeResourcePatternNullString()
    {
        return "The resource pattern string is null.";
    }

    public static String severeResourcePatternNullTerms()
    {
        return "The resource pattern terms are null.";
    }

    public static String severeResourcePatternTermMissing(String term)
    {
        return "The resource pattern has no term " + term + ".";
    }
}
