package oracle.sysman.emSDK.util.jdk;

/**
 * String helpers.
 */
public class LangUtil
{
  private LangUtil()
  {
  }

  /** True for null or "" and for a string of blanks only. */
  public static boolean isEmpty(String s)
  {
    return s == null || s.trim().length() == 0;
  }
}
