package oracle.sysman.emInternalSDK.core.provcommon.ui;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

/**
 * Helpers of the provisioning pages: blank checks, version comparison and the repository
 * connection of the request.
 */
public class ProvCommonUtil
{
  private ProvCommonUtil()
  {
  }

  public static boolean isNullOrEmpty(String value)
  {
    return value == null || value.trim().length() == 0;
  }

  /**
   * Compares two dotted versions part by part, numerically where both parts are numbers, a
   * missing part counting as 0: 1 when the first is higher, -1 when lower, 0 when equal. For
   * example "12.2.1" against "12.1.2" gives 1, "12.1.2.0" against "12.1.2" gives 0.
   */
  public static int compareVersion(String version1, String version2)
  {
    String[] a = version1 == null ? new String[0] : version1.trim().split("\\.");
    String[] b = version2 == null ? new String[0] : version2.trim().split("\\.");
    for (int i = 0; i < Math.max(a.length, b.length); i++)
    {
      String p1 = i < a.length ? a[i] : "0";
      String p2 = i < b.length ? b[i] : "0";
      int c;
      try
      {
        c = Long.compare(Long.parseLong(p1), Long.parseLong(p2));
      }
      catch (NumberFormatException e)
      {
        c = p1.compareTo(p2);
      }
      if (c != 0)
        return c > 0 ? 1 : -1;
    }
    return 0;
  }

  /** The repository connection of the user the request runs for. */
  public static Connection getConnection(HttpServletRequest request) throws Exception
  {
    return EMSecurityContext.getConnection();
  }
}
