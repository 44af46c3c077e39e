package oracle.sysman.emas.mda.fwk.find;

import java.sql.Connection;
import java.util.Locale;
import java.util.Map;

import oracle.sysman.emas.sdk.mda.PerformanceFindingsCountUtil;

/**
 * Stateless static wrappers that pass every call unchanged to PerformanceFindingsCountUtil. Each
 * lookup has an overload with an explicit Connection or Locale and one without.
 */
public class FindingsSummaryUtil 
{

    /**
     * @param targetName name of the target
     * @param targetType type of the target
     * @return map of the performance findings of the servers in the domain
     * 
     */
    public static Map getPerformanceFindingsForServersInDomain(String targetName, String targetType)
    {
        // Same lookup as the three-argument form, without a caller-supplied connection.
        return PerformanceFindingsCountUtil.getPerformanceFindingsForServersInDomain(targetName, targetType);
    }
    
    /**
     * @param targetName name of the target
     * @param targetType type of the target
     * @param c database connection
     * @return map of the performance findings of the servers in the domain
     * 
     */
    public static Map getPerformanceFindingsForServersInDomain(String targetName, String targetType, Connection c)
    {
        return PerformanceFindingsCountUtil.getPerformanceFindingsForServersInDomain(targetName, targetType, c);
    }
    
    /**
     * Locale-specific variant that uses the given connection.
     */
    public static String getPerformanceFindingsCountWithTime(String targetName, String targetType, Locale locale, Connection c)
    {
        return PerformanceFindingsCountUtil.getPerformanceFindingsCountWithTime(targetName, targetType, locale, c);
    }
    
    public static String getPerformanceFindingsCountWithTime(String targetName, String targetType)
    {
        return PerformanceFindingsCountUtil.getPerformanceFindingsCountWithTime(targetName, targetType);
    }
    
    /**
     * Label text for the given locale. The no-argument overload takes no locale.
     */
    public static String getPerformanceFindingsLabel(Locale locale)
    {
    	return PerformanceFindingsCountUtil.getPerformanceFindingsLabel(locale);
    }
    
    public static String getPerformanceFindingsLabel()
    {
    	return PerformanceFindingsCountUtil.getPerformanceFindingsLabel();
    }
    
}
