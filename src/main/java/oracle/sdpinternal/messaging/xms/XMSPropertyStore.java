package oracle.sdpinternal.messaging.xms;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import oracle.sdpinternal.messaging.util.MessagingUtil;

/**
 * Property Store for XMS
 */

public class XMSPropertyStore {

	private static final String KEY_PREFIX = "wireless.messaging.xms.";

	// Store all input messages.

	public static final String XMS_STORE_CACHE_INPUT_KEY = "store.cache_all_input";

	// Store all transformed messages in the cache.

	public static final String XMS_STORE_CACHE_TRANSFORMED_KEY = "store.cache_all_transformed";

	public static final String XMS_ALERTS_TRACK_SENT_KEY = "alerts.track_sent";

	public static final boolean XMS_ALERTS_TRACK_SENT_DEFAULTVAL = false;

	public static final String XMS_TRANSFORM_SET_OUTPUT_ENCODING_KEY = "transform.set_output_encoding";

	public static XMSPropertyStore getInstance() {
		return instance;

	}

	protected XMSPropertyStore() {
		addProperty(XMS_STORE_CACHE_INPUT_KEY, "false");
		addProperty(XMS_STORE_CACHE_TRANSFORMED_KEY, "false");
		// This is the live system property set, so later changes to it are seen.
		systemProperties = System.getProperties();
	}

	/**
	 * An empty value falls back to the default. A non-numeric value throws NumberFormatException.
	 */
	public int getProperty(String key, int defaultVal) {
		String val = getProperty(key);
		if (val != null && val.length() > 0) { return Integer.parseInt(val); }
		return defaultVal;
	}

	/**
	 * Unlike the int and boolean forms, an empty value is returned as it is.
	 */
	public String getProperty(String key, String defaultVal) {
		String val = getProperty(key);
		if (val != null) { return val; }
		return defaultVal;
	}

	/**
	 * Any value other than "true", ignoring case, reads as false.
	 */
	public boolean getProperty(String key, boolean defaultVal) {
		String val = getProperty(key);
		if (val != null && val.length() > 0) { return Boolean.valueOf(val).booleanValue(); }
		return defaultVal;
	}

	/**
	 * A system property with the same name wins over a stored default. The system property is
	 * looked up by the key as given, and stored defaults under KEY_PREFIX plus the key.
	 */
	public String getProperty(String key) {
		String ret = systemProperties.getProperty(key);
		if (ret == null) {
			ret = properties.get(KEY_PREFIX + key);
		}
		return ret;
	}

	public String[] getProperties(String key) {
		String val = getProperty(key);
		if (val != null) {
			return MessagingUtil.parseLine(val);
		}
		// The same shared empty array is returned whenever the key is unset.
		return emptyStringArray;
	}

	void addProperty(String key, String val) {
		properties.put(KEY_PREFIX + key, val);
	}

	private static String emptyStringArray[] = new String[0];

	private static XMSPropertyStore instance = new XMSPropertyStore();

	private Properties systemProperties = null;

	private Map<String, String> properties = new HashMap<String, String>();

}
