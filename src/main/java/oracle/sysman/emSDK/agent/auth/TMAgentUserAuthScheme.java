package oracle.sysman.emSDK.agent.auth;

import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * Runs an operation as the agent's own operating-system user, with no credentials of its own;
 * only internal commands flagged as run-as-agent accept it.
 */
@Bindable
public class TMAgentUserAuthScheme implements TMAuthScheme {
	public TMAuthSchemeType getType() {
		return TMAuthSchemeType.AGENT_USER;
	}

	@Bindable(optional = true)
	public TMPDPOptions getPDPOptions() {
		return m_pdpOptions;
	}

	@Bindable(optional = true)
	public void setPDPOptions(TMPDPOptions pdpOptions) {
		m_pdpOptions = pdpOptions;
	}

	public boolean validate() throws InvalidAuthSchemeException {
		return true;
	}

	@Override
	public String toString() {
		return "agent user";
	}

	private TMPDPOptions m_pdpOptions;
}
