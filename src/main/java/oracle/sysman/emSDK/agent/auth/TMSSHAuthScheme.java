/*
 * Base for SSH-based auth schemes. Subclasses supply the username, PDP options, host info and
 * type. This class supplies a toString built from the type name and username, and a validate that
 * returns true unless a subclass overrides it.
 */
package oracle.sysman.emSDK.agent.auth;

public abstract class TMSSHAuthScheme implements TMAuthScheme {
	
	public abstract String getUsername();	
	public abstract void setUsername(String username);	

	@Override
	public abstract TMPDPOptions getPDPOptions();	
	
	@Override
	public abstract void setPDPOptions(TMPDPOptions pdpOptions);	

	public abstract void setSshHostInfo(TMSSHHostInfo user);
	public abstract TMSSHHostInfo getSshHostInfo();

	@Override
	public abstract TMAuthSchemeType getType();
	
	@Override
	public String toString() {
		// The password is left out of the text
		StringBuffer sbuf = (new StringBuffer(getType().name()))
			.append(" username:")
			.append(this.getUsername());
		
		return sbuf.toString();
	}
	
	@Override
	public boolean validate() throws InvalidAuthSchemeException {
		return true;
	}

}
