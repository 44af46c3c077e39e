package oracle.sdpinternal.messaging.driver.apns;

/**
 * A wrapper for possible APNS serviceMode values.
 */
enum ServiceModeEnum
{
	/**
	 * Constant names are lower case, so name() and valueOf() use exactly this spelling.
	 */
	production, sandbox, local
};
