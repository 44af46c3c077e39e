package oracle.mds.internal.tools.mdu;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up the texts of the MDS dump archive tool in its resource bundle
 * and fills in their arguments.
 */
public final class Messages {

	private static final String BUNDLE_NAME = "oracle.mds.internal.tools.mdu.messages"; //$NON-NLS-1$

	private Messages() {
	}

	/**
	 * Returns the text of the given key, or the key between exclamation marks
	 * when the bundle does not hold it.
	 */
	public static String getString(String key) {
		try {
			return ResourceBundle.getBundle(BUNDLE_NAME).getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}

	/**
	 * Returns the text of the given key with its {n} placeholders filled in
	 * from the arguments.
	 */
	public static String getString(String key, Object[] args) {
		return MessageFormat.format(getString(key), args);
	}
}
