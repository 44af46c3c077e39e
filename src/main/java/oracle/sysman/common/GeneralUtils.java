package oracle.sysman.common;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * General utilities for argument validation, etc.
 */
public class GeneralUtils {

  public static void checkNullArg(Object arg, String msg) {
    if (arg == null) {
      throw new IllegalArgumentException(msg);
    }
  }

  public static void checkNotEmpty(Object[] arg, String msg) {
    if (isEmpty(arg)) {
      throw new IllegalArgumentException(msg);
    }
  }

  public static boolean isEmpty(Object[] arg) {
    return arg == null || arg.length == 0;
  }

  /**
   * Parse the specified string to int, using a default value in case of failure and <b>null</b>.
   * @param intValueAsStr String containing an int value
   * @param defVal Default value
   * @return Parsed value, or default value
   */
  public static int parseInt(String intValueAsStr, int defVal) {
    // null returns defVal. Surrounding whitespace is trimmed, so " 42 " gives 42, while "4x" gives
    // defVal.
    if (intValueAsStr == null) {
      return defVal;
    }
    try {
      return Integer.parseInt(intValueAsStr.trim());
    } catch (NumberFormatException e) {
      //Fall back to the default value
    }
    return defVal;
  }

  /**
   * Compare the two objects for equality, but accept two <b>null</b> instances as a match.
   * @param one First object
   * @param another Second object
   * @return true IFF both objects are null or one.equals(another)
   */
  public static <T> boolean equalOrNull(T one, T another) {
    // Two nulls count as equal; a null and a non-null never do.
    if (one == null) {
      if (another != null) {
        return false;
      }
    } else if (another == null || !one.equals(another)) {
      return false;
    }
    return true;
  }
  
  private static final DateFormat defaultformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS");
  public static String getTimestamp() {
    synchronized (defaultformat) {
      return getTimestamp(defaultformat, System.currentTimeMillis());
    }
  }
  
  public static String getTimestamp(String format) {
    return getTimestamp(new SimpleDateFormat(format), System.currentTimeMillis());
  }
  
  public static String getTimestamp(DateFormat dateFormat, long timestamp) {
    // The long is boxed and formatted as milliseconds since the epoch.
    return dateFormat.format(timestamp);
  }
  
  public static String getTimestamp(long timestamp) {
    synchronized (defaultformat) {
      return getTimestamp(defaultformat, timestamp);
    }
  }
  
  public static String getTimestamp(String format, Date date) {
    // A null date yields the pattern with every letter masked, e.g. "yyyy-MM-dd" gives
    // "****-**-**". Quoted literal letters are masked too.
    String nullValue = format.replaceAll("[A-Za-z]", "*");
    DateFormat dateFormat = new SimpleDateFormat(format);
    return date == null? nullValue: dateFormat.format(date);
  }
}
