package oracle.sysman.emSDK.view.util;

/**
 * Helpers for the parameters of console regions.
 */
public class RegionUtil
{
  /** Stands for a comma inside an encoded value. */
  private static final String COMMA_REPLACE = "##044";
  /** Follows every encoded value, the last one too. */
  private static final String KEY_SPLITTER = "##059";

  /**
   * The values joined into one region parameter: in each value a comma becomes "##044", then '#'
   * becomes "&#035;" and '&' becomes "&amp;", and every value is followed by "##059". An empty
   * array gives "".
   */
  public static String encodeKeyValues(String[] keyValues)
  {
    StringBuilder result = new StringBuilder();
    for (String s : keyValues)
    {
      String value = s.replace(",", COMMA_REPLACE);
      value = value.replace("#", "&#035;");
      value = value.replace("&", "&amp;");
      result.append(value).append(KEY_SPLITTER);
    }
    return result.toString();
  }
}
