package oracle.ucsinternal.userprefs;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public class StringUtil {
  
  public static final char DEFAULT_DELIMITER = ',';
  public static final char ATTRIBUTE_DELIMITER = ';';
  
  /**
   * Precompiled for the default delimiter: a comma with any surrounding whitespace.
   */
  private static final Pattern splitPattern = Pattern.compile("\\s*"+DEFAULT_DELIMITER+"\\s*");
  
  /**
   * Retrieves the string represented by an XML tag (nonexistent tag will return null)
   * e.g. getElement ("<output><rule><f>faksakjs</f><Q>oQ</Q></rule></output>","f") will return "faksakjs"
   * @param xml the XML to search in
   * @param tag the name of the tag to get its sub tag
   * @return the value inside the searched tag
   */
  public static String getElement(String xml, String tag) {
    String result = null;
    if ( xml != null && tag != null ) {
      // Matches only the bare form "<tag>", so a tag carrying attributes is not found. The text
      // runs up to the first "</tag>" after it. Example: xml "<a><f>x</f></a>" with tag "f" gives
      // index 3, begIdx 3+1+2=6, result "x".
      String fullTag = tag+'>';
      int index = xml.indexOf('<'+fullTag);
      if ( index >= 0 ) {
       int begIdx = index + 1 + fullTag.length();
       int endIdx = xml.indexOf("</"+fullTag, begIdx);
       if ( endIdx > 0 ) {
         result = xml.substring(begIdx, endIdx);
       }
      }
    }
    return result;
  }
  
  

  /**
   * Retrieves the string located between two substrings
   * The output will be ("<output><f>faksakjs</f><Q>oQ</Q></output>","<f>","</f>") 
   * will return a value of faksakjs
   * @param mainString the string to serch in
   * @param partS the beggining value to search for
   * @param partE the ending value to search for
   * @return the value between first and second part 
   */
  public static String substring( String mainString, String partS, String partE ) {
    String result = null;
    if ( mainString != null && partS != null && partE != null ) {
      // Only the first occurrence of partS counts, and partE is searched after its end, so
      // "<f>a</f><f>b</f>" with "<f>","</f>" gives "a". Any part not found gives null.
      int fIdx = mainString.indexOf(partS);
      if ( fIdx >= 0 ) {
       int begIdx = fIdx + partS.length();
       int endIdx = mainString.indexOf(partE, begIdx);
       if ( endIdx > 0 ) {
         result = mainString.substring(begIdx, endIdx);
       }
      }
    }
    return result;
  }
  
  /**
   * Retrieves the string located between a substring and a character
   * The output will be ("<output><f>faksakjs</f><Q>oQ</output>","<f>",'<') 
   * will return a value of faksakjs
   * @param mainString the string to serch in
   * @param partS the beggining value to search for
   * @param partE the ending value to search for
   * @return the value between first and second part 
   */
  public static String substring( String mainString, String partS, char partE ) {
    String result = null;
    if ( mainString != null && partS != null ) {
      int fIdx = mainString.indexOf(partS);
      if ( fIdx >= 0 ) {
       int begIdx = fIdx + partS.length();
       int endIdx = mainString.indexOf(partE, begIdx);
       if ( endIdx > 0 ) {
         result = mainString.substring(begIdx, endIdx);
       }
      }
    }
    return result;
  }
  
  /**
   * Same as the String versions, with a single-character start delimiter, and in the next overload
   * both delimiters single characters.
   */
  public static String substring( String mainString, char partS, String partE ) {
    String result = null;
    if ( mainString != null && partE != null ) {
      int fIdx = mainString.indexOf(partS);
      if ( fIdx >= 0 ) {
       int begIdx = fIdx + 1;
       int endIdx = mainString.indexOf(partE, begIdx);
       if ( endIdx > 0 ) {
         result = mainString.substring(begIdx, endIdx);
       }
      }
    }
    return result;
  }
  
  
  public static String substring( String mainString, char partS, char partE ) {
    String result = null;
    if ( mainString != null ) {
      int fIdx = mainString.indexOf(partS);
      if ( fIdx >= 0 ) {
       int begIdx = fIdx + 1;
       int endIdx = mainString.indexOf(partE, begIdx);
       if ( endIdx > 0 ) {
         result = mainString.substring(begIdx, endIdx);
       }
      }
    }
    return result;
  }

  /**
   * Converts a string array to a string containing to elements with a default delimiter
   * @param st the array to be converted
   * @return a String representation of all array components
   */
  public static String toString(String[] st) {
    return toString(st,DEFAULT_DELIMITER);
  }

  /**
   * Converts a string array to a string containing to elements with a custom delimiter
   * @param stringArray the array to be converted
   * @param delimiter the delimiter to be used in order to separate the string values
   * @return a String representation of all array components
   */
  public static String toString(String[] stringArray, char delimiter) {
    // A null or empty array gives null. Null elements become empty slots, so {"a", null, "b"}
    // gives "a,,b".
    if ( stringArray == null || stringArray.length == 0 ) return null;
    int l = stringArray.length;
    StringBuilder sb = new StringBuilder();
    if ( l > 0 && stringArray[0] != null ) sb.append(stringArray[0]);
    for ( int i = 1; i < l; i++ ) {
      sb.append(delimiter);
      if ( stringArray[i] != null ) sb.append(stringArray[i]);
    }
    return sb.toString();
  }

  /** 
   * Converts a string to an array with multiple elements, 
   * with default delimiter
   * @param stringValue the string value to be parsed
   * @return a string array containing all parsed elements
   */
  public static String[] toArray(String stringValue)
  {
    // Blank input gives null. The input is trimmed and split on the delimiter with surrounding
    // whitespace. Trailing empty entries are dropped, so " a , b ,," gives ["a","b"].
    if (stringValue == null || stringValue.trim().equals("")) return null;
    return (splitPattern.split(stringValue.trim(), 0));
  }

  /** 
   * Converts a string to an array with multiple elements, 
   * with custom delimiter
   * @param stringValue the string value to be parsed
   * @param delimiter the custom delimiter
   * @return a string array containing all parsed elements
   */
  public static String[] toArray(String stringValue, char delimiter)
  {
    if (stringValue == null || stringValue.trim().equals("")) return null;
    // The delimiter is quoted in the regular expression, so '.' or '|' splits literally.
    return (Pattern.compile("\\s*"+Pattern.quote(Character.toString(delimiter))+"\\s*").split(stringValue.trim(), 0));
  }

  /**
   * Converts a string list to a string containing to elements with a default delimiter
   * @param st the list to be converted
   * @return a String representation of all elements
   */
  public static String toString(List<String> st) {
    return toString(st,DEFAULT_DELIMITER);
  }

  /**
   * Converts a string list to a string containing to elements with a custom delimiter
   * @param st the list to be converted
   * @param delimiter the delimiter to be used in order to separate the string values
   * @return a String representation of all elements
   */
  public static String toString(List<String> st, char delimiter) {
    // A null or empty list gives null. Unlike the array version, a null element is appended as the
    // text "null".
    if ( st == null || st.isEmpty() ) return null;
    
    StringBuilder sb = new StringBuilder();
    Iterator it = st.iterator();
    while ( it.hasNext() ) {
      sb.append((String)it.next());
      if ( it.hasNext() ) sb.append(delimiter);
    }
    return sb.toString();
  }

  /** 
   * Converts a string to a list with multiple elements, 
   * with default delimiter
   * @param stringValue the string value to be parsed
   * @return a list containing all parsed elements
   */
  public static List<String> toList(String stringValue)
  {
    return toList(stringValue,DEFAULT_DELIMITER);
  }
  
  /**
   * Converts a string to a list with multiple elements, 
   * with custom delimiter
   * @param stringValue the string value to be parsed
   * @param delimiter the custom delimiter
   * @return a list containing all parsed elements
   */
  public static List<String> toList(String stringValue, char delimiter)
  {
    if (stringValue == null || stringValue.trim().equals("")) return null;
    // Elements are not trimmed, the delimiter is matched literally, and trailing empty
    // entries are dropped. The result is a fixed-size list backed by the array, so add and remove
    // throw. Example: "a, b" gives ["a", " b"].
    return Arrays.asList(stringValue.split(Pattern.quote(Character.toString(delimiter))));
  }

  
  /** 
   * Verifies if two string arrays have the same length and every element
   * of the first is contained in the second.
   * @param first the first collection's values
   * @param second the second collection's values
   * @return true if contents are the same
   */
  public static boolean equals(String[] first, String[] second) {
   if ( first == null ) 
     return second == null; 
   if ( first == second )
     return true;
   boolean result = false;
   // Order is ignored; each element of first only has to occur somewhere in second, and a null
   // element matches a null element.
   if (second != null && first.length == second.length)
   {
     List l2 = Arrays.asList(second);
     result = true;
     for (int i=0; i < first.length; i++) 
     {    
       result = l2.contains(first[i]);
       if (!result) break;      
     }
   } 
   return result;
  }
  
  /** 
   * Verifies if the contents of first string representation is empty string
   * @param value the string to check
   * @return true if contents are not available 
   */
 public static boolean isEmpty(String value)
  {
    // Whitespace-only text counts as empty.
    if ( value == null ) return true; 
    if ( value.trim().equals("") ) return true; 
  return false;
  }
 
 /** 
   * Verifies if the contents of two string representations are same strings
   * @param s1 the first string
   * @param s2 the second string
   * @return true if contents are the same
   */
 public static boolean same(String s1, String s2)
  {
    // Null-safe equality: two nulls are the same, and a null and a non-null never are.
    if ( s1 == null && s2 == null ) return true; 
    if ( s1 != null && s2 != null ) return s1.equals(s2);  
  return false;
  }
 
 
 
 
 
 /**
  * Returns true when the trimmed text has at least one character outside '0'..'9'. For example,
  * "12a" gives true, while " 12 ", "" and null give false.
  */
 public static boolean isAlphaString(String s)
  {
    if ( s == null ) 
    {
      return false; 
    }
    s = s.trim();
    int len = s.length();
    if(len > 0)
    {
      for(int i = 0; i < len; i++)
      {
        char c = s.charAt(i);
        if((c < '0') || (c > '9'))
          return true;
      }
    }
    return false;
  } 
  
}
