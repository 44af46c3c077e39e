/*
 * Lists the four authentication scheme kinds reported by getType.
 */
package oracle.sysman.emSDK.agent.auth;

public enum TMAuthSchemeType {

	NATIVE_AGENT,
	AGENT_USER,
	SSH_KEYS,
	SSH_PASSWORD

}
