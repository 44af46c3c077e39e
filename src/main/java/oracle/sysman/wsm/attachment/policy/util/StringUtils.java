package oracle.sysman.wsm.attachment.policy.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * String utilities.
 * 
 */
public class StringUtils {

	private static Map<String, String> entityMap = null;

	private static String[][] htmlEntityArray = {
		{"\"", "quot"},
		{"&", "amp"},
		{"<", "lt"},
		{">", "gt"}
	};


	static {
		// Built once during class initialisation and only read afterwards.
		entityMap = new HashMap<String, String>();

		for (int i = 0; i < htmlEntityArray.length; i++) {
			entityMap.put(htmlEntityArray[i][0], htmlEntityArray[i][1]);
		}
	}

	/**
	 * Returns a <code>String</code> with the specified number of characters.
	 * 
	 * @param noOfChars
	 *                  the number of <code>char</code>s.
	 * @param theChar
	 *                  <code>char</code> the <code>char</code> to repeat.
	 * @return a <code>String</code> with the specified number of characters.
	 */
	public static String getChars(int noOfChars, char theChar) {
		// Zero or negative counts give an empty string.
		if (noOfChars <= 0)
			return "";

		StringBuffer buf = new StringBuffer();
	
		for (int i = 0; i < noOfChars; i++) {
			buf.append(theChar);
		}

		return buf.toString();
	}
	
	
	/**
	 * Converts a  list of strings into string and returns
	 * all object except last one from the list.
	 * 
	 * @param polsList
	 *             <code>List</code> list of strings.
	 * 
	 * @return <code>String</code>
	 */
	public static String getExceptLastStringFromList (List<String> polsList)
	{
		StringBuffer polsBuffer = new StringBuffer();
		// Joins all but the last element with ", ". For example, [a, b, c] gives "a, b". Lists of
		// zero or one element give "".
		for (int i = 0; i < polsList.size()-1; i++) {
		if (i != 0)
		polsBuffer.append(", ");
		polsBuffer.append(polsList.get(i));
		}
		return polsBuffer.toString();
	}
	
	/**
	 * Converts a  list of strings into string and returns
	 * the last string in the list.
	 * 
	 * @param polsList
	 *             <code>List</code> list of strings.
	 * 
	 * @return <code>String</code>
	 */
	public static String getLastStringFromList (List<String> polsList)
	{
		StringBuffer polsBuffer = new StringBuffer();
		// The bounds allow at most one pass, so this only appends the last element. For example,
		// [a, b, c] gives "c", and an empty list gives "".
		for (int i = polsList.size()-1; i >= 0 && i > (polsList.size()-2) ; i--) 
		{
		  polsBuffer.append(polsList.get(i));
		}
		return polsBuffer.toString();
	}
	
	/**
	 * Converts a  list of strings into string.
	 * 
	 * @param polsList
	 *             <code>List</code> list of strings.
	 * 
	 * @return <code>String</code>
	 */
	public static String getStringFromList (List<String> polsList)
	{
		StringBuffer polsBuffer = new StringBuffer();
		for (int i = 0; i < polsList.size(); i++) {
		if (i != 0)
		polsBuffer.append(", ");
		polsBuffer.append(polsList.get(i));
		}
		return polsBuffer.toString();
	}
	
	
	/**
	 * Splits the data string into a  list of strings.
	 * 
	 * @param data
	 *             <code>String</code> data string.
	 * @param delim
	 *             <code>String</code> delimiter string.
	 * 
	 * @return <code>List<String></code>
	 */
	public static List<String> parseData(String data, String delim)
	{
		List<String> dataList = new ArrayList<String>();
		
		// Every character of delim acts as a separator, and empty tokens are dropped. For example,
		// "a,,b" with "," gives [a, b].
		StringTokenizer st = new StringTokenizer(data, delim);
		while(st.hasMoreElements())
			dataList.add((String)st.nextElement());
			
		return dataList;
	}
	
	/**
	 * Trims a list of string objects.
	 * 
	 * @param strList
	 *             <code>List<String></code> list of data string.
	 * 
	 * @return <code>List<String></code>
	 */
	public static List<String> trimList (List<String> strList){
		List<String> trimmedList = new ArrayList<String>();
		
		// A null element throws NullPointerException.
		for(String str: strList)
			trimmedList.add(str.trim());
		
		return trimmedList;
	}
	
	/**
	 * Escapes HTML special characters
	 * 
	 * @param input
	 *             String to be converted
	 * 
	 * @return escaped HTML String
	 */
	public static String escapeHTMLCharacter(String input){
		StringBuilder sb = new StringBuilder();
		
	    // Only the four characters in the table are replaced. For example, "a<b" becomes "a&lt;b".
	    for(int i = 0; i < input.length(); i++)
	    {
	      char c = input.charAt(i);
	      String entityName = entityMap.get(Character.toString(c));
	      if (entityName != null)
	        sb.append("&").append(entityName).append(";");
	      else
	        sb.append(c);
	    }
	    return sb.toString();
	}
	
}
