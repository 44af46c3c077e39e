/*
 * One row of a per-host credentials table. Host name, user and agent logins, privilege type and
 * privilege settings live in a raw map under fixed string keys, and the getters cast them back to
 * String. Flags that disable input fields are kept as "true"/"false" strings in separate fields.
 * The sudo, PowerBroker and profile flags are recomputed from the privilege type whenever that
 * type is set or read.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.HashMap;
import java.util.Map;

public class CredentialsRow {
	/**
	 * Keys are "Host", "Username", "Password", "PrivilegeType", "Sudo", "PowerBroker", "Profile",
	 * "AgentUsername" and "AgentPassword". setHostDetails replaces the map itself, so later
	 * setters write into the caller's map, and a non-String value under any key makes its getter
	 * throw ClassCastException.
	 */
	Map hostDetails = new HashMap();
	private String isUsernameDisabled;
	private String isPasswordDisabled;
	private String isSudoDisabled;
	private String isPowerBrokerDisabled;
	private String isProfileDisabled;
	private String isAgentUsernameDisabled;
	private String isAgentPasswordDisabled;

	public CredentialsRow() {
	}

	/**
	 * Goes through the setters, so setPrivilegeType also sets the three privilege flags.
	 */
	public CredentialsRow(String hostName, String username, String password, String privilegeType, String sudo, String powerBroker, String profile, String agentUsername, String agentPassword) {
		setHostName(hostName);
		setUsername(username);
		setPassword(password);
		setPrivilegeType(privilegeType);
		setSudo(sudo);
		setPowerBroker(powerBroker);
		setProfile(profile);
		setAgentUsername(agentUsername);
		setAgentPassword(agentPassword);
	}

	public void setHostDetails(Map hostDetails) {
		this.hostDetails = hostDetails;
	}

	public Map getHostDetails() {
		return this.hostDetails;
	}

	public void setHostName(String hostName) {
		hostDetails.put("Host", hostName);
	}

	public String getHostName() {
		return (String)hostDetails.get("Host");
	}

	public void setUsername(String username) {
		hostDetails.put("Username", username);
	}

	public String getUsername() {
		return (String)hostDetails.get("Username");
	}

	public void setPassword(String password) {
		hostDetails.put("Password", password);
	}

	public String getPassword() {
		return (String)hostDetails.get("Password");
	}

	/**
	 * Flags are updated before the value is stored; a null type leaves them unchanged.
	 */
	public void setPrivilegeType(String privilegeType) {
		disablePrivileges(privilegeType);
		hostDetails.put("PrivilegeType", privilegeType);
	}

	/**
	 * Recomputing on each read keeps the flags in step even when the type was put straight into
	 * the map via getHostDetails or setHostDetails.
	 */
	public String getPrivilegeType() {
		disablePrivileges((String)hostDetails.get("PrivilegeType"));
		return (String)hostDetails.get("PrivilegeType");
	}

	public void setSudo(String sudo) {
		hostDetails.put("Sudo", sudo);
	}

	public String getSudo() {
		return (String)hostDetails.get("Sudo");
	}

	public void setPowerBroker(String powerBroker) {
		hostDetails.put("PowerBroker", powerBroker);
	}

	public String getPowerBroker() {
		return (String)hostDetails.get("PowerBroker");
	}

	public void setProfile(String profile) {
		hostDetails.put("Profile", profile);
	}

	public String getProfile() {
		return (String)hostDetails.get("Profile");
	}

	public void setAgentUsername(String agentUsername) {
		hostDetails.put("AgentUsername", agentUsername);
	}

	public String getAgentUsername() {
		return (String)hostDetails.get("AgentUsername");
	}

	public void setAgentPassword(String agentPassword) {
		hostDetails.put("AgentPassword", agentPassword);
	}

	public String getAgentPassword() {
		return (String)hostDetails.get("AgentPassword");
	}

	public void setIsUsernameDisabled(String isUsernameDisabled) {
		this.isUsernameDisabled = isUsernameDisabled;
	}

	public String getIsUsernameDisabled() {
		return this.isUsernameDisabled;
	}

	public void setIsPasswordDisabled(String isPasswordDisabled) {
		this.isPasswordDisabled = isPasswordDisabled;
	}

	public String getIsPasswordDisabled() {
		return this.isPasswordDisabled;
	}

	public void setIsSudoDisabled(String isSudoDisabled) {
		this.isSudoDisabled = isSudoDisabled;
	}

	public String getIsSudoDisabled() {
		return this.isSudoDisabled;
	}

	public void setIsPowerBrokerDisabled(String isPowerBrokerDisabled) {
		this.isPowerBrokerDisabled = isPowerBrokerDisabled;
	}

	public String getIsPowerBrokerDisabled() {
		return this.isPowerBrokerDisabled;
	}

	public void setIsProfileDisabled(String isProfileDisabled) {
		this.isProfileDisabled = isProfileDisabled;
	}

	public String getIsProfileDisabled() {
		return this.isProfileDisabled;
	}

	public void setIsAgentUsernameDisabled(String isAgentUsernameDisabled) {
		this.isAgentUsernameDisabled = isAgentUsernameDisabled;
	}

	public String getIsAgentUsernameDisabled() {
		return this.isAgentUsernameDisabled;
	}

	public void setIsAgentPasswordDisabled(String isAgentPasswordDisabled) {
		this.isAgentPasswordDisabled = isAgentPasswordDisabled;
	}

	public String getIsAgentPasswordDisabled() {
		return this.isAgentPasswordDisabled;
	}

	/**
	 * Sets only the four login-field flags; the privilege flags stay under disablePrivileges.
	 */
	public void disableUserAndPasswordFields(String isUsernameDisabled, String isPasswordDisabled, String isAgentUsernameDisabled, String isAgentPasswordDisabled) {
		setIsUsernameDisabled(isUsernameDisabled);
		setIsPasswordDisabled(isPasswordDisabled);
		setIsAgentUsernameDisabled(isAgentUsernameDisabled);
		setIsAgentPasswordDisabled(isAgentPasswordDisabled);
	}

	/**
	 * Exact, case-sensitive match: "sudo" enables sudo and disables PowerBroker and profile;
	 * "powerBroker" enables all three; any other non-null value, such as "none", disables all
	 * three.
	 */
	private void disablePrivileges(String privilegeType) {
		if (privilegeType != null) {
			if (privilegeType.equals("sudo")) {
				setIsSudoDisabled("false");
				setIsPowerBrokerDisabled("true");
				setIsProfileDisabled("true");
			} else if (privilegeType.equals("powerBroker")) {
				setIsSudoDisabled("false");
				setIsPowerBrokerDisabled("false");
				setIsProfileDisabled("false");
			} else {
				setIsSudoDisabled("true");
				setIsPowerBrokerDisabled("true");
				setIsProfileDisabled("true");
			}
		}
	}
}
