/*
 * Holds the message table for agent configuration, with log and error texts keyed by names such as
 * GEN_INFO and CONFIG_ERROR, some carrying {0}-style MessageFormat placeholders. getContents hands
 * the table to ListResourceBundle. getResBundle loads the bundle by this class's name, first for
 * the default locale and then for English, and caches the result in a static field. If both
 * lookups fail, it returns null, and a later call tries again because nothing was cached.
 */
package oracle.sysman.agent.config.resource;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * List resource bundle for messages used in this project.
 */
public class ConfigResourceBundleMsg extends ListResourceBundle {
	/**
	 * Cached bundle shared by every caller; it stays null until a lookup succeeds.
	 */
	static ResourceBundle ms_rbBundle = null;

	/*
	 * Name of the base resource class, used to look up the bundle.
	 */
	private static final String BASE_RESOURCE_CLASS = ConfigResourceBundleMsg.class.getName();

	/** Resource text. */
	static final Object[][] resources = { 
		{ "WARN", "AgentPlugIn:abort:posted to die:attempting to terminate running commands..." },
		
		{ "GEN_INFO", "AgentConfiguration:agent configuration has been started" }, 
		{ "GEN_INFO1", "Validating OMS_HOST and EM_UPLOAD_PORT" }, 
		{ "CONFIG_ERROR", "OMS_HOST cannot be null." }, 
		{ "CONFIG_ERROR1", "EM_UPLOAD_PORT cannot be null." }, 
		{ "CONFIG_ERROR2", "Connection details provided as OMS_HOST and EM_UPLOAD_PORT is not active" },
		{ "CONFIG_ERROR3", "The EM_UPLOAD_PORT passed is a secure port. Hence AGENT_REGISTRATION_PASSWORD or s_encrSecurePwd should be passed"},
        { "GEN_INFO2", "EM Protocol Switch determined: {0}"},
        { "GEN_INFO3", "Performing free port detection.."},
        { "CONFIG_ERROR4", "Invalid agent port. The agent port must be less than 65536."},
        { "GEN_INFO4", "Agent free port check failed."},
        { "CONFIG_ERROR5", "Agent port passed in the staticports.ini file is busy and cannot proceed with the configuration. Pass a free port and retry the configuration."},
        { "GEN_INFO5", "Instantiating emctl.template file #DEFAULT_EMSTATE# with {0}" }, 
        { "GEN_INFO6", "Executing emctl deploy agent command..." }, 
        { "GEN_INFO7", "AgentConfiguration: Executing emctl deploy agent command..." }, 
        { "GEN_INFO8", "Executing the command: {0}" }, 
        { "CONFIG_ERROR6", "Securing of agent step will be skipped because of the following reasons:\n1. Agent Registration Password was not passed.\n2. b_secureAgent was passed as false\n3. The flag -forceConfigure was passed from agentDeploy.sh"}, 
        { "CONFIG_ERROR7", "Follow the below steps to manually secure and add the host and agent targets:\n1. Execute the command: {0} \n2. Start the agent by executing the command: {1}emctl start agent \n 3. Add the targets by executing the command: {2}emctl config agent addinternaltargets"}, 
        { "CONFIG_ERROR8", "ERROR: plug-in configuration has failed." }, 
        { "CONFIG_ERROR9", "ERROR: The Management Agent configuration failed. The plug-in configuration for the oracle.sysman.oh monitoring plug-in may have failed, or this plug-in may not be present in the Management Agent software. Ensure that the Management Agent software has the oracle.sysman.oh monitoring plug-in, if not then retry the operation. If the agent software has the oracle.sysman.oh monitoring plug-in, view the plug-in deployment log {0} to check if the plug-in configuration for the oracle.sysman.oh monitoring plug-in failed."}, 
        { "CONFIG_ERROR10", "ERROR: The Management Agent configuration failed. The plug-in configuration for the oracle.sysman.oh discovery plug-in may have failed, or this plug-in may not be present in the Management Agent software. Ensure that the Management Agent software has the oracle.sysman.oh discovery plug-in, if not then retry the operation. If the agent software has the oracle.sysman.oh discovery plug-in, view the plug-in deployment log {0} to check if the plug-in configuration for the oracle.sysman.oh discovery plug-in failed."}, 
        { "GEN_INFO9", "AgentConfiguration: Executing emctl config agent command..." }, 
        { "GEN_INFO10", "AgentConfiguration:agent configuration finished with status = true" }, 
        { "GEN_INFO11", "AgentConfiguration:agent configuration finished with status = false" }
		
	};

	/**
	 * ListResourceBundle reads this array to build its key-to-text lookup, so each entry must be a
	 * two-element pair of a String key and its text.
	 */
	@Override
	protected Object[][] getContents() {
		return resources;
	}

	public static ResourceBundle getResBundle() {
		// Once a bundle has been cached, later calls return it at once and skip the lookup.
		if (ms_rbBundle != null) {
			return ms_rbBundle;
		}

		try {
			// getBundle searches candidates from the locale's most specific to the base name, so
			// this class itself serves as the base bundle when no locale subclass exists.
			ms_rbBundle = ResourceBundle.getBundle(BASE_RESOURCE_CLASS, Locale.getDefault());
		} catch (Exception noRb) {
			// A failed default-locale lookup gets one more attempt with English before giving up.
			try {
				ms_rbBundle = ResourceBundle.getBundle(BASE_RESOURCE_CLASS, Locale.ENGLISH);
			} catch (Exception oops) {
				//Can get exception here if file has not been delivered. 
				// in this case, do nothing.
				ms_rbBundle = null;
			}
		}

		// May be null; ResourceBundleManager checks for that and returns the key itself as the
		// message text.
		return ms_rbBundle;
	}

}
