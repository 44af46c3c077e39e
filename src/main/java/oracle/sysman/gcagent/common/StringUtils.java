package oracle.sysman.gcagent.common;

import java.io.File;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 *======================================================================================<br>
 *     String utilities.
 * 
 */
public class StringUtils
{
	public final static String FALSE = "FALSE";
	public final static String TRUE = "TRUE";
	public final static String NA = "NA";
	public final static String NONE = "NONE";
	/*
	 * Delimiter character for substitution references.
	 */
	public static final char SUBSTITUTE_DEL_CHAR = '%';
	public final static String SUBSTITUTE_DEL_STR = Character.toString(SUBSTITUTE_DEL_CHAR);

	/**
	 * This is the platform line separator, for example "\r\n" on Windows.
	 */
	public static final String NL = System.getProperty("line.separator");

	/**
	 * Returns true if str is empty (null or length 0), otherwise false
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isEmpty(String str)
	{
		return str == null ? true : (str.length() == 0);
	}

	/**
	 * Will trim String if not null. Else not trimming
	 * 
	 * @param str
	 * @return trimmed string or null
	 */
	public static String trim(String str)
	{
		if (str != null)
		{
			str = str.trim();
		}
		return str;
	}

	/**
	 * Trims characters from the left only (null input returns null)
	 * 
	 * @param str
	 * @return
	 */
	public static String trimLeft(String str)
	{
		if (str != null)
			str = str.replaceAll("^\\s+", ""); // Spaces from beginning characters.
		return str;
	}

	/**
	 * Trims characters from the right only (null input returns null)
	 * 
	 * @param str
	 * @return
	 */
	public static String trimRight(String str)
	{
		if (str != null)
			str = str.replaceAll("\\s+$", "");
		return str;
	}

	/**
	 * Checks if string is 'TRUE' after trimming, else returns false.
	 * 
	 * @param str
	 * @return
	 */
	public static boolean checkTrue(String str)
	{
		str = trim(str);
		return TRUE.equalsIgnoreCase(str);
	}

	/**
	 * Checks if string is 'FALSE' after trimming, else returns false.
	 * 
	 * @param str
	 * @return
	 */
	public static boolean checkFalse(String str)
	{
		str = trim(str);
		return FALSE.equalsIgnoreCase(str);
	}

	/**
	 * Checks if string is 'NA' after trimming, else returns false.
	 * 
	 * @param str
	 * @return
	 */
	public static boolean checkNA(String str)
	{
		str = trim(str);
		return NA.equalsIgnoreCase(str);
	}

	/**
	 * Checks if string is 'NONE' after trimming, else returns false.
	 * 
	 * @param str
	 * @return
	 */
	public static boolean checkNone(String str)
	{
		str = trim(str);
		return NONE.equalsIgnoreCase(str);
	}

	/**
	 * This accepts "true" or "false" in any case, with surrounding whitespace. Null or anything
	 * else throws.
	 */
	public static boolean checkBoolean(final String str)
	{
		boolean ret = checkTrue(str);
		if (!ret && !checkFalse(str))
		{
			throw new IllegalArgumentException("[" + str + "] is not a boolean value");
		}
		return ret;
	}

	/**
	 * Anything other than true or false, including null, yields defVal.
	 */
	public static boolean checkBoolean(final String str, final boolean defVal)
	{
		boolean ret = checkTrue(str);
		if (!ret && !checkFalse(str))
		{
			ret = defVal;
		}
		return ret;
	}

	/**
	 * Returns a non-null String (either that provided or empty string if that was null)
	 * 
	 * @param str
	 * @return never null
	 */
	public static String nonNullString(String str)
	{
		if (str == null)
		{
			str = "";
		}
		return str;
	}

	/**
	 * Returns the first non-null, non-empty string from the list of strings. If all are null or empty, then the default is returned
	 * 
	 * @param ifEmpty
	 *            Will be returned if all of <code>strs</code> is empty (null or zero length)
	 * @param strs
	 *            Collection of String to check. Checks in order until first non-empty found
	 * @return Non-empty string or <code>ifEmpty</code> (if <code>strs</code> contains only empties)
	 * 
	 */
	public static String nonEmptyString(String ifEmpty, String... strs)
	{
		String ret = ifEmpty;

		if (strs.length == 0)
			return ifEmpty;

		for (String str : strs)
		{
			// Empty strings are skipped as well as null, unlike getNonNullString, which returns
			// the first "" it meets.
			if (!StringUtils.isEmpty(str))
			{
				ret = str;
				break;
			}
		}

		return ret;

	}

	/**
	 * Returns the first non-null string from the list of strings. Returns 'ifNull' if all are null
	 * 
	 * @param ifNull
	 *            Will be returned if all of <code>strs</code> is all null.
	 * @param strs
	 *            Collection of String to check. Checks in order until first non-null found
	 * @return Non-null string or <code>ifNull</code> (when <code>strs</code> contains only nulls)
	 */
	public static String getNonNullString(String ifNull, String... strs)
	{
		String ret = ifNull;

		if (strs.length == 0)
			return ifNull;

		for (String str : strs)
		{
			if (str != null)
			{
				ret = str;
				break;
			}
		}

		return ret;

	}

	/**
	 * Performs MD5 digest and return its hex representation.
	 * 
	 * @param str
	 * @return
	 */
	public static String md5ToHex(String str) throws NoSuchAlgorithmException
	{
		MessageDigest md = MessageDigest.getInstance("MD5");
		// getBytes() uses the platform default charset, so the digest of non-ASCII input depends
		// on it.
		return toHex(md.digest(str.getBytes()));
	}

	private static String s_digits = "0123456789ABCDEF";

	/**
	 * Convert byte[] to hex string.
	 * 
	 * @param data
	 *            the byte[] to convert
	 * @return a String containing hex values
	 */
	public static String toHex(byte[] data)
	{
		return toHex(data, 0, data.length);
	}

	/**
	 * Convert byte[] to hex string.
	 * 
	 * @param data
	 * @param offset
	 * @param length
	 * @return
	 */
	public static String toHex(byte[] data, int offset, int length)
	{
		// offset + length must fit in the array. A 4-byte array with offset 2 and length 3 is
		// rejected.
		if (offset + length > data.length)
		{
			throw new IllegalArgumentException("data length (" + data.length + ") is smaller then offset (" + offset + ") plus length (" + length + ")");
		}
		StringBuilder buf = new StringBuilder();
		for (int i = offset; i < offset + length; ++i)
		{
			// The mask undoes sign extension, so byte -1 becomes 255 and prints "FF". Output is
			// upper case, two chars per byte.
			int val = ((int) data[i]) & 0xff;
			buf.append(s_digits.charAt(val >> 4));
			buf.append(s_digits.charAt(val & 0xf));
		}

		return buf.toString();
	}

	/**
	 * Convert Hex String to binary data
	 * 
	 * @param s
	 *            The string to convert
	 * @return An array containing binary data
	 */
	public static byte[] fromHex(String s)
	{
		int len = s.length();
		if (len % 2 != 0)
		{
			throw new IllegalArgumentException("HEX String doesn't have even number of characters: '" + s + "'");
		}
		byte[] data = new byte[len / 2];
		for (int i = 0; i < len; i += 2)
		{
			// Character.digit accepts either case, so "0aFF" yields {0x0A, 0xFF}.
			data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
		}
		return data;
	}

	/**
	 * 
	 * @param cmd
	 * @return
	 * @throws ParseException
	 */
	public static String[] breakCmdLine(String cmd) throws ParseException
	{
		if (cmd == null)
			return new String[0];
		List<String> commands = breakCmdLineToList(cmd);
		return commands.toArray(new String[commands.size()]);
	}

	/**
	 * ======================================================================================================<br>
	 * Break apart potentially embedded quoted command line (or other long string) into array of strings<br>
	 * Ie. Params are separated by at least one space char UNLESS they are enclosed in single or doubled quotes<br>
	 * "'bla bla' bla" ==> ["bla bla", "bla"]<br>
	 * "bla 'bla bla ' bla bla" ==> ["bla", "bla bla ", "bla", "bla"]<br>
	 * 
	 * @param cmd
	 * @return
	 */
	public static LinkedList<String> breakCmdLineToList(String cmd) throws ParseException
	{
		return breakCmdLineToList(cmd, false);
	}

	/**
	 * ======================================================================================================<br>
	 * Break apart potentially embedded quoted command line (or other long string) into array of strings<br>
	 * Ie. Params are separated by at least one space char UNLESS they are enclosed in single or doubled quotes<br>
	 * "'bla bla' bla" ==> ["bla bla", "bla"]<br>
	 * "bla 'bla bla ' bla bla" ==> ["bla", "bla bla ", "bla", "bla"]<br>
	 * 
	 * @param cmd
	 * @param preserveEnclosingQuotes
	 *            true to keep the enclosing quote characters in quoted tokens
	 * @return
	 */
	public static LinkedList<String> breakCmdLineToList(String cmd, boolean preserveEnclosingQuotes) throws ParseException
	{
		LinkedList<String> commands = new LinkedList<String>();
		if (cmd == null)
			return commands;

		char chars[] = cmd.toCharArray();

		char quote = 0;
		String cmdToken = null;
		for (int i = 0, cur = 0; cur < chars.length;)
		{

			// Skip any whitespace
			for (; cur < chars.length && Character.isWhitespace(chars[cur]); ++cur)
				;

			if (cur == chars.length)
				break;

			// A quote opens a token only when it is the token's first character. Quotes inside an
			// unquoted token are kept, so ab'c stays "ab'c".
			if (chars[cur] == '\"' || chars[cur] == '\'')
			{
				if (cur + 1 == chars.length)
					throw new ParseException("No matching [" + chars[cur] + "] found", cur); // Opened quote but couldn't find a match for it
				quote = chars[cur];
				// Only the same quote character closes the token, so the other kind is kept as
				// text: "'a\"b'" gives a"b.
				for (i = cur + 1; i < chars.length && chars[i] != quote; ++i)
					;
				// When the closing quote is missing, the ParseException offset is the string
				// length.
				if (i == chars.length)
					throw new ParseException("No matching [" + quote + "] found", i); // String reached end and no matching quote found!
				if (preserveEnclosingQuotes)
					cmdToken = cmd.substring(cur, i + 1);
				else
					cmdToken = cmd.substring(cur + 1, i); // Strip out quote chars
				commands.add(cmdToken);
				// The character right after a closing quote starts a new token even without
				// whitespace. "'a b'c" gives ["a b", "c"].
				cur = i + 1; // Scan next token
			}
			else
			{
				for (i = cur + 1; i < chars.length && !Character.isWhitespace(chars[i]); ++i)
					;
				commands.add(cmd.substring(cur, i));
				// This skips the whitespace char that ended the token. If i is already at the end,
				// cur passes the length and the loop stops.
				cur = i + 1;
			}
		}
		return commands;
	}

	/**
	 * Joins the toString of the objects in a collection into a string with comma (", ") and a space separator
	 * 
	 * @param c
	 *            Collection of objects (could be null, must not have null elements)
	 * @return
	 */
	public static String join(Collection<?> c)
	{
		return join(c, ", ");
	}

	/**
	 * Joins the toString of the objects in a collection into a string with a given separator
	 * 
	 * @param c
	 *            Collection of objects (could be null)
	 * @param delimeter
	 *            Text to separate the elements
	 * @return
	 */
	public static String join(Collection<?> c, String delimeter)
	{
		StringBuilder buf = new StringBuilder();
		if (c != null)
		{
			for (Object o : c)
			{
				// A delimiter is written only once the buffer has text. Elements whose toString is
				// empty, coming before the first non-empty one, add no delimiter.
				if (buf.length() != 0)
					buf.append(delimeter); // Don't add spacing if not needed
				buf.append(o.toString());
			}
		}

		return buf.toString();
	}

	/**
	 * Joins the toString of the objects in an array into a string with a given separator
	 * 
	 * @param array
	 *            Collection of objects (could be null)
	 * @param delimeter
	 *            Text to separate the elements
	 * @return
	 */
	public static String join(Object[] array, String delimeter)
	{
		StringBuilder buf = new StringBuilder();
		if (array != null)
		{
			for (Object o : array)
			{
				if (buf.length() != 0)
					buf.append(delimeter); // Don't add spacing if not needed
				buf.append(o.toString());
			}
		}

		return buf.toString();
	}

	/**
	 * Sends map to System.out
	 * 
	 * @param map
	 *            (could be null - returns immediately if null)
	 * @see #printMap(Map, PrintStream)
	 */
	public static void printMap(Map<?, ?> map)
	{
		printMap(map, System.out);
	}

	/**
	 * Prints a map in the format (useful for printing properties)<br>
	 * 
	 * key=value<br>
	 * key2=value2<br>
	 * <br>
	 * 
	 * 
	 * @param map
	 *            (could be null - returns immediately if null)
	 * @param ps
	 */
	public static void printMap(Map<?, ?> map, PrintStream ps)
	{
		if (map == null)
			return;
		for (Map.Entry<?, ?> entry : map.entrySet())
		{
			ps.print(entry.getKey().toString());
			ps.print('=');
			ps.println(entry.getValue().toString());
		}
	}

	/**
	 * Prints a map in the format (useful for printing properties)<br>
	 * 
	 * key=value<br>
	 * key2=value2<br>
	 * <br>
	 * 
	 * 
	 * @param map
	 *            (could be null - returns immediately if null)
	 * @param pw
	 */
	public static void printMap(Map<?, ?> map, PrintWriter pw)
	{
		if (map == null)
			return;
		for (Map.Entry<?, ?> entry : map.entrySet())
		{
			pw.print(entry.getKey().toString());
			pw.print('=');
			pw.println(entry.getValue().toString());
		}
	}

	/**
	 * Prints a map into a string
	 * 
	 * @param map
	 *            (could be null)
	 * @see #printMap(Map, PrintWriter)
	 * @return Formated map as string (newlines also included) or null if the map is null
	 */
	public static String printMapToStr(Map<?, ?> map)
	{
		if (map == null)
			return null;
		StringWriter sw = new StringWriter();
		// A PrintWriter over a StringWriter writes straight through, so the text is complete
		// without a flush. Lines end with the platform separator, unlike printProperties, which
		// always uses "\n".
		printMap(map, new PrintWriter(sw));
		return sw.toString();
	}

	/**
	 * Prints the properties out to a string writer
	 * 
	 * @param p
	 * @param writer
	 */
	public static void printProperties(Properties p, StringWriter writer)
	{
		for (Map.Entry<Object, Object> e : p.entrySet())
		{
			writer.append(e.getKey() + "=" + e.getValue());
			writer.append("\n");
		}
	}

	/**
	 * Checks to see if a String is empty and throws an IllegalArgumentException if it is.
	 * 
	 * @param param
	 *            String to check
	 * @param paramName
	 *            Name of the parameter <code>param</code>. This string is used in exceptions
	 */
	public static void checkEmpty(String param, String paramName)
	{
		// Null and empty input produce different messages, so callers can tell them apart.
		if (param == null)
		{
			throw new IllegalArgumentException(paramName + " is null");
		}
		else if (param.length() == 0)
		{
			throw new IllegalArgumentException(paramName + " is empty");
		}
	}

	/**
	 * Right pads a string up to a specified length with the specified padding character. If string is null, then it behaves as if an empty string is given..
	 * 
	 * @param s
	 *            Input string (null is treated as if an empty string).
	 * @param l
	 *            Desired length. After invocation, the returned string is guaranteed to be at least of this length
	 * @param c
	 *            Character to use for padding up to the length
	 * @return The right padded string of at least the given length (or original if already greater or equal to length given)
	 */
	public static String rpad(String s, int l, char c)
	{
		StringBuilder buf = null;

		if (s == null)
		{
			buf = new StringBuilder();
		}
		else
			buf = new StringBuilder(s);

		// A target length at or below the current length, including a negative one, returns the
		// text unchanged. Null input becomes padding only.
		while (buf.length() < l)
			buf.append(c);
		return buf.toString();
	}

	/**
	 * Right pads a string up to a specified length with "space" characters. If string is null, then it behaves as if an empty string is given..
	 * 
	 * @param s
	 *            Input string (null is treated as if an empty string).
	 * @param l
	 *            Desired length. After invocation, the returned string is guaranteed to be at least of this length
	 * @return The right padded string of at least the given length (or original if already greater or equal to length given)
	 */
	public static String rpad(String s, int l)
	{
		return rpad(s, l, ' ');
	}

	public static final String UTF8 = "UTF-8";
	public static final String USASCII = "US-ASCII";

	public static byte[] getUTF8Bytes(String message) throws UnsupportedEncodingException
	{
		return message.getBytes(UTF8);
	}

	private static final PropertiesSource ENV_PROPERTIES_SOURCE = new PropertiesSource()
	{
		public String getProperty(String name)
		{
			return System.getenv(name);
		}
	};

	/**
	 * This method replaces embedded references (ie. text between substitution characters) out with the substitute provide values from the
	 * {@link PropertiesSource}.
	 * <p>
	 * The referenced string's substitution name is between the "substitution character" (%). Ex: %profile.version%.
	 * <p>
	 * References whose name is not defined in the source are left in place.
	 * <p>
	 * Note that "%%" ==> "%".
	 * 
	 * @param value
	 *            substitutable string as StringBuilder (null returns true - no problems)
	 * @param ignoreSubProblems
	 *            if true ignore references to undefined names; if false such a reference makes the method return false.
	 * @param source
	 *            provider for property values
	 * @return true on successful substitution, false when a substitution fails and <code>ignoreSubProblems</code> is not set
	 */
	public static boolean doSubstitute(StringBuilder value, boolean ignoreSubProblems, PropertiesSource source)
	{
		if (value == null)
			return true;

		// The first delimiter is matched with ">= 0", so a reference at index 0 is handled. Later
		// searches start at index 1 or more, so any later hit is above zero.
		int startInd = value.indexOf(SUBSTITUTE_DEL_STR, 0);
		boolean incomplete = false;
		if (startInd >= 0)
		{
			String propName, propValue;
			int endInd = -1;
			// With a source where A=1, "x%A%y%%z" becomes "x1y%z". An undefined "%B%" stays in
			// place.
			do
			{
				// END delimiter may not be present but START is. Can't do a substitution then.
				endInd = value.indexOf(SUBSTITUTE_DEL_STR, startInd + 1);
				// indexOf gives -1 when no closing delimiter remains. That ends the scan, keeps
				// the lone '%' as text, and does not mark the result incomplete.
				if (endInd <= startInd)
					break;

				if (endInd - startInd < 2)
				{
					// Escape case: %%
					propValue = SUBSTITUTE_DEL_STR;
				}
				else
				{
					propName = value.substring(startInd + 1, endInd);
					// Only non-empty names reach the source; "%%" is handled before this point.
					propValue = source.getProperty(propName);
					if (propValue == null)
					{
						// endInd moves past the closing '%', so that delimiter is never reused as
						// the start of the next reference. In "%B%%A%" with B undefined and A=1,
						// the result is "%B%1".
						incomplete = !ignoreSubProblems;
						endInd++;
						continue;
					}
				}
				value.replace(startInd, endInd + 1, propValue);
				// Scanning resumes just after the inserted text, so a value that itself contains
				// '%' is never expanded again.
				endInd = startInd + propValue.length();
			}
			while ((startInd = value.indexOf(SUBSTITUTE_DEL_STR, endInd)) > 0); // Restart where src string overwrite left off
		}

		return !incomplete;
	}

	/**
	 * This method replaces embedded references (ie. text between substitution characters (%)) out with the substitute provide values from the
	 * Environment. Works like {@link #doSubstitute(StringBuilder, boolean, PropertiesSource)} with only the differentiation of its specific data source -
	 * the environment.
	 * <p>
	 * That is %HOME% (if defined) would expand to for example "/home/someuser". If not present, then it is not substituted.
	 * 
	 * @param value
	 * @param ignoreSubProblems
	 * @return
	 */
	public static boolean doSubstituteForEnv(StringBuilder value, boolean ignoreSubProblems)
	{
		return doSubstitute(value, ignoreSubProblems, ENV_PROPERTIES_SOURCE);
	}

	/**
	 * Finds the longest prefix of <code>sought</code> that <code>content</code> ends with, and returns the index in <code>content</code> where that
	 * prefix starts.<br>
	 * <br>
	 * For example if content is "abc:de" and sought is "deX", then "de" is found at the end of content, so it will return 4.<br>
	 * If no prefix of sought ends content then returns -1.<br>
	 * <br>
	 * Both content & sought must not be null; if either is empty returns -1<br>
	 * 
	 * @param content
	 *            The haystack to search (not null)
	 * @param sought
	 *            The prefix to check for (not null)
	 * @return index at start of prefix, else -1
	 */
	public static int indexOfPrefix(String content, String sought)
	{
		if (content == null)
		{
			throw new IllegalArgumentException("content == null");
		}
		if (sought == null)
		{
			throw new IllegalArgumentException("sought == null");
		}
		if (content.isEmpty() || sought.isEmpty())
		{
			// Nothing safe to check
			return -1;
		}
		if (content.endsWith(sought))
		{
			return content.length() - sought.length(); // Found where sought can be found
		}

		// One trailing char of sought is dropped per call, so recursion depth is at most
		// sought.length(). "abc:de" with "deX" tries "deX", then "de", and returns 4.
		return indexOfPrefix(content, sought.substring(0, sought.length() - 1)); // Check truncated string
	}

	/**
	 * Convenience method to convert an Object to a String. Null will return "".
	 * 
	 * @see #toString(Object, String)
	 * 
	 * @param obj
	 * @return
	 */
	public static String toString(Object obj)
	{
		return toString(obj, "");
	}

	/**
	 * Convenience method to convert an Object to a String
	 * 
	 * @param obj
	 *            The Object who's toString() method will called to produce the result (could be null)
	 * @param ifNull
	 *            The returned String if the object is null
	 * @return
	 */
	public static String toString(Object obj, String ifNull)
	{
		if (obj == null)
			return ifNull;
		return obj.toString();
	}

	/**
	 * Truncates the given string on character boundaries to ensure the underlying encoded byte's don't exceed the provided maximum.
	 * <p>
	 * Based on the encoding provided, the returned string's corresponding byte bufer may chop off characters.
	 * <p>
	 * Uses {@link String#getBytes(java.nio.charset.Charset)} and a binary search over the character length.
	 * 
	 * @param value
	 *            string to progressively truncate (from the right) as necessary until the <code>bytes</code> are not exceeded (can be null)
	 * @param bytes
	 *            the maximum number of bytes allowed for the corresponding byte encoding of <code>charSet</code>. If not positive, an empty string is
	 *            returned
	 * @param charSet
	 *            the charset to use to derive the resulting bytes from the string that will be truncated (not <code>null</code>).
	 * @return
	 */
	public static String truncate(String value, int bytes, Charset charSet)
	{
		// Null is checked before bytes, so a null value returns null even for a non-positive
		// limit. charSet is checked only once there is text to encode.
		if (value == null)
		{
			return null;
		}
		else if (bytes <= 0)
		{
			return "";
		}

		if (charSet == null)
		{
			throw new IllegalArgumentException("charSet == null");
		}

		// The first cut keeps at most `bytes` characters before encoding. The byte check below
		// decides whether more cutting is needed.
		CharBuffer buf = CharBuffer.wrap(value.substring(0, Math.min(bytes, value.length())));
		String truncated = buf.toString();
		int byteLen = truncated.getBytes(charSet).length;

		if (byteLen > bytes)
		{
			int upperChar = bytes;
			int lowerChar = 0;
			int midChar = upperChar;
			do
			{
				// This is a binary search over the character count. For "ééé" in UTF-8 with
				// bytes=4, the 3 chars encode to 6 bytes; mid=2 gives 4 bytes, which equals the
				// limit, so "éé" is returned.
				midChar = (upperChar + lowerChar) / 2;

				// Changing the limit only changes the view over the wrapped text. toString returns
				// the chars from position 0 up to the limit.
				buf.limit(midChar);
				truncated = buf.toString();
				byteLen = truncated.getBytes(charSet).length;

				// The search stops on an exact byte fit, or when the range can no longer narrow.
				if (byteLen == bytes || midChar == lowerChar)
				{
					/*
					 * Done
					 */
					break;
				}
				else if (byteLen < bytes)
				{
					/*
					 * Look to the right
					 */
					lowerChar = midChar;
				}
				else
				{
					/*
					 * Look to the left
					 */
					upperChar = midChar - 1;
				}
			}
			while (upperChar >= lowerChar);
		}
		return truncated;
	}

	/**
	 * This method will escape out the symbols &, ', ", <, and > with their escaped equivalents &amp;, &apos;, &quot;, &lt;, &gt; respectively.
	 * 
	 * @param str
	 *            string to escape
	 * @return escaped string
	 */
	public static String xmlEncode(String str)
	{
		if (str == null)
		{
			return null;
		}
		StringBuilder buf = new StringBuilder();
		for (char c : str.toCharArray())
		{
			// Each input char is handled once, so the generated entities are never escaped again.
			// "a<b&c" becomes "a&lt;b&amp;c".
			switch (c)
			{
				case '<': // Less than (<)
					buf.append("&lt;");
					break;

				case '>': // Greater than (>)
					buf.append("&gt;");
					break;

				case '&': // Ampersand (&)
					buf.append("&amp;");
					break;

				case '"': // Double quote (")
					buf.append("&quot;");
					break;

				case '\'': // Single quote (')
					buf.append("&apos;");
					break;

				default:
					buf.append(c);
			}
		}
		return buf.toString();
	}

	/**
	 * Encodes the given string with a very specialized encoding scheme.
	 * <p>
	 * This method escapes the ',' and '\' characters with a '\' so the result can be decoded by {@link #splitCSV(String)}
	 * 
	 * @param value
	 */
	public static String encodeCSV(String value)
	{
		// "a,b" becomes "a\,b", which splitCSV turns back into the single element "a,b".
		return StringUtils.escape(value, '\\', ",");
	}

	/**
	 * Splits a CSV encoded string constructed from {@link #encodeCSV(String)} that is a with ',' delimiter. This is a non-standard method, as the only
	 * escape symbol permitted in any string is '\\' - in addition to ',' (which breaks the CVS String into multiple elements);
	 * 
	 * @param encoded
	 *            (if null returns empty array)
	 * @return
	 */
	public static String[] splitCSV(String encoded)
	{
		ArrayList<String> actual = new ArrayList<String>();
		if (encoded != null)
		{
			StringBuilder buf = new StringBuilder();
			char[] chars = encoded.toCharArray();
			// Every unescaped ',' ends an element, and the last element is added after the loop.
			// So non-null input always yields at least one element: "" gives [""] and "a," gives
			// ["a", ""].
			for (int cI = 0; cI < chars.length; ++cI)
			{
				switch (chars[cI])
				{
					case ',':
						actual.add(buf.toString());
						buf = new StringBuilder(); // Reset
						break;

					// Only "\," and "\\" are escapes. A backslash before any other char, or at the
					// end, is dropped, and the following char is kept as is.
					case '\\':
						if (cI + 1 < chars.length)
						{
							if (chars[cI + 1] == ',')
							{
								buf.append(',');
								++cI; // Skip next element
								// This break leaves the switch, so the escaped comma is not
								// treated as a separator.
								break;
							}
							else if (chars[cI + 1] == '\\')
							{
								buf.append('\\');
								++cI; // Skip next element
							}
						}
						break;

					default:
						buf.append(chars[cI]);
						break;
				}
			}
			actual.add(buf.toString());
		}
		return actual.toArray(new String[actual.size()]);
	}

	/**
	 * Determines if the given string is in a printable format (means that all character in side of the string is printable)
	 * 
	 * @param v
	 *            - the value to be checked for printable string (cannot be null)
	 * @return boolean value (true = string is printable; false = string is not printable)
	 */
	public static boolean isPrintableStr(String v)
	{
		for (int i = 0; i < v.length(); i++)
		{
			// Newline and tab pass through the special check although they are control characters.
			// Carriage return and other controls fail.
			if (!isPrintableSpecialChar(v.charAt(i)) && !isPrintableChar(v.charAt(i)))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Determines if the given character is a printable character
	 * 
	 * @param ch
	 *            - the character to be checked for printability
	 * @return boolean value (true = character is printable; false = character is not printable)
	 */
	public static boolean isPrintableChar(char ch)
	{
		Character.UnicodeBlock uniBlock = Character.UnicodeBlock.of(ch);
		// Chars outside any defined block are rejected, as is the SPECIALS block at
		// U+FFF0..U+FFFF, which includes the replacement character.
		return (!Character.isISOControl(ch) && uniBlock != null && uniBlock != Character.UnicodeBlock.SPECIALS);
	}

	/**
	 * Determines if the given character is a the printable special character - newline ('\n') or tab ('\t') --- Return boolean value (true = character is
	 * newline or tab; false = it's not :) )
	 * 
	 * @param ch
	 *            - the character to be checked for 'special printability'
	 * @return
	 */
	public static boolean isPrintableSpecialChar(char ch)
	{
		if (ch == '\n' || ch == '\t')
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * ---------------------------------------------------------------------------------------------<br>
	 * Returns the calculated target GUID by calculating the MD5 message digest of the resource type,<br>
	 * the semicolon (';') delimiter and the resource name. The MD5 is returned as a Hex string
	 * <p>
	 * The result is always 32 upper case hex characters long
	 * 
	 * @param name
	 *            Target name (cannot be <code>null</code>)
	 * @param type
	 *            Target type (cannot be <code>null</code>)
	 * @return Calculated GUID, or "&lt;invalid&gt;" if MD5 is not available
	 */
	public static String calcTargetGUID(String name, String type)
	{
		String guid;
		try
		{
			// This digests "type;name", and MD5's 16 bytes give 32 hex chars. Swapping the order
			// or the separator changes every GUID.
			guid = StringUtils.md5ToHex(type + ";" + name);
		}
		catch (NoSuchAlgorithmException e)
		{
			guid = "<invalid>";
		}
		return guid;
	}

	/**
	 * Performs escaping (using the escapeChar) on any characters in the original string that need it.
	 * <p>
	 * All characters to escape are sent in the <code>toEscape</code> string. If a <code>toEscape</code> charater is found in the <code>original</code>
	 * string, the escape character is prefixed to it.
	 * <p>
	 * The escape character itself is always escaped, so it must not be included in the toEscape String (hence the IllegalArgument if found).
	 * <p>
	 * This method uses a linear search for each character.
	 * 
	 * @param original
	 *            original string to escape (null returns as is)
	 * @param escape
	 *            Character to escape occurrences of the characters in <code>toEscape</code> as well as itself. Cannot be contained in the
	 *            <code>toEscape</code> string
	 * @param toEscape
	 *            List of special characters to escape (null or empty returns <code>original</code> as is)
	 * @return escaped string
	 */
	public static String escape(String original, char escape, String toEscape)
	{
		if (original == null || toEscape == null || toEscape.isEmpty())
		{
			return original;
		}

		if (toEscape.indexOf(escape) >= 0)
		{
			throw new IllegalArgumentException(String.format("escape character '%c' cannot be in the escape list \"%s\"", escape, toEscape));
		}

		StringBuilder escaped = new StringBuilder();
		// Adding the escape char to the set makes it escape itself, so a literal escape char can
		// be told apart from an escape. escape("a,b\", '\', ",") gives "a\,b\\".
		final String allToEscape = toEscape + escape;
		char c;
		for (int i = 0; i < original.length(); ++i)
		{
			c = original.charAt(i);

			/*
			 * Escape the escape character along with each encountered c if needed
			 */
			if (allToEscape.indexOf(c) >= 0)
			{
				escaped.append(escape);
			}
			escaped.append(c);
		}
		return escaped.toString();
	}

	/**
	 * Return list of URLs in a String format
	 * 
	 * @param urls
	 *            URLs to describe (null returns null)
	 * @param verbose
	 *            true to print the full URLs, false to print only the file names
	 * @return
	 */
	public static String getUrlsDesc(URL[] urls, boolean verbose)
	{
		if (urls == null)
		{
			return null;
		}

		StringBuilder sb = new StringBuilder();
		sb.append("[URLs=");
		for (int i = 0; i < urls.length; i++)
		{
			if (i > 0)
			{
				sb.append(", ");
			}

			if (verbose)
			{
				sb.append(urls[i]);
			}
			else
			{
				// Non-verbose mode keeps only the last path segment, so file:/a/b/c.jar shows as
				// c.jar. An empty array gives "[URLs=]".
				File file = new File(urls[i].getPath());
				sb.append(file.getName());
			}
		}

		sb.append(']');

		return sb.toString();
	}

	/**
	 * Breaks a string by a separator char allowing separator-s in quoted strings to be preserved. Quotes are single (') and double (") quotes.<br/>
	 * Example: str = "\"a,b\",'c',d" and separator = ',' will give 3 results -<br/>
	 * "a,b", "c", "d"
	 * 
	 * @param str
	 *            to be handled
	 * @param separator
	 *            - a char to separate str (has to be outside the quotes in the str to cause separation)
	 * @return <code>String[]</code> of split strings
	 * @throws ParseException
	 * @see #breakQuotedStr(String, char, boolean, char...)
	 */
	public static String[] breakQuotedStr(String str, char separator) throws ParseException
	{
		// Null yields an empty array rather than [""].
		if (str == null)
		{
			return new String[0];
		}
		List<String> parts = breakQuotedStr(str, separator, false);
		return parts.toArray(new String[parts.size()]);
	}

	/**
	 * Breaks a string by a separator char allowing separator-s in quoted strings to be preserved.<br/>
	 * Example1: str = "\"a,b\",'c',d" and separator = ',' will give 3 results -<br/>
	 * "a,b", "c", "d"<br/>
	 * Example2: str = "[a,b],c" and separator = ',' with quotePairs '[', ']' will give 2 results -<br/>
	 * "a,b", "c"
	 * 
	 * @param str
	 *            to be handled
	 * @param separator
	 *            - a char to separate str (has to be outside the quotes in the str to cause separation)
	 * @param preserveEnclosingQuotes
	 *            - true if enclosing quotes of quoted parts in the str needs to be preserved, else false
	 * @param quotePairs
	 *            - <b>optional</b> - pairs of chars that determine the starting/ending characters of each quote section, in addition to single (') and
	 *            double (") quotes. Chars in even locations are the start characters and the following odd ones the matching end characters. Ignored
	 *            unless it has an even, non-zero length.
	 * @return <code>List</code> of split strings
	 * @throws ParseException
	 *             if a quoted part is not terminated
	 * @see #breakQuotedStr(String, char)
	 */
	public static List<String> breakQuotedStr(String str, char separator, boolean preserveEnclosingQuotes, char... quotePairs) throws ParseException
	{
		LinkedList<String> parts = new LinkedList<String>();
		if (str == null)
		{
			return parts;
		}
		char[] chars = str.toCharArray();

		char quote = 0;
		StringBuilder token = new StringBuilder();
		int quoteLoc = 0;
		for (int cur = 0; cur < chars.length; cur++)
		{
			char curChar = chars[cur];

			// Separators count only outside quotes, and a quote can open mid-token. So ab"c,d"
			// yields the single part abc,d.
			if (quote == 0 && curChar == separator)
			{
				parts.add(token.toString());
				token.setLength(0);
			}
			else if (quote == 0 && (quote = isQuote(curChar, quotePairs)) > 0)
			{
				if (preserveEnclosingQuotes)
				{
					token.append(curChar);
				}
				quoteLoc = cur; // In case of no termination
			}
			else if (curChar == quote)
			{
				if (preserveEnclosingQuotes)
				{
					token.append(curChar);
				}
				quote = 0;
			}
			else
			{
				token.append(curChar);
			}
		}

		if (quote != 0)
		{
			// The offset is the position of the unmatched opening quote.
			throw new ParseException("No matching [" + quote + "] found", quoteLoc); // Opened quote but couldn't find a match for it
		}

		// Empty input yields [""], and a trailing separator yields a trailing empty part.
		parts.add(token.toString()); // Last part is not added by the loop
		return parts;
	}

	/**
	 * @param curChar
	 * @param quotePairs
	 * @return the closing quote character if <code>curChar</code> starts a quote, else 0
	 */
	private static char isQuote(char curChar, char[] quotePairs)
	{
		// Single and double quotes are checked first, so a pair whose opener is ' or " is never
		// consulted.
		if (curChar == '\"' || curChar == '\'')
		{
			return curChar;
		}

		// An odd-length quotePairs array is ignored entirely, which leaves only ' and " as quotes.
		if (quotePairs.length > 0 && quotePairs.length % 2 == 0)
		{
			for (int i = 0; i < quotePairs.length; i += 2)
			{
				if (curChar == quotePairs[i])
				{
					return quotePairs[i + 1];
				}
			}
		}

		return 0;
	}

	/**
	 * Encode the message params getting ready for '%' subtitution character. Some characters must be escaped along with the subtitution character
	 * 
	 * @param input
	 *            Property string who's characters needs to be escaped
	 * @return escaped string ('%' --> '%25', '&' --> '%26', ';' --> '%3b')
	 */
	public static String encodeMsgParams(String input)
	{
		if (input == null)
			return null;

		StringBuilder builder = new StringBuilder();

		for (int i = 0; i < input.length(); i++)
		{
			char c = input.charAt(i);
			// "a&b;50%" becomes "a%26b%3b50%25". The hex for ';' is lower case.
			if (c == '&')
				builder.append("%26");
			else if (c == SUBSTITUTE_DEL_CHAR)
				builder.append("%25");
			else if (c == ';')
				builder.append("%3b");
			else
				builder.append(c);
		}

		return builder.toString();
	}

}
