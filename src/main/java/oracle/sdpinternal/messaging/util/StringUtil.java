package oracle.sdpinternal.messaging.util;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * This class contains utility methods for accessing and comparing string data types.
 */

public class StringUtil {
	
	/**
	 * The default character used to delimit elements in a linear representation 
	 * of a multi-valued string. 
	 */
	public static final char DEFAULT_DELIMITER = ',';
	
	/**
	 * The default character used to delimit XML attribute elements in a linear representation 
	 * of a multi-valued string. 
	 */
	public static final char ATTRIBUTE_DELIMITER = ';';
	
	/** Pattern for use in splitting strings with the default delimiter */
	private static final Pattern splitPattern = Pattern.compile("\\s*,\\s*");

	/**
	 * This method will extract the data element with the indicated element name
	 * from an XML formatted string. 
	 *
	 * @param xml The XML encoded data
	 * @param elementName The name of the data element to extract
	 * @return The string representation of the data element value. 'null' is 
	 *         returned when the value cannot be found. 
	 */

	public static String getElement(String xml, String elementName) {
		// Matches only a bare opening tag "<name>"; a tag with attributes or spaces before '>' is
		// not found. Only the first occurrence is used, and the value ends at the first matching
		// closing tag after it. Null xml or name gives null.
		String element = null;
		if (xml != null && elementName != null) {
			
			// create the search string
			String searchString = elementName + '>';

			// Search for the match 
			int i = xml.indexOf('<' + searchString);
			if (i >= 0) {
				// Extract the data enclosed by the element names.
				i += searchString.length() + 1;
				// i now points just past '<' and "name>". Example: xml "<a><id>7</id></a>" and
				// name "id": the tag starts at 3, i becomes 3 + 3 + 1 = 7, "</id>" is found at 8,
				// and the result is "7".
				int i2 = xml.indexOf("</" + searchString, i);
				// i is at least the tag length, so a closing tag that is found always has a
				// positive index; this test only rejects -1.
				if (i2 > 0) {
					element = xml.substring(i, i2);
				}
			}
		}
		return element;
	}

	/**
	 * This method will extract the data element with the indicated element name
	 * from an XML formatted string. 
	 *
	 * @param xml The XML encoded data
	 * @param elementTag The tag which marks the beginning of the desired element
	 * @param elementEndTag The tag which marks the end of the desired element
	 * @return The string value between the indicated 'begin' and 'end' tags
	 */
	public static String substring(String xml, String elementTag, String elementEndTag) {
		String element = null;
		if (xml != null && elementTag != null && elementEndTag != null) {
			// The end tag is searched only after the begin tag, so an end tag appearing earlier is
			// skipped. Adjacent tags give "", and a missing tag gives null.
			int i = xml.indexOf(elementTag);
			if (i >= 0) {
				i += elementTag.length();
				int i2 = xml.indexOf(elementEndTag, i);
				if (i2 > 0) {
					element = xml.substring(i, i2);
				}
			}
		}
		return element;
	}
	
	/**
	 * This method will extract the data element with the indicated element name
	 * from an XML formatted string. 
	 *
	 * @param xml The XML encoded data
	 * @param elementTag The tag which marks the beginning of the desired element
	 * @param elementEndTag The tag which marks the end of the desired element
	 * @return The string value between the indicated 'begin' and 'end' tags
	 */
	public static String substring(String xml, String elementTag, char elementEndTag) {
		String element = null;
		if (xml != null && elementTag != null) {
			int i = xml.indexOf(elementTag);
			if (i >= 0) {
				i += elementTag.length();
				// The end is the first occurrence of the character after the begin tag, e.g.
				// substring("id=42;x", "id=", ';') gives "42".
				int i2 = xml.indexOf(elementEndTag, i);
				if (i2 > 0) {
					element = xml.substring(i, i2);
				}
			}
		}
		return element;
	}
	
	/**
	 * This method will extract the data element with the indicated element name
	 * from an XML formatted string. 
	 *
	 * @param xml The XML encoded data
	 * @param elementBeginTag The tag which marks the beginning of the desired element
	 * @param elementEndTag The tag which marks the end of the desired element
	 * @return The string value between the indicated 'begin' and 'end' tags
	 */
	public static String substring(String xml, char elementBeginTag, String elementEndTag) {
		String element = null;
		if (xml != null && elementEndTag != null) {
			int i = xml.indexOf(elementBeginTag);
			if (i >= 0) {
				// Skips the single begin character, e.g. substring("a[b]c", '[', "]") gives "b".
				i++;
				int i2 = xml.indexOf(elementEndTag, i);
				if (i2 > 0) {
					element = xml.substring(i, i2);
				}
			}
		}
		return element;
	}
	
	/**
	 * This method will extract the data element with the indicated element name
	 * from an XML formatted string. 
	 *
	 * @param xml The XML encoded data
	 * @param elementBeginTag The tag which marks the beginning of the desired element
	 * @param elementEndTag The tag which marks the end of the desired element
	 * @return The string value between the indicated 'begin' and 'end' tags
	 */
	public static String substring(String xml, char elementBeginTag, char elementEndTag) {
		String element = null;	
		if (xml != null) {
			int i = xml.indexOf(elementBeginTag);
			if (i >= 0) {
				// Pairs are not balanced, so substring("[a[b]c]", '[', ']') gives "a[b".
				i++;
				int i2 = xml.indexOf(elementEndTag, i);
				if (i2 > 0) {
					element = xml.substring(i, i2);
				}
			}
		}
		return element;
	}
	
	/**
	 * Truncates the given string value to the maximum number of characters
	 * specified.  This method inserts a unique identifier to reduce the
	 * possibility of truncation collisions.
	 * 
	 * @param text The string to truncate
	 * @param maxLen The maximum length of the result
	 * @return The string truncated to at most the maximum size indicated; data
	 *        beyond that is represented by a hash code which is extremely
	 *        unlikely to truncate to the same value even if the input text were
	 *        exactly alike save for any elided characters in the middle of the
	 *        source text. 
	 */
	public static String hashAndTruncate(String text, int maxLen) {
		// Truncate if necessary
		if (text != null &&	maxLen > 33 &&	text.length() > maxLen) {

			// Construct an unambiguous message ID from MD5 hash of the 
			// full text (or String hashCode if MD5 algorithm is not available). 

			String hash = null;

			// Only text longer than maxLen is changed, and only when maxLen exceeds 33; null or
			// shorter text comes back as is. The result is prefix + '-' + suffix + '-' + hash, and
			// its length is maxLen.
			try {
				// The digest covers the full UTF-8 bytes, so texts that share their kept start and
				// end but differ in the middle still get different hashes.
				byte[] b = text.getBytes("UTF-8");		// input bytes for MD5 hash
				MessageDigest md = MessageDigest.getInstance("MD5");
				b = md.digest(b);
				hash = Conversion.toHexString(b);
			}
			catch (Exception e) {
				// Any failure here, such as MD5 or UTF-8 being unavailable, falls back to the
				// decimal String hashCode, which is at most 11 characters, e.g. "-2147483648".
				hash = String.valueOf(text.hashCode());	// default hash is text hashCode
			}

			// Represent long text with a known portion from the beginning and
			// end of the text as well as the hash which will 
			// assure uniqueness when the same beginning 
			// and ending of the text is reproduced.  

			int hlen = maxLen - 2 			// room for two '-'s in representation
				-  hash.length();			// reserve length of hash

			// Worked example with a 32-character hash and maxLen 40: hlen = 40 - 2 - 32 = 6, so 3
			// characters come from the front and 3 from the end. With an odd hlen the extra
			// character goes to the suffix.
			int hlen_half = hlen/2;			// half remaining length from text front

			String result = text.substring(0, hlen_half) // prefix from front of text
				+ '-'						// hyphen separator
				+ text.substring			// suffix from end of text
				(text.length( )-(hlen - hlen_half))
				+ '-'				// hyphen separator
				+ hash;						// hash produced from full text

			text = result;
		}
		return text;
	}	

	/**
	 * This method will convert a String array to a delimited string using
	 * the standard delimiter ','. 
	 *
	 * @param The input array of strings
	 * @return The multi-valued string
	 */
	public static String toString(String[] values) {
		return toString(values, DEFAULT_DELIMITER);
	}

	/**
	 * This method will convert a String array to a delimited string 
	 * using the caller-provided delimiter.
	 *
	 * @param The input array of strings
	 * @param The delimiter encountered between string values.
	 * @return The multi-valued string
	 */
	public static String toString(String[] values, char delimiter) {
		// A null or empty array gives null, not "". Null elements become empty fields but keep
		// their delimiter, so positions survive: {"a", null, "c"} gives "a,,c".
		String result = null;
		if (values != null && (values.length != 0)) {
			int len = values.length;
			StringBuilder buf = new StringBuilder( );
			if (len > 0 && values[0] != null) {
				buf.append(values[0]);
			}
			for (int i = 1; i < len; i++) {
				buf.append(delimiter);
				if (values[i] != null) {		
					buf.append(values[i]);
				}
			}
			result = buf.toString( );
		}
		return result;
	}

	/**
	 * This method will convert a comma-delimited string to an array of 
	 * strings. Any white space preceeding or following the delimiter 
	 * will be ignored. 
	 *
	 * @param The input multi-valued string
	 * @return The string array
	 */
	public static String[] toArray(String value) {
		// Null or blank input gives null. The trimmed input is split on commas with any
		// surrounding white space. Empty fields inside are kept and trailing ones dropped: " a ,
		// ,b ,, " gives ["a", "", "b"].
		String[] result = null;
		if (value != null && !(value.trim( ).equals(""))) {			
			result = splitPattern.split(value.trim( ), 0);
		}
		return result;
	}

	/**
	 * This method will convert a multi-valued string to an array of 
	 * strings using the indicated delimiter. Any white space preceeding or 
	 * following the delimiter will be ignored. 
	 *
	 * @param The input multi-valued string
	 * @param The delimiter value
	 * @return The string array
	 */
	public static String[] toArray(String value, char delimiter) {
		String[] result = null;
		if (value != null && !(value.trim( ).equals(""))) {	
			// build special pattern for split operation		
			Pattern p = Pattern.compile("\\s*"+Pattern.quote(Character.toString(delimiter))+"\\s*");
			result = p.split(value.trim( ), 0);
		}
		return result;
	}

	/**
	 * This method will convert a String list to a delimited string using
	 * the standard delimiter ','. 
	 *
	 * @param The input array of strings
	 * @return The multi-valued string
	 */
	public static String toString(List<String> values) {
		return toString(values, DEFAULT_DELIMITER);
	}

	/**
	 * This method will convert a String list to a delimited string 
	 * using the caller-provided delimiter.
	 *
	 * @param The input array of strings
	 * @param The delimiter encountered between string values.
	 * @return The multi-valued string
	 */
	public static String toString(List<String> values, char delimiter) {
		// A null or empty list gives null. Unlike the array version, a null element is appended as
		// the text "null".
		String result = null;
		if (values != null && !(values.isEmpty( ))) {
			StringBuilder buf = new StringBuilder( );
			Iterator<String> iter = values.iterator( );
			while (iter.hasNext( )) {
				buf.append(iter.next( ));
				if (iter.hasNext( )) {
					buf.append(delimiter);
				}
			}
			result = buf.toString( );
		}
		return result;
	}

	/**
	 * This method will convert a comma-delimited string to a list of 
	 * strings. White space around the delimiter is kept.
	 *
	 * @param The input multi-valued string
	 * @return The string list
	 */
	public static List<String> toList(String value) {
		return toList(value, DEFAULT_DELIMITER);
	}

	/**
	 * This method will convert a multi-valued string to a list of 
	 * strings using the indicated delimiter. White space around the
	 * delimiter is kept.
	 *
	 * @param The input multi-valued string
	 * @param The delimiter value
	 * @return The string list
	 */
	public static List<String> toList(String value, char delimiter) {
		List<String> result = null;
		if (value != null && !(value.trim( ).equals(""))) {
			// The value is not trimmed, and the delimiter is matched literally. So " a, b" gives ["
			// a", " b"], and trailing empty fields are dropped. The list from Arrays.asList is
			// fixed-size: add and remove throw UnsupportedOperationException.
			String[] items = value.split(Pattern.quote(Character.toString(delimiter)));
			result = Arrays.asList(items);
		}
		return result;
	}

	/**
	 * This method will return 'true' if the argument string arrays 
	 * have identical elements. 
	 *
	 * @param The first string array to compare
	 * @param The second string array to compare
	 * @return 'true' if the argument string arrays have identical elements 
	 */
	public static boolean equals(String[] values1, String[] values2) {
		// Checks membership, not position. Order is ignored and duplicates are not counted, so
		// {"a","a"} equals {"a","b"}. The check runs only from values1 into values2, so swapping
		// the arguments can change the result. Two distinct zero-length arrays give true.
		boolean b = false;
		if (values1 == null) {
			b = (values2 == null);
		}
		else if (values1 == values2) {
			b = true;
		}
		else if (values2 != null && (values1.length == values2.length)) {		
			List<String> values2_list = Arrays.asList(values2);
			b = true;
			for (int i = 0; i < values1.length; i++) {
				b = values2_list.contains(values1[i]);
				if (!b) {		
					break;
				}
			}
		}
		return b;
	}
	
	/**
	 * This method will return 'true' if the argument string is either
	 * 'null', empty, or white space only. 
	 *
	 * @param s The input string
	 * @return 'true' if the argument string is either 'null', empty, or 
	 *         white space only. 
	 */
	public static boolean isEmpty(String s) {
		// trim() strips every character up to and including the space character, so a string of
		// control characters alone also counts as empty.
		return (s == null || s.trim( ).equals(""));
	}
	
	/**
	 * This method returns 'true' if the string arguments are 
	 * 'null' or are the same string but that are not 'null'. 
	 *
	 * @param s1 The first input string
	 * @param s2 The second input string
	 * @return 'true' if the string arguments are 'null' or the same
	 *         string
	 */
	public static boolean same(String s1, String s2) {
		boolean b = false;
		if (s1 == null && s2 == null) {
			b = true;
		}
		else if (s1 != null && s2 != null) {
			b = s1.equals(s2);
		}
		return b;
	}
	
	/**
	 * This method return 'true' if argument string contains any characters
	 * outside the range '0' to '9'. The input string is trimmed of
	 * white space prior to the comparison. An empty input string will not
	 * return 'true'.
	 * 
	 * @param s The string to search for non-numeric characters
	 * @return 'true' if a non-numeric character is found within the argument
	 *          string value, 'false' otherwise
	 */
	public static boolean isAlphaString(String s) {
		// Null, empty and all-white-space input give false. Any character outside '0' to '9' makes
		// it true, so "-5", "1.5" and "1 2" all count as alpha.
		boolean alphaString = false;
		if (s != null) {
			s = s.trim( );
			int len = s.length( );
			if (len > 0) {		
				for(int i = 0; i < len; i++) {
					int c = s.charAt(i);
					if (c < '0' || c > '9') {
						alphaString = true;
						break;
					}
				}
			}
		}
		return alphaString;
	}

}
