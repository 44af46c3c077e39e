package oracle.sysman.emSDK.agent.auth;

import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * What the SSH schemes with a user name share: the user name, the PDP options and the host info;
 * subclasses add the user's secret (password or private key).
 */
public abstract class TMSSHUserAuthScheme extends TMSSHAuthScheme {
	protected TMSSHUserAuthScheme() {
	}

	protected TMSSHUserAuthScheme(String username) {
		m_username = username;
	}

	@Bindable
	public String getUsername() {
		return m_username;
	}

	@Bindable
	public void setUsername(String username) {
		m_username = username;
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
	private TMPDPOptions m_pdpOptions;
	private TMSSHHostInfo m_sshHostInfo;
}
