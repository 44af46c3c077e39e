package oracle.sysman.emas.sdk.rsc;

import java.util.ListResourceBundle;

/**
 * Root message bundle of the application-server pages: server, health and application states,
 * the most-requested regions and the console links. Callers load it with
 * ResourceBundle.getBundle(EMASMsg.class.getName(), locale) and read the texts by key.
 * In values that take arguments, {n} is a zero-based argument index.
 */
public class EMASMsg extends ListResourceBundle {
	static final Object[][] contents = {

			// Server states, indexed by WLSUtils.s_serverStates
			{"SRVR_SHUTDOWN", "Shutdown"},
			{"SRVR_STARTING", "Starting"},
			{"SRVR_RUNNING", "Running"},
			{"SRVR_STANDBY", "Standby"},
			{"SRVR_SUSPENDING", "Suspending"},
			{"SRVR_FORCE_SUSPENDING", "Force Suspending"},
			{"SRVR_RESUMING", "Resuming"},
			{"SRVR_SHUTTING_DOWN", "Shutting Down"},
			{"SRVR_FAILED", "Failed"},
			{"SRVR_UNKNOWN", "Unknown"},
			{"SRVR_SHUTDOWN_PENDING", "Shutdown Pending"},
			{"SRVR_SHUTDOWN_IN_PROCESS", "Shutdown In Process"},
			{"SRVR_FAILED_RESTARTING", "Failed Restarting"},
			{"SRVR_ACTIVATE_LATER", "Activate Later"},
			{"SRVR_FAILED_NOT_RESTARTABLE", "Failed Not Restartable"},
			{"SRVR_FAILED_MIGRATABLE", "Failed Migratable"},
			{"SRVR_DISCOVERED", "Discovered"},
			{"SRVR_ADMIN", "Admin"},
			{"SRVR_FORCE_SHUTTING_DOWN", "Force Shutting Down"},

			// Health states, indexed by WLSUtils.s_healthStates
			{"HEALTH_OK", "OK"},
			{"HEALTH_WARNING", "Warning"},
			{"HEALTH_CRITICAL", "Critical"},
			{"HEALTH_FAILED", "Failed"},
			{"HEALTH_OVERLOADED", "Overloaded"},

			// Application deployment states
			{"APP_STATE_NEW", "New"},
			{"APP_STATE_FAILED", "Failed"},
			{"APP_STATE_RETIRED", "Retired"},
			{"APP_STATE_PREPARED", "Prepared"},
			{"APP_STATE_ADMIN", "Admin"},
			{"APP_STATE_ACTIVE", "Active"},
			{"APP_STATE_UPDATE_PENDING", "Update Pending"},

			// Application archive types
			{"APP_TYPE_EAR", "Enterprise Application"},
			{"APP_TYPE_WAR", "Web Application"},
			{"APP_TYPE_GAR", "Grid Archive"},

			// Series label of the status pie charts
			{"TARGET_COUNT", "Target Count"},
			{"UNAVAILABLE", "Unavailable"},
			{"PERFORMANCE", "Performance"},
			{"APPLICATION", "Application"},

			// Most requested regions
			{"NO_SERVLETS", "No servlets or JSPs found."},
			{"NO_WEB_SERVICES", "No web services found."},
			// {0} is the error prefix, {1} the exception text
			{"ERROR_WITH_DETAIL", "{0}: {1}"},
			// {0} is the name of the servlet or web service
			{"CAMM_LINK_TIP", "View the performance details of {0}"},

			// Added to confirmations after a save through the change center
			{"CHANGES_ACTIVATED", "The changes have been activated."},
			{"CHANGES_PENDING_ACTIVATION", "The changes are pending activation. Use the Change Center to activate or undo them."},

			// Console link labels
			{"WEBLOGIC_CONSOLE", "WebLogic Server Administration Console"},
			{"WEBSPHERE_CONSOLE", "WebSphere Administrative Console"},
			{"FUSION_MIDDLEWARE_CONTROL", "Middleware Control"},
	};

	protected Object[][] getContents() {
		return contents;
	}
}
