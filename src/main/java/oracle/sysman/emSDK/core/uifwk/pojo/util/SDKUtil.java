package oracle.sysman.emSDK.core.uifwk.pojo.util;

/** Small helpers of the console's page code. */
public class SDKUtil
{
  public static <K, V> MultiMap<K, V> newMultiMap()
  {
    return new MultiMap<K, V>();
  }

  /** True for null or "". */
  public static boolean isEmpty(String s)
  {
    return s == null || s.length() == 0;
  }
}
