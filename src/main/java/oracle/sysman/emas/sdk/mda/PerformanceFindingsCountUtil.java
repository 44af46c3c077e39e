/*
 * Static facade over DiagnosticFindingsCountUtil: every method forwards its arguments unchanged to
 * the same-named method there and returns its result, adding no logic, caching or error handling.
 * Most overloads come in pairs. One takes a caller-supplied JDBC Connection, plus a Locale where
 * text is produced, and one omits them, so the delegate chooses the connection and locale for the
 * shorter variant.
 */
package oracle.sysman.emas.sdk.mda;

import java.sql.Connection;
import java.util.Locale;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.mda.DiagnosticFindingsCountUtil;

public class PerformanceFindingsCountUtil
{
  public static Map getPerformanceFindingsForServersInDomain(String domainName,String entityType)
  {
     return DiagnosticFindingsCountUtil.getPerformanceFindingsForServersInDomain(domainName,entityType);
  }
  
  public static Map getPerformanceFindingsForServersInDomain(String domainName, String entityType, Connection c)
  {
     return DiagnosticFindingsCountUtil.getPerformanceFindingsForServersInDomain(domainName,entityType,c);
  }
  
  public static String getPerformanceFindingsCountWithTime(String domainName, String entityType, Locale locale, Connection c)
  {
    return DiagnosticFindingsCountUtil.getPerformanceFindingsCountWithTime(domainName, entityType, locale, c);  
  }
  
  public static String getPerformanceFindingsCountWithTime(String domainName, String entityType)
  {
    return DiagnosticFindingsCountUtil.getPerformanceFindingsCountWithTime(domainName, entityType);  
  }
  
  public static String getPerformanceFindingsLabel(Locale locale)
  {
     return DiagnosticFindingsCountUtil.getPerformanceFindingsLabel(locale);
  }
  
  public static String getPerformanceFindingsLabel()
  {
    return DiagnosticFindingsCountUtil.getPerformanceFindingsLabel();
  }
  
  /**
   * startTime and endTime are passed through as given; their unit and whether the bounds are
   * inclusive are decided by the delegate.
   */
  public static int getPerformanceFindingsCountInGivenInterval(String domainName,String entityType, long startTime, long endTime, Connection c)
  {
      return DiagnosticFindingsCountUtil.getPerformanceFindingsCountInGivenInterval(domainName, entityType, startTime, endTime, c);
  }
  
  public static boolean isMDAEnabled(String targetName, String targetType, Connection c)
  {
    return DiagnosticFindingsCountUtil.isMDAEnabled(targetName, targetType, c);
  }
}
