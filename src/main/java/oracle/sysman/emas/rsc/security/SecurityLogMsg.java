package oracle.sysman.emas.rsc.security;

import java.util.ListResourceBundle;

/**
 * Security Log Message Strings.
 * <p>
 * Each log message includes: A message ID (the key string), Log message, Log message detail, Log message action.
 * </p>
 * 
 */
public class SecurityLogMsg extends ListResourceBundle
{

	/**
	 * Error Code EM-01051.
	 */
	public static final String EM_01051 = "EM-01051";

	/**
	 * Error Code EM-01052.
	 */
	public static final String EM_01052 = "EM-01052";
	/**
	 * Cause-01052.
	 */
	public static final String CAUSE01052 = "CAUSE-01052";
	/**
	 * Action-01052.
	 */
	public static final String ACTION01052 = "ACTION-01052";

	/**
	 * Error Code EM-01053.
	 */
	public static final String EM_01053 = "EM-01053";
	/**
	 * Cause-01053.
	 */
	public static final String CAUSE01053 = "CAUSE-01053";
	/**
	 * Action-01053.
	 */
	public static final String ACTION01053 = "ACTION-01053";
	/**
	 * Error Code EM-01054.
	 */
	public static final String EM_01054 = "EM-01054";

	/**
	 * Error Code EM-01055.
	 */
	public static final String EM_01055 = "EM-01055";
	/**
	 * Cause-01055.
	 */
	public static final String CAUSE01055 = "CAUSE-01055";
	/**
	 * Action-01055.
	 */
	public static final String ACTION01055 = "ACTION-01055";
	/**
	 * Error Code EM-01056.
	 */
	public static final String EM_01056 = "EM-01056";
	/**
	 * Error Code EM-01057.
	 */
	public static final String EM_01057 = "EM-01057";
	/**
	 * Error Code EM-01058.
	 */
	public static final String EM_01058 = "EM-01058";
	/**
	 * Error Code EM-01059.
	 */
	public static final String EM_01059 = "EM-01059";
	/**
	 * Error Code EM-01060.
	 */
	public static final String EM_01060 = "EM-01060";

	/**
	 * Error Code EM-01061.
	 */
	public static final String EM_01061 = "EM-01061";
	/**
	 * Cause-01061.
	 */
	public static final String CAUSE01061 = "CAUSE-01061";
	/**
	 * Action-01061.
	 */
	public static final String ACTION01061 = "ACTION-01061";
	/**
	 * Error Code EM-01062.
	 */
	public static final String EM_01062 = "EM-01062";
	/**
	 * Error Code EM-01063.
	 */
	public static final String EM_01063 = "EM-01063";
	/**
	 * Error Code EM-01064.
	 */
	public static final String EM_01064 = "EM-01064";
	/**
	 * Error Code EM-01065.
	 */
	public static final String EM_01065 = "EM-01065";
	/**
	 * Error Code EM-01066.
	 */
	public static final String EM_01066 = "EM-01066";
	/**
	 * Error Code EM-01067.
	 */
	public static final String EM_01067 = "EM-01067";
	/**
	 * Error Code EM-01068.
	 */
	public static final String EM_01068 = "EM-01068";
	/**
	 * Error Code EM-01069.
	 */
	public static final String EM_01069 = "EM-01069";
	/**
	 * Error Code EM-01070.
	 */
	public static final String EM_01070 = "EM-01070";
	/**
	 * Error Code EM-01071.
	 */
	public static final String EM_01071 = "EM-01071";

	/**
	 * Error Code EM-01072.
	 */
	public static final String EM_01072 = "EM-01072";

	/**
	 * Error Code EM-01073.
	 */
	public static final String EM_01073 = "EM-01073";

	/**
	 * Error Code EM-01074.
	 */
	public static final String EM_01074 = "EM-01074";

	/**
	 * Error Code EM-01075.
	 */
	public static final String EM_01075 = "EM-01075";

	/**
	 * Error Code EM-01076.
	 */
	public static final String EM_01076 = "EM-01076";

	/**
	 * Error Code EM-01077.
	 */
	public static final String EM_01077 = "EM-01077";

	/**
	 * Error Code EM-01078.
	 */
	public static final String EM_01078 = "EM-01078";

	/**
	 * Error Code EM-01079.
	 */
	public static final String EM_01079 = "EM-01079";

	/**
	 * Error Code EM_01101.
	 */
	// Keystore
	public static final String EM_01101 = "EM_01101";

	/**
	 * Error Code EM_01102.
	 */
	public static final String EM_01102 = "EM_01102";

	/**
	 * Error Code EM_01103.
	 */
	public static final String EM_01103 = "EM_01103";

	/**
	 * Error Code EM_01104.
	 */
	public static final String EM_01104 = "EM_01104";

	/**
	 * Error Code EM_01105.
	 */
	public static final String EM_01105 = "EM_01105";

	/**
	 * Error Code EM_01106.
	 */
	public static final String EM_01106 = "EM_01106";

	/**
	 * Error Code EM_01107.
	 */
	public static final String EM_01107 = "EM_01107";

	/**
	 * Error Code EM_01108.
	 */
	public static final String EM_01108 = "EM_01108";

	/**
	 * Error Code EM_01109.
	 */
	public static final String EM_01109 = "EM_01109";

	/**
	 * Error Code EM_01110.
	 */
	public static final String EM_01110 = "EM_01110";

	/**
	 * Error Code EM_01111.
	 */
	public static final String EM_01111 = "EM_01111";

	/**
	 * Error Code EM_01112.
	 */
	public static final String EM_01112 = "EM_01112";

	/**
	 * Error Code EM_01113.
	 */
	public static final String EM_01113 = "EM_01113";

	/**
	 * Error Code EM_01114.
	 */
	public static final String EM_01114 = "EM_01114";

	/**
	 * Error Code EM_01115.
	 */
	public static final String EM_01115 = "EM_01115";

	/**
	 * Error Code EM_01116.
	 */
	public static final String EM_01116 = "EM_01116";

	/**
	 * Error Code EM_01117.
	 */
	public static final String EM_01117 = "EM_01117";

	/**
	 * Error Code EM_01118.
	 */
	public static final String EM_01118 = "EM_01118";

	/**
	 * Error Code EM_01119.
	 */
	public static final String EM_01119 = "EM_01119";

	/**
	 * Error Code EM_01120.
	 */
	public static final String EM_01120 = "EM_01120";

	/**
	 * Error Code EM_01121.
	 */
	public static final String EM_01121 = "EM_01121";

	/**
	 * Error Code EM_01122.
	 */
	public static final String EM_01122 = "EM_01122";

	/**
	 * Error Code EM_01123.
	 */
	public static final String EM_01123 = "EM_01123";

	/**
	 * Error Code EM_01124.
	 */
	public static final String EM_01124 = "EM_01124";

	/**
	 * Error Code EM_01125.
	 */
	public static final String EM_01125 = "EM_01125";

	/**
	 * Error Code EM_01126.
	 */
	public static final String EM_01126 = "EM_01126";

	/**
	 * Error Code EM_01127.
	 */
	public static final String EM_01127 = "EM_01127";

	/**
	 * 
	 * @return - LookupTable Word List
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the shared array itself. ListResourceBundle builds its key lookup from these
		// rows the first time the bundle is queried. Every key and every value must be non-null,
		// or that load throws NullPointerException and no message from this bundle can be read.
		return contents;
	}

	/**
	 * Rows are key/value pairs. The first row is a marker keyed by a logging class name rather
	 * than a message ID and carries no text; keep it in the table. The bundle key is the
	 * constant's string value, not the constant name, so EM_01051 looks up "EM-01051" while the
	 * keystore constant EM_01101 looks up "EM_01101". Renaming either side breaks the match. Only
	 * 01052, 01053, 01055 and 01061 have CAUSE and ACTION rows. For any other code, getString on a
	 * cause or action key throws MissingResourceException unless a parent bundle holds it. {0} is
	 * a MessageFormat slot filled with one argument, such as the stripe, application, role, map or
	 * key name. A new text with {1} or more needs that many arguments from every caller. If a key
	 * appears twice, the later row replaces the earlier one in the lookup, so a new code needs an
	 * unused number and its own constant.
	 */
	static private final Object[][] contents =
	{
		{ "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },

		// Security Model

		{ EM_01051, "Error occurred in initializing model object." },

		{ EM_01052, "Error in querying OPSS application policy MBean object name." },
		{ CAUSE01052, "The WebLogic managed server was down." },
		{ ACTION01052, "Verify that the managed server is up and running." },

		{ EM_01053, "Application stripe entry {0} does not exist in policy store." },
		{ CAUSE01053, "Application stripe ID used to access policies from policy store did not have any data." },
		{ ACTION01053, "Check the application stripe ID data provided in configuring Fusion MiddleWare control application deployment wizard security task." },

		{ EM_01054, "Error in querying application policies for the application {0}." },

		{ EM_01055, "Error in querying OPSS system policy MBean object name." },
		{ CAUSE01055, "The WebLogic managed server was down." },
		{ ACTION01055, "Verify that the managed server is up and running." },

		{ EM_01056, "Error in querying system policies from policy store." },

		{ EM_01057, "Error in revoking an application policy of the application {0}." },

		{ EM_01058, "Error in revoking a system policy" },

		{ EM_01059, "Error in querying application roles for the application {0}." },

		{ EM_01060, "Error in remove an application role {0} from the application policy." },

		{ EM_01061, "Error in querying OPSS credential store MBean object name." },
		{ CAUSE01061, "The WebLogic managed server was down." },
		{ ACTION01061, "Verify that the managed server is up and running." },

		{ EM_01062, "Error in querying credentials from credential store." },

		{ EM_01063, "Error in creating a new credential map {0}." },

		{ EM_01064, "Error in creating a new credential key {0}." },

		{ EM_01065, "The credential key {0} already exists in credential store." },

		{ EM_01066, "Error in querying credential maps from credential store." },

		{ EM_01067, "The credential key {0} does not exist in credential store." },

		{ EM_01068, "Error in deleting the credential key {0}." },

		{ EM_01069, "Error in updating the credential key {0}." },

		{ EM_01070, "Error in deleting the credential map {0}." },

		{ EM_01071, "The credential map {0} does not exist in credential store." },

		{ EM_01072, "Error in validating a credential map." },

		{ EM_01073, "Error in validating a credential key." },

		{ EM_01074, "Error in querying an application role {0} from policy store. " },

		{ EM_01075, "Error in updating the description and display name of an existing application role." },

		{ EM_01076, "Error in updating the membership of an existing application role {0}." },

		{ EM_01077, "Error in retrieving all loginmodule names from JPS config." },

		{ EM_01078, "Error in getting the default security context." },

		{ EM_01079, "Error occurred during pattern matching." },

		// Keystore

		{ EM_01101, "Error in instantiating OPSS keystore MBean object name." },

		{ EM_01102, "Error in querying whether Keystore is configured or not." },

		{ EM_01103, "Invalid results from list of Keystores." },

		{ EM_01104, "Error in querying list of Keystores." },

		{ EM_01105, "Error in deleting a keystore." },

		{ EM_01106, "Error in changing password." },

		{ EM_01107, "Error occurred while validating password." },

		{ EM_01108, "Error while creating a keystore." },

		{ EM_01109, "Error in granting permission to keystore." },

		{ EM_01110, "Error in checking for valid password." },

		{ EM_01111, "Error in getting supported key sizes." },

		{ EM_01112, "Error in retrieving aliases." },

		{ EM_01113, "Error in getting fingerprint." },

		{ EM_01114, "Error in retrieving certificates." },

		{ EM_01115, "Error in retrieving certificate." },

		{ EM_01116, "Error in generating keypair." },

		{ EM_01117, "Error in generating certificate signing request." },

		{ EM_01118, "Error in importing certificate." },

		{ EM_01119, "Error in exporting certificate." },

		{ EM_01120, "Error in deleting certificate." },

		{ EM_01121, "Error in changing key password." },

		{ EM_01122, "Error in getting expiring/expired certificates." },

		{ EM_01123, "Error in retrieving issuer name for demo CA signed certificates." },

		{ EM_01124, "Error in instantiating component MBean object name." },

		{ EM_01125, "Error in exporting keystore to wallet." },

		{ EM_01126, "Error in setting/unsetting wallet password." },

		{ EM_01127, "Error in determining if wallet is password protected." },

	};

}
