package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery;

import java.util.Properties;
import java.util.TreeSet;

/**
 * Finds the version category of a target from the parameters of its version range query:
 * "Version" holds the target's version, each other parameter names a category and holds its
 * range, written "10.3+" (that version or later), "12.1.*" (versions starting so),
 * "10.3-12.1.2" (both ends included) or one exact version. Versions compare part by part as
 * numbers.
 */
public class VersionRange
{
  public static final String PARAM_VERSION = "Version";

  /**
   * The first category, by name, whose range holds the version; null when the version is not
   * given or no range holds it.
   */
  public String getVersionCategory(Properties pProps)
  {
    String lVersion = pProps.getProperty(PARAM_VERSION);
    if (lVersion == null || lVersion.trim().length() == 0)
      return null;
    lVersion = lVersion.trim();
    for (String lCategory : new TreeSet<String>(pProps.stringPropertyNames()))
    {
      if (PARAM_VERSION.equals(lCategory))
        continue;
      if (inRange(lVersion, pProps.getProperty(lCategory)))
        return lCategory;
    }
    return null;
  }

  static boolean inRange(String pVersion, String pRange)
  {
    if (pRange == null)
      return false;
    String lRange = pRange.trim();
    if (lRange.length() == 0)
      return false;
    if (lRange.endsWith("+"))
      return compare(pVersion, lRange.substring(0, lRange.length() - 1).trim()) >= 0;
    if (lRange.endsWith("*"))
      return pVersion.startsWith(lRange.substring(0, lRange.length() - 1).trim());
    int i = lRange.indexOf('-');
    if (i >= 0)
      return compare(pVersion, lRange.substring(0, i).trim()) >= 0 &&
        compare(pVersion, lRange.substring(i + 1).trim()) <= 0;
    return compare(pVersion, lRange) == 0;
  }

  /** Compares dotted versions part by part as numbers; missing parts count as 0. */
  static int compare(String pV1, String pV2)
  {
    String[] a = pV1.split("\\.");
    String[] b = pV2.split("\\.");
    for (int i = 0; i < Math.max(a.length, b.length); i++)
    {
      long x = i < a.length ? part(a[i]) : 0;
      long y = i < b.length ? part(b[i]) : 0;
      if (x != y)
        return x < y ? -1 : 1;
    }
    return 0;
  }

  private static long part(String pPart)
  {
    String lDigits = pPart.trim().replaceAll("[^0-9].*$", "");
    return lDigits.length() == 0 ? 0 : Long.parseLong(lDigits);
  }
}
