/*
 * Reads a user's session preferences from separately loaded preference libraries through
 * reflection, and only when the appsMode system property is "true". The static block resolves the
 * extractor class, its getPreferences(Cookie[], String) method, the preferences class and its
 * getSessionProperties() method, and caches them in static fields shared by all instances.
 * getInstance builds an instance whose constructor calls the extractor and then
 * getSessionProperties, keeping the result as a string map. Each getter looks up one fixed key in
 * that map and returns null for an absent key.
 */
package oracle.ucsinternal.userprefs.ui;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.logging.Level;

import javax.servlet.http.Cookie;

/*
 * This wrapper class ApplSessionUserPreferences is to extract
 * UserPreferences.getSessionProperties using reflection since the applcore
 * libraries might not be available runtime. 
 */
public class ApplSessionUserPreferences implements Serializable {
	
	private static final long serialVersionUID = -5575924511694038464L;
	public static final String APP_MODE_PROP="oracle.fusion.appsMode";
	public static final String CLASS_PREFERENCE_EXTRACTOR = "oracle.apps.fnd.applcore.common.prefs.PreferencesExtractor";
	public static final String METHOD_GETPREFERENCES = "getPreferences";
	public static final String CLASS_USER_PREFERENCE = "oracle.apps.fnd.applcore.common.prefs.UserPreferences";
	public static final String METHOD_GETSESSIONPROPERTIES = "getSessionProperties";
	public static final String CURRENCY = "CURRENCY";
	public static final String DATE_FORMAT = "DATE_FORMAT";
	public static final String LANGUAGE = "LANGUAGE";
	public static final String DECIMAL_SEPARATOR = "DECIMAL_SEPARATOR";
	public static final String GROUPING_SEPARATOR = "GROUPING_SEPARATOR";
	public static final String TIMEZONE = "TIMEZONE";
	public static final String TIME_FORMAT = "TIME_FORMAT";
	public static final String DISPLAY_NAME_LANGUAGE = "DISPLAY_NAME_LANGUAGE";
	public static final String ACCESSIBILITY_MODE = "ACCESSIBILITY_MODE";
	/**
	 * Evaluated once at class load. A missing property makes equalsIgnoreCase(null) false, so only
	 * "true" in any letter case turns on the reflective loading.
	 */
	public static final boolean appsMode = "true".equalsIgnoreCase(System.getProperty(APP_MODE_PROP));
	
	/**
	 * These stay null unless the static block gets far enough to assign them.
	 */
	private static Class preferenceExtractorClass = null;
	private static Method getPreferences = null;
	private static Class userPreferenceClass = null;

	private static Method getSessionProperties = null;

	static {
		//only init in appsMode since appCore libraries are not loaded in other mode.
				if(appsMode)
				{
					// Class.forName throws instead of returning null, so a missing library jumps
					// to the catch and skips every later assignment.
					try {
						preferenceExtractorClass = Class.forName(CLASS_PREFERENCE_EXTRACTOR);
						if(preferenceExtractorClass == null)
							Utils.log(Level.FINER,null, "Fail to load class " + 
								"oracle.apps.fnd.applcore.common.prefs.PreferencesExtractor. Check if the library is in the classpath.");
						// getMethod needs the exact declared parameter types, here (Cookie[],
						// String).
						Class[] paramTypes = new Class[2];
						paramTypes[0] = Cookie[].class;
						paramTypes[1] = Class.forName("java.lang.String");
						getPreferences = preferenceExtractorClass.getMethod(METHOD_GETPREFERENCES, paramTypes);

						// Assigned only after getPreferences is resolved, so a non-null value here
						// means the extractor and its method are already in place; getInstance
						// depends on this.
						userPreferenceClass = Class.forName(CLASS_USER_PREFERENCE);
						if(userPreferenceClass == null)
							Utils.log(Level.FINER,null, 
								"Fail to load class oracle.apps.fnd.applcore.common.prefs.UserPreferences. Check if the library is in the classpath.");
						getSessionProperties = userPreferenceClass.getMethod(METHOD_GETSESSIONPROPERTIES);
			}
			catch(Exception e)
			{
				Utils.log(Level.FINER,e, "Fail to load class oracle.apps.fnd.applcore.common.prefs.PreferencesExtractor. Check if the library is in the classpath.");
			}
		}
	}
	
	/**
	 * Returns null outside apps mode or when extraction produced no map, so callers must check for
	 * null.
	 */
	public static ApplSessionUserPreferences getInstance(Cookie[] cookies, String userId)
	{
		if(userPreferenceClass == null)
			return null;//not an apps mode runtime
		ApplSessionUserPreferences prefs = new ApplSessionUserPreferences(cookies,userId);
		// The map is still null after any failure path in the constructor.
		if(prefs.userPrefMap == null)
			return null;
		return prefs;
	}

	private ApplSessionUserPreferences(Cookie[] cookies, String userId) {
		try {
			// Empty or null cookies are logged, but extraction still goes ahead with that value.
			if(cookies == null || cookies.length == 0)
				Utils.log(Level.WARNING,null, "OAM Cookies is empty, retrieving preference from LDAP.");
			// Creates a new extractor through its no-argument constructor on every call.
			Object myObj = preferenceExtractorClass.newInstance();
			Object[] objArr = new Object[2];
			objArr[0] = cookies;
			objArr[1] = userId;
			Object returnedObj = getPreferences.invoke(myObj, objArr);
			if(returnedObj == null)
			{
				Utils.log(Level.WARNING,null, "User Preference returned by extractor is null");
				return;
			}
			
			returnedObj = getSessionProperties.invoke(returnedObj);
			// Only a HashMap result is kept. Any other type, or null, leaves the map unset, and
			// getInstance then returns null.
			if(returnedObj != null && returnedObj instanceof HashMap)
			{
				userPrefMap = (HashMap<String,String>) returnedObj;
				Utils.log(Level.FINER, null, "language: " + getLanguage());
			}
			else
				Utils.log(Level.WARNING,null, "User session preference object is null or not a hash map");
		}
			catch(Exception e)
			{
				// Any reflective failure lands here, including exceptions thrown inside the
				// invoked methods. The map is left null.
				Utils.log(Level.SEVERE, e, "Unable to extract applcore user session preferences");
			} 
	}


	/**
	 * Set only by the constructor. Getters do not check it for null, which is why getInstance
	 * never returns an instance without a map.
	 */
	private HashMap<String, String> userPrefMap = null;


	public String getCurrency() {
		return userPrefMap.get(CURRENCY);
	}


	public String getDateFormat() {
		return userPrefMap.get(DATE_FORMAT);
	}


	public String getLanguage() {
		return userPrefMap.get(LANGUAGE);
	}


	public String getTimeFormat() {
		return userPrefMap.get(TIME_FORMAT);
	}


	public String getTimeZone() {
		return userPrefMap.get(TIMEZONE);
	}


	public String getDisplayNameLanguage() {
		return userPrefMap.get(DISPLAY_NAME_LANGUAGE);
	}

	public String getAccessibilityMode() {
		return userPrefMap.get(ACCESSIBILITY_MODE);
	}


	public String getGroupingSeparator() {
		return userPrefMap.get(GROUPING_SEPARATOR);
	}


	public String getDecimalSeparator() {
		return userPrefMap.get(DECIMAL_SEPARATOR);
	}


	/**
	 * For example, "," gives ','. A null, empty or multi-character value gives '\0'.
	 */
	public char getDecimalSeparatorChar() {
		return convertToChar(getDecimalSeparator());
	}


	private char convertToChar(String value) {
		if (value != null && value.length() == 1) {
			return value.charAt(0);
		}
		return '\0';
	}
}
