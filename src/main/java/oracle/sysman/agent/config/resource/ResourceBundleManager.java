package oracle.sysman.agent.config.resource;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Class to provide the accessor functions to resource bundles for all
 * properties
 */
public class ResourceBundleManager {
	public static final String RESOURCE_BUNDLE_NAME = "oracle.sysman.agent.config.resource.ResourceBundle";

	private static ResourceBundle m_resBundle = null;

	static {
		// Runs once when the class loads. Failures are swallowed so loading never fails, which
		// leaves m_resBundle null.
		_init();
	}

	/* Initialize the resource bundle */
	private static void _init() {
		try {
			m_resBundle = ConfigResourceBundleMsg.getResBundle();
		} catch (Exception ex) {
		}
	}

	/**
	 * Returns a string from the resource bundle for the given name
	 * 
	 * @param name
	 *            The key to the string in the resouce bundle
	 * @return String - resource string corresponding to the key
	 */
	public static String getString(String name) {
		String value = null;
		try {
			// With no bundle or a missing key the key itself comes back, so a non-null key always
			// yields printable text.
			if (m_resBundle != null)
				value = m_resBundle.getString(name);
			else
				value = name; // returning name here as no resource file is
								// available.
		} catch (Exception ex) {
			value = name; // returning name here as no resource file is
							// available.
		}
		return value;
	}

	/**
	 * @param name
	 *            The key to the string in the resouce bundle
	 * @param params
	 *            Objects to be display into the message
	 * @return a formatted string
	 */
	public static String getString(String name, Object[] params) {
		String value = null;
		MessageFormat format = new MessageFormat("");
		try {
			// A null bundle throws here and the bare key is returned without arguments. For
			// example, ("GEN_INFO2", {"https"}) gives "EM Protocol Switch determined: https".
			format.applyPattern(m_resBundle.getString(name));
			value = format.format(params);
		} catch (Exception ex) {
			value = name;
		}

		return value;
	}

}
