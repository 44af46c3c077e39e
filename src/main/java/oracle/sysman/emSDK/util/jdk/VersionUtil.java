package oracle.sysman.emSDK.util.jdk;

/**
 * Compares dotted version strings such as 12.1.0.4.0.
 */
public class VersionUtil
{
  private VersionUtil()
  {
  }

  /**
   * Compares the first parts components of both versions as numbers (a missing component
   * counts as 0): negative, zero or positive as v1 is lower than, equal to or higher than v2.
   *
   * @throws NumberFormatException when a compared component is no number
   */
  public static int compareVersions(String v1, String v2, int parts)
  {
    String[] a = v1.trim().split("\\.");
    String[] b = v2.trim().split("\\.");
    for (int i = 0; i < parts; i++)
    {
      int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
      int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
      if (x != y)
        return x < y ? -1 : 1;
    }
    return 0;
  }
}
