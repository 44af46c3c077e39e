package oracle.sysman.as.wlsc.model.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

public class StringUtils
{
  public static final String DELIMIT_COMA = ",";
  public static final String SCHEXPR_INCRPTRN = "*/";

  /**
   * Splits a string using the specified regular expression, provides easy indexes to the tokens.
   * 
   * @param s String to be evaluated
   * @param regexp regular expression to be used to separate tokens in string
   * @return a String array containing tokens to correspond to the index
   */
  public static String[] split(String s, String regexp)
  {
    // Returns null rather than an empty array for null or empty input. The pattern is a regular
    // expression, so "." or "|" must be escaped. Trailing empty tokens are dropped: "a,,b,," split
    // on "," gives ["a", "", "b"].
    return (s == null || s.length() == 0) ? null : s.split(regexp);
  }

  /**
   * Split on newline characters (for any platform)
   */
  public static String[] splitOnNewLine(String s)
  {
    // "\r\n" is listed first so that a Windows line ending counts as one break, not as two breaks
    // with an empty line between them.
    final String regexp = "\r\n|\r|\n";
    return (s == null || s.length() == 0) ? null : s.split(regexp);
  }

  /**
   * Each character of delimiters is a separator; this is not a regular expression. Runs of
   * delimiters yield no empty tokens, and null input gives an empty array rather than null.
   */
  public static String[] stringToStringArray(String string, String delimiters)
  {
    if (string == null)
      return new String[0];
    string = string.trim();
    StringTokenizer st = new StringTokenizer(string, delimiters, false);
    int numTokens = st.countTokens();
    String[] strings = new String[numTokens];
    for (int i = 0; i < numTokens; i++)
    {
      strings[i] = st.nextToken();
      if (strings[i] != null)
        strings[i] = strings[i].trim();
    }
    return strings;
  }

  /***
   * Based on stringToStringArray but removes empty and duplicate strings.
   * @param str String to be split
   * @param delim delimiter for str
   * @return array with non-empty and unique elements of str split by delim, null if str is null
   */
  public static String[] stringToNonEmptyUniqueStringsArray(String str, String delim)
  {
    // Unlike stringToStringArray, delim is a regular expression here. The first occurrence of each
    // value keeps its position: " a, b,,a " split on "," gives ["a", "b"].
    String[] strArray = split(str, delim);
    if (strArray == null)
      return strArray;
    ArrayList<String> list = new ArrayList<String>();
    for (int i = 0; i < strArray.length; i++)
    {
      String s;
      if ((s = strArray[i].trim()).length() != 0 && !list.contains(s))
        list.add(s);
    }
    return list.toArray(new String[list.size()]);
  }

  /**
   * Newline and comma each act as a separator.
   */
  public static String[] stringToStringArray(String string)
  {
    return stringToStringArray(string, "\n,");
  }

  public static String stringArrayToString(String[] strings)
  {
    if (strings == null)
      return "";
    // Joins with "\n", so the output splits back through stringToStringArray(String). Null
    // elements are written as "null".
    StringBuilder buffer = new StringBuilder();
    for (int i = 0; i < strings.length; i++)
    {
      if (i != 0)
        buffer.append("\n");
      buffer.append(strings[i]);
    }
    return buffer.toString();
  }

  public static String[] stringToNonBlankStringArray(String string, String delimiters)
  {
    if (string == null)
      return new String[0];
    string = string.trim();
    StringTokenizer st = new StringTokenizer(string, delimiters, false);
    int numTokens = st.countTokens();
    int numBlanks = 0;
    String[] strings = new String[numTokens];
    // Whitespace-only tokens are counted as blanks and skipped, so the kept tokens sit at the
    // front of the array. For example, "a, ,b" split on "," gives ["a", "b"].
    for (int i = 0; i < numTokens && st.hasMoreTokens();)
    {
      String str = st.nextToken();
      if (str != null && !str.trim().equals(""))
        strings[i++] = str.trim();
      else
      {
        numBlanks++;
      }
    }
    // Copies into an array of the exact size so that no trailing null slots remain.
    String[] newStrings = new String[numTokens - numBlanks];
    for (int i = 0; i < (numTokens - numBlanks); i++)
      newStrings[i] = strings[i];
    return newStrings;
  }

  public static String[] stringToNonBlankStringArray(String string)
  {
    return stringToNonBlankStringArray(string, "\n,");
  }

  public static String propertiesToString(Properties properties)
  {
    return StringUtils.propertiesToString(properties, "\n");
  }

  public static String propertiesToString(Properties properties, String delim)
  {
    if (properties == null)
      return "";

    String[] propNames = new String[properties.size()];
    int i = 0;
    Enumeration e = properties.propertyNames();
    while (e.hasMoreElements())
      propNames[i++] = (String) e.nextElement();
    // Sorting by name keeps the output order stable whatever the hash order of the Properties.
    Arrays.sort(propNames);

    StringBuilder buffer = new StringBuilder();
    for (i = 0; i < propNames.length; i++)
    {
      if (i > 0)
        buffer.append(delim);
      buffer.append(propNames[i]);
      buffer.append("=");
      buffer.append(properties.getProperty(propNames[i]));
    }

    return buffer.toString();
  }

  public static Properties stringToProperties(String string)
  {
    Properties properties = new Properties();
    if (string == null)
      return properties;
    string = string.trim();
    StringTokenizer st = new StringTokenizer(string, "\n", false);
    while (st.hasMoreElements())
    {
      String line = st.nextToken();
      if (line != null)
      {
        // Trimming also removes a trailing "\r", so "\r\n" input parses like "\n" input.
        line = line.trim();
        if (!line.startsWith("#") && line.length() > 0)
        {
          // Splits at the first "=", so "x=1=2" maps x to "1=2". Text around the "=" is not
          // trimmed, so "a = b" gives key "a " and value " b". Lines without "=" are ignored.
          int index = line.indexOf("=");
          if (index != -1)
          {
            String propName = line.substring(0, index);
            String propValue = line.substring(index + 1);
            properties.setProperty(propName, propValue);
          }
        }
      }
    }

    return properties;
  }

  /**
   * Get substring after a prefix, or string itself if prefix is not found
   *
   * @param str String to be transformed
   * @param separator prefix of substring that will be removed
   * @return substring after separator if separator exists, otherwise str
   */
  public static String substringAfter(String str, String separator)
  {
    if (str == null || str.length() == 0)
      return str;
    if (separator == null)
      return str;
    // Only the first occurrence is used: "a.b.c" after "." gives "b.c".
    int pos = str.indexOf(separator);
    if (pos == -1)
      return str;
    return str.substring(pos + separator.length());
  }

  /**
   * Transforms a property name first character to lower case. <br>
   * If the first character is already lower case or the empty
   * String is passed as a parameter the property name is left unchanged.
   *
   * @param  prop - the property name to be changed to lower case
   * @return the change property name
   */

  public static String lowerCaseProperty(String prop)
  {
    if (prop == null || prop.length() == 0)
      return prop;
    char first = prop.charAt(0);
    if (Character.isLowerCase(first))
      return prop;
    first = Character.toLowerCase(first);
    return first + prop.substring(1);
  }

   /**
   * Transforms a property name first character to upper case. <br>
   * If the first character is already upper case or the empty
   * String is passed as a parameter the property name is left unchanged.
   *
   * @param  prop - the property name to be changed to upper case
   * @return the change property name
   */
  public static String upperCaseProperty(String prop)
  {
    if (prop == null || prop.length() == 0)
      return prop;
    char first = prop.charAt(0);
    if (Character.isUpperCase(first))
      return prop;
    first = Character.toUpperCase(first);
    return first + prop.substring(1);
  }

  /**
   * Return true if the input string is empty, null or consists only from whitespace
   * characters
   *
   * @param string  the input string to check
   * @return true if the input string is empty, null or consists only from whitespace characters
   */
  public static boolean isEmptyString(String string)
  {
    // isWhitespace is true for "", so the length test only skips the loop.
    return string == null || string.length() == 0 || isWhitespace(string);
  }

  /**
   * Check if all the characters are whitespaces
   *
   * @param string  the input string
   * @return true if the string contains only whitespace characters, false otherwise
   */
  public static boolean isWhitespace(String string)
  {
    // string must not be null.
    for (int i = 0; i < string.length(); i++)
    {
      if (!Character.isWhitespace(string.charAt(i)))
        return false;
    }
    return true;
  }


  /**
   * Takes a string array and spreads its elements in a comma
   * separated line:
   *
   * ["lole", "lala", "lili"] -> "lole, lala, lili"
   *
   * @param items - array of strings
   * @return a comma separated string of all the elements passed
   */
  public static String getStringArrayCommaString(String[] items)
  {
    // Elements are joined with ", " including a space, unlike DELIMIT_COMA. Null input gives "".
    StringBuilder results = new StringBuilder();

    if (items != null)
    {
      for (int i = 0; i < items.length; i++)
      {
        results.append(items[i]);
        if ((i + 1) != items.length)
        {
          results.append(", ");
        }
      }
    }

    return results.toString();
  }

/**
   * Creates a comma separated string from an array of ints
   * 
   * @param items - array of integers
   * @return a comma separated string of all the elements passed
   */
  public static String getComaSeparatedString(int[] items)
  {
    StringBuilder results = new StringBuilder();

    if (items != null)
    {
      for (int i = 0; i < items.length; i++)
      {
        results.append(items[i]);
        if ((i + 1) != items.length)
        {
          results.append(", ");
        }
      }
    }

    return results.toString();
  }

  /**
   * Takes str as a string to be parsed with pattern set from the delimiters and converts the tokens 
   * into ints.  
   * @param str String to be parsed
   * @param delimiters pattern set which will parse str
   * @return int array of the values in str
   */
  public static int[] stringToIntArray(String str, String delimiters)
  {
    if (str == null)
      return new int[0];
    str = str.trim();
    StringTokenizer st = new StringTokenizer(str, delimiters, false);
    int numTokens = st.countTokens();
    int[] numbers = new int[numTokens];
    String tmp = null;
    for (int i = 0; i < numTokens; i++)
    {
      tmp = st.nextToken();
      if (tmp != null)
      {
        tmp = tmp.trim();
        // A token that is not an integer throws NumberFormatException, and the whole call fails.
        numbers[i] = Integer.parseInt(tmp);
      }
    }
    return numbers;
  }


  /**
   * Replaces all occurrences of oldS in str with newS
   *
   *
   * @param str - base string
   * @param oldS - String to be replaced.
   * @param newS - String to replace oldS
   * @return new Base String, which all oldS string replaced byn newS.
   */
  public static String replaceGlobal(String str, String oldS, String newS)
  {
    StringBuilder buf = new StringBuilder();
    int previ = 0;
    // Matches are found left to right without overlap, and inserted text is not scanned again:
    // "aaa" with "aa" replaced by "b" gives "ba".
    for (int i; (i = str.indexOf(oldS, previ)) >= 0; previ = i + oldS.length())
    {
      buf.append(str.substring(previ, i));
      buf.append(newS);
    }
    buf.append(str.substring(previ));
    return buf.toString();
  }


  /**
   * Compares map name with both wildcard and non wildcard patterns
   *
   * @param mapName map name to be matched
   * @param pattern map pattern
   * @return  true is matched with wildcard and false otherwise
   */
   public static boolean isWildcardEqual(String mapName, String pattern) {
        // Only the whole pattern "*" is a wildcard; "a*" must match literally.
        return pattern.equals("*") || mapName.equals(pattern);
    }

    public static boolean isWildcardEqual(String mapName, List<String> pattern) {
    	return pattern.contains("*") || pattern.contains(mapName);
    }

  /**
   * Transform a string (typically a full path) so that all wrappable characters are also followed by a space
   *
   * @param str String to be transformed
   * @return String with all the "."; "\", and "/" characters followed by a space character
   */
  public static String getWrappableString(String str)
  {
    // Example: "a/b.c" becomes "a/ b. c".
    return getWrappableString(str, new String[] {".", "/", "\\"});
  }

  public static String getWrappableString(String str, String[] seps)
  {
    if(!isEmptyString(str))
    {
      for(String sep : seps)
      {
        // The added space is not a separator, so a later pass never matches text that an earlier
        // pass inserted.
        str = replaceGlobal(str, sep, sep + " ");
      }
    }
    return str;
  }

  public static String wrapWithHtmlTag(String str, String tag)
  {
    StringBuilder strB = new StringBuilder();
    // Blank input yields "".
    if (! isEmptyString(str))
    {
      String start = "<" + tag + ">";
      String end = "</" + tag + ">";
      if (!str.startsWith(start) && !str.endsWith(end))
      {
        strB.append(start).append(str).append(end);
      }
      else
      {
        strB.append(str);
      }
    }

    return strB.toString();
  }

  /**
   * @param targetName The fully qualified name given to the target MBeans
   * @return The name of the specific artifact on the target
   */
  public static String getArtifactNameFromTarget(String targetName)
  {
    String artifactName = null;

    // Keeps the last "/"-separated token: "dom/srv/app" gives "app". Input with no tokens, such as
    // "" or "///", returns null.
    StringTokenizer st = new StringTokenizer(targetName, "/");
    while (st.hasMoreTokens())
    {
      artifactName = st.nextToken();
    }

    return artifactName;
  }

  /**
   * Substring a string using an BEGIN string and then END string
   *
   * EG:  substring("abcde", "a",  "c")  returns  "ab"
   *      substring("abcde", "b", "cd") returns "b"
   *      substring("qwertyasdfg", "q",  "a")  returns  "qwerty"
   *      substring("qwertyasdfg", "w", "sd") returns "wertya"
   *
   * @param source String to be parsed
   * @param beginStr String which the inexOf result with
   * @param endStr string used as an endIndex within the substring
   * @return source string as a substring of beginIndex of beginStr to endIndex of endStr
   */
  public static String substring(final String source, final String beginStr, final String endStr)
  {
    if (null == source)
    {
      return source;
    }
    int beginIndex = source.indexOf(beginStr);
    // Both indexes are first occurrences, and the end index is exclusive, so beginStr is kept and
    // endStr is cut off.
    int endIndex = source.indexOf(endStr);
    return source.substring(beginIndex, endIndex);
  }

  /**
   * Return a 'token' of a  string starting from the beginning of the string to
   *  inclusive of the 'token'.  If the 'token' is not found, the result is the
   *  original string
   *
   * EG: substringInclusive("qwertyasdfg", "rty") returns "qwerty" ;
   *
   * @param source - string to be tokenized
   * @param token - to indicate end of substring
   * @return source string as a substring of beginIndex to endIndex of token
   */
  public static String substringInclusive(final String source, final String token)
  {
    if (null == source)
    {
      return source;
    }
    int endIndex = source.indexOf(token);
    if (endIndex == -1)
    {
      return source;
    }
    return source.substring(0, endIndex) + token;
  }


  /**
   * Strip the end char of a string.
   *
   * EG: stripEndChar("qwerty") returns "qwert"
   *
   * @param str - string in which the end char needs to be stripped
   * @return String with last char stripped
   */
  public static String stripEndChar(final String str)
  {
    return str.substring(0, str.length()-1);
  }

  /**
   * Strip the substring from a string.
   *
   * EG: stripSubstring("qwerty", "er") returns "qwty"
   *
   * @param str - string to strip substring from
   * @param subStr - substring which needs to be stripped from str
   * @return str with subStr stripped
   */
  public static String stripSubstring(final String str, final String subStr)
  {
     String targetStr = "";
     // String.replace is literal, not a regular expression, and removes every occurrence.
     return str.replace(subStr, targetStr);
  }


  /**
   * Transforms a nonempty list of strings into a single string:
   *
   * listToString(lst,";") with lst = ['a','b','c'] will return "a;b;c"
   *
   * @param list - list of strings
   * @param delim - the delimiter to be used
   * @return generated string from list of strings and delimiter
   */
  public static String listToString(List<String> list, String delim)
  {
    // Empty or null input gives null, not "".
    if (list == null || list.isEmpty()) return null;
    StringBuilder sb = null;
    for (String s : list)
    {
      if (sb == null)
      {
        sb = new StringBuilder();
        sb.append(s);
      }
      else
      {
        sb.append(delim);
        sb.append(s);
      }
    }
    return sb.toString();
  }

  /**
   * Transforms a nonempty list of strings into a single string:
   *
   * listToComaSepString(lst) with lst = ['a','b','c'] will return "a,b,c"
   *
   * @param list - list of strings
   * @return generated string from list of strings and delimiter
   */
  public static String listToComaSepString(List<String> list)
  {
    return listToString(list,DELIMIT_COMA);
  }

}
