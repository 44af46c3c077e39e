package oracle.sysman.emSDK.agent.auth;

import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * SSH login to the agent's host with a user name and a private key.
 */
@Bindable
public class TMSSHKeysAuthScheme extends TMSSHUserAuthScheme {
	public TMSSHKeysAuthScheme() {
	}

	public TMSSHKeysAuthScheme(String username, String privateKey) {
		super(username);
		m_privateKey = privateKey;
	}

	public TMAuthSchemeType getType() {
		return TMAuthSchemeType.SSH_KEYS;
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

	private String m_privateKey;
}
