// Stand-in for oracle.bali.share.util: boxes ints.
package oracle.bali.share.util;

public class IntegerUtils
{
  public static Integer getInteger(int value)
  {
    return Integer.valueOf(value);
  }
}
