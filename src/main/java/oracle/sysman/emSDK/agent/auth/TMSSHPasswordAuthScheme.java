package oracle.sysman.emSDK.agent.auth;

import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * SSH login to the agent's host with a user name and password.
 */
@Bindable
public class TMSSHPasswordAuthScheme extends TMSSHAuthScheme {
	public TMSSHPasswordAuthScheme() {
	}

	public TMSSHPasswordAuthScheme(String username, String password) {
		m_username = username;
		m_password = password;
	}

	public TMAuthSchemeType getType() {
		return TMAuthSchemeType.SSH_PASSWORD;
	}

	@Bindable
	public String getUsername() {
		return m_username;
	}

	@Bindable
	public void setUsername(String username) {
		m_username = username;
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

	@Bindable(optional = true)
	public TMPDPOptions getPDPOptions() {
		return m_pdpOptions;
	}

	@Bindable(optional = true)
	public void setPDPOptions(TMPDPOptions pdpOptions) {
		m_pdpOptions = pdpOptions;
	}

	public TMSSHHostInfo getSshHostInfo() {
		return m_sshHostInfo;
	}

	public void setSshHostInfo(TMSSHHostInfo sshHostInfo) {
		m_sshHostInfo = sshHostInfo;
	}

	/** A user name is needed. */
	@Override
	public boolean validate() throws InvalidAuthSchemeException {
		if (m_username == null || m_username.isEmpty())
			throw new InvalidAuthSchemeException("username is missing");
		return true;
	}

	private String m_username;
	private String m_password;
	private TMPDPOptions m_pdpOptions;
	private TMSSHHostInfo m_sshHostInfo;
}
