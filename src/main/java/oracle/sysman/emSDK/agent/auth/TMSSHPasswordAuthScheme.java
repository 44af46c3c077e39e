package oracle.sysman.emSDK.agent.auth;

import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * SSH login to the agent's host with a user name and password.
 */
@Bindable
public class TMSSHPasswordAuthScheme extends TMSSHUserAuthScheme {
	public TMSSHPasswordAuthScheme() {
	}

	public TMSSHPasswordAuthScheme(String username, String password) {
		super(username);
		m_password = password;
	}

	public TMAuthSchemeType getType() {
		return TMAuthSchemeType.SSH_PASSWORD;
	}

	/** The user's password on the host. */
	@Bindable(optional = true)
	public String getPassword() {
		return m_password;
	}

	@Bindable(optional = true)
	public void setPassword(String password) {
		m_password = password;
	}

	private String m_password;
}
