package oracle.sysman.emSDK.agent.auth;

import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * SSH login to the agent's host with a user name and a private key.
 */
@Bindable
public class TMSSHKeysAuthScheme extends TMSSHAuthScheme {
	public TMSSHKeysAuthScheme() {
	}

	public TMSSHKeysAuthScheme(String username, String privateKey) {
		m_username = username;
		m_privateKey = privateKey;
	}

	public TMAuthSchemeType getType() {
		return TMAuthSchemeType.SSH_KEYS;
	}

	@Bindable
	public String getUsername() {
		return m_username;
	}

	@Bindable
	public void setUsername(String username) {
		m_username = username;
	}

	/** The private key (PEM text) the host accepts for the user. */
	@Bindable(optional = true)
	public String getPrivateKey() {
		return m_privateKey;
	}

	@Bindable(optional = true)
	public void setPrivateKey(String privateKey) {
		m_privateKey = privateKey;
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
	private String m_privateKey;
	private TMPDPOptions m_pdpOptions;
	private TMSSHHostInfo m_sshHostInfo;
}
