package oracle.sysman.common;

/**
 * Handle common string utility operations
 */
public class StringUtils {

  public static final String FALSE = "FALSE";
  public static final String TRUE = "TRUE";
  public static final String NA = "NA";
  public static final String NONE = "NONE";

  /**
   * Check if the specified string is null or empty
   * @param str String to check
   * @return true if the string is null or empty
   */
  public static boolean isEmpty(String str) {
    // Only length is checked, so "  " is not empty.
    return str == null ? true : str.length() == 0;
  }

  public static void checkNotEmpty(String str, String message) {
    if (str == null || str.isEmpty()) {
      throw new IllegalArgumentException(message);
    }
  }

  public static int countMatches(String str, String strToMatch) {
    // An empty or null pattern returns 0, which also keeps the loop below from matching at every
    // index forever.
    if (isEmpty(str) || isEmpty(strToMatch)) {
      return 0;
    }
    int lastIndex = 0;
    int result = 0;
    do {
      // Matches are counted without overlap: "aaaa" with "aa" gives 2, not 3.
      lastIndex = str.indexOf(strToMatch, lastIndex);
      if (lastIndex >= 0) {
        result++;
        lastIndex += strToMatch.length();
      }
    } while ((lastIndex >= 0) && (lastIndex < str.length()));
    return result;
  }

  public static String trim(String str) {
    if (str != null) {
      str = str.trim();
    }
    return str;
  }

  public static String trimLeft(String str) {
    if (str != null) {
      // Removes leading regex whitespace (\s); this differs from String.trim, which strips every
      // char up to U+0020.
      str = str.replaceAll("^\\s+", "");
    }
    return str;
  }

  public static String trimRight(String str) {
    if (str != null) {
      str = str.replaceAll("\\s+$", "");
    }
    return str;
  }

  /**
   * Check if the specified string matches "TRUE"
   * @param str String to check
   * @return true if matches
   */
  public static boolean checkTrue(String str) {
    // A null input stays null after trim, and equalsIgnoreCase(null) is false.
    str = trim(str);
    return TRUE.equalsIgnoreCase(str);
  }

  public static boolean checkFalse(String str) {
    str = trim(str);
    return FALSE.equalsIgnoreCase(str);
  }

  /**
   * Check if the specified string matches "NA"
   * @param str String to check
   * @return true if matches
   */
  public static boolean checkNA(String str) {
    str = trim(str);
    return NA.equalsIgnoreCase(str);
  }

  /**
   * Check if the specified string matches "NONE"
   * @param str String to check
   * @return true if matches
   */
  public static boolean checkNone(String str) {
    str = trim(str);
    return NONE.equalsIgnoreCase(str);
  }

  /**
   * Check if the specified string matches "TRUE" or "FALSE". If it matches neither of the two, IllegalArgumentException
   * is thrown.
   * @param str String to check
   * @return true if matches "TRUE", false if matches "FALSE"
   */
  public static boolean checkBoolean(String str) {
    // " true " and "FALSE" are accepted. null, "" or "yes" throw IllegalArgumentException.
    boolean ret = checkTrue(str);
    if (!ret && !checkFalse(str)) {
      throw new IllegalArgumentException("[" + str + "] is not a boolean value");
    }
    return ret;
  }

  /**
   * Check if the specified string matches "TRUE" or "FALSE". If neither matches, the defVal value is returned.
   * @param str String to check
   * @param defVal Default value to return in case of no match
   * @return true if matches "TRUE", false if matches "FALSE", or defVal
   */
  public static boolean checkBoolean(String str, boolean defVal) {
    // null or any non-boolean text yields defVal.
    boolean ret = checkTrue(str);
    if (!ret && !checkFalse(str)) {
      ret = defVal;
    }
    return ret;
  }

  public static String nonNullString(String str) {
    if (str == null) {
      str = "";
    }
    return str;
  }

  /**
   * Returns the first argument that is neither null nor "", otherwise ifEmpty.
   */
  public static String nonEmptyString(String ifEmpty, String... strs) {
    String ret = ifEmpty;
    if (strs.length == 0) {
      return ifEmpty;
    }
    for (String str : strs) {
      if (!isEmpty(str)) {
        ret = str;
        break;
      }
    }
    return ret;
  }

  /**
   * Returns the first non-null argument, and "" counts as non-null.
   */
  public static String getNonNullString(String ifNull, String... strs) {
    String ret = ifNull;
    if (strs.length == 0) {
      return ifNull;
    }

    for (String str : strs) {
      if (str != null) {
        ret = str;
        break;
      }
    }
    return ret;
  }

  public static String toString(Object obj) {
    return toString(obj, "");
  }

  /**
   * Return the string representation of the object, or the ifNull string if the object is null.
   * @return toString() of the object, or the ifNull value if the object is null.
   */
  public static String toString(Object obj, String ifNull) {
    if (obj == null) {
      return ifNull;
    }
    return obj.toString();
  }

  /**
   * Make sure that XML &lt; &gt; &quot; &apos; and &amp; characters are replaced.
   *	@param str The string that needs to be represented in an XML-safe way.
   *	@return Encoded string
   */
  public static String xmlEncode(String str) {
    if (str == null) {
      return null;
    }
    // Each character is encoded once, so existing entities are encoded again: "&lt;" becomes
    // "&amp;lt;".
    StringBuilder buf = new StringBuilder();
    for (char c : str.toCharArray()) {
      switch (c) {
      case '<':
        buf.append("&lt;");
        break;
      case '>':
        buf.append("&gt;");
        break;
      case '"':
        buf.append("&quot;");
        break;
      case '\'':
        buf.append("&apos;");
        break;
      case '&':
        buf.append("&amp;");
        break;
      default:
        buf.append(c);
        break;
      }
    }
    return buf.toString();
  }
}
