/*
 * Holds a username, a password and optional PDP options for native-agent authentication, and
 * reports the type NATIVE_AGENT. Checks happen at two points. The argument constructors and
 * setters reject bad values at once, while validate rechecks the whole object. That recheck
 * matters after the no-argument constructor, which leaves both credentials null.
 */
package oracle.sysman.emSDK.agent.auth;

import oracle.sysman.gcagent.common.cxl.Bindable;

@Bindable
public class TMNativeAgentAuthScheme implements TMAuthScheme {

	private String username;
	private String password;
	private TMPDPOptions pdpOptions;
	
	public TMNativeAgentAuthScheme() {
	}
	
	public TMNativeAgentAuthScheme(String username, String password) {
		this(username, password, null);		
	}
	
	/**
	 * Only null is rejected here, so an empty username passes construction and is caught later by
	 * validate; prefCreds may be null.
	 */
	public TMNativeAgentAuthScheme(String username, String password, TMPDPOptions prefCreds) {
		if ( username == null || password == null)
			throw new IllegalArgumentException("Invalid arguments: Username and Password cannot be null");
		
		this.username = username;
		this.password = password;
		this.pdpOptions = prefCreds;		
	}
	
	@Override
	public TMAuthSchemeType getType() {
		return TMAuthSchemeType.NATIVE_AGENT;
	}
	

	@Bindable
	public String getUsername() {
		return username;
	}

	@Bindable
	public void setUsername(String username) {
		// Stricter than the constructor, since an empty username is refused here as well.
		if ( username == null || username.isEmpty() )
			throw new IllegalArgumentException("Invalid argument: Username cannot be null or empty");		
		this.username = username;		
	}

	@Bindable
	public String getPassword() {
		return password;
	}

	@Bindable
	public void setPassword(String password) {
		if ( password == null )
			throw new IllegalArgumentException("Invalid argument: Password cannot be null");
		
		this.password = password;
	}
	
	@Override
	@Bindable(optional = true)
	public TMPDPOptions getPDPOptions() {
		return this.pdpOptions;
	}

	@Override
	@Bindable(optional = true)
	public void setPDPOptions(TMPDPOptions pdpOptions) {
		this.pdpOptions = pdpOptions;
	}

	@Override
	public String toString() {
		// The password is left out of the text
		StringBuffer sbuf = (new StringBuffer(getType().name()))
			.append(" username:")
			.append(this.username);
		
		if ( this.pdpOptions != null )
			sbuf.append(' ').append(this.pdpOptions.toString());
		
		return sbuf.toString();
	}

	@Override
	public boolean validate() throws InvalidAuthSchemeException {
		// A null credential, possible after the no-argument constructor, raises
		// IllegalStateException, while an empty username raises the checked
		// InvalidAuthSchemeException. PDP options are validated only when present, and their
		// exceptions propagate to the caller.
		if ( this.username == null || this.password == null )
			throw new IllegalStateException("Invalid AuthScheme:  Username or password cannot be null");
		if ( this.username.isEmpty() )
			throw new InvalidAuthSchemeException(String.format("Username \"%s\" is not valid",this.username));
		
		if ( this.pdpOptions != null )
			this.pdpOptions.validate();
		
		return true;
	}

}
