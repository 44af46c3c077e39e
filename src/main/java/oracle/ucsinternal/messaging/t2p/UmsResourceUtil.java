package oracle.ucsinternal.messaging.t2p;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.as.t2p.sdk.util.StringUtil;

/**
 * A utility to make string resources more accessible to this bundle.
 * 
 */
public class UmsResourceUtil {

	private static final String MSG_IS_NA_IN_RESOURCE_BUNDLE = 
		" messageid  is not available in the resource bundle.\n\n";
	
	private static final String UMS_RESOURCE_BASENAME = "oracle.ucsinternal.messaging.t2p.resources.T2pUmsLogMessages";


	private static String getMessage(String bundleName, Locale locale, String messageID, Object messageArgs[]) {
		String s = getStringFromResource(bundleName, locale, messageID);
		return MessageFormat.format(s, messageArgs);
	}

	/**
	 * A missing key, an empty bundle name or id, or a null locale gives readable placeholder text
	 * instead of an exception.
	 */
	private static String getStringFromResource(String bundleName, Locale locale, String messageID) {
		String s = null;
		if (!( StringUtil.isEmpty(bundleName) || StringUtil.isEmpty(messageID) ||
				locale == null)) {
			ResourceBundle bundle = ResourceBundle.getBundle(bundleName, locale);
			if (bundle.containsKey(messageID)) {
				s = bundle.getString(messageID);
			} else {
				s = "\n\n  " + messageID + "  " + MSG_IS_NA_IN_RESOURCE_BUNDLE;
			}
		}
		else {
			s = "Illegal args! Args must not be empty or null, bn=" + bundleName + " mID=" + messageID + " locale=" + locale;
		}
		return s;
	}

	/**
	 * Returns raw bundle text without MessageFormat, so {0} placeholders and quotes stay as
	 * written.
	 */
	public static String getResourceString(String messageID) {
		return getStringFromResource(UMS_RESOURCE_BASENAME, Locale.getDefault(), messageID);
	}    
	
	public static String getMessage(Locale locale, String messageID, Object args[]) {
		// Normalised to an empty array so a message with no placeholders formats unchanged.
		if (args == null) {
			args = new Object[0];
		}
		return getMessage(UMS_RESOURCE_BASENAME, locale, messageID, args);
	}

	/**
	 * Return the value for the matching messageID, merged with any args
	 * 
	 * If a messageID isn't found in the resource bundle, a placeholder
	 * message containing the provided messageID is returned instead; this is
	 * not an error condition. See <code>MSG_IS_NA_IN_RESOURCE_BUNDLE</code>
	 * for the text of the absence message.
	 * 
	 * @return String a message to be displayed to the logger or to an end-user.
	 * 
	 * @param messageID
	 *            message identifier that can be located in the bundle
	 * @param messageArgs
	 *            sequence of objects that will substitute for the {0} {1}, etc,
	 *            occurrences in the corresponding message. It should
	 *            only be null if the message does not have any substitutable
	 *            parameters.
	 */
	public static String getMessage(String messageID, Object[] messageArgs) {
		return getMessage(Locale.getDefault(), messageID, messageArgs);
	}    
	
	/**
	 * Same as getMessage(messageID, null), so the message is formatted with no arguments.
	 */
	public static String getMessage(String messageID) {
		Object messageArgs[] = null;
		return getMessage(messageID, messageArgs);
	}
}
