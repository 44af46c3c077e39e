/*
 * Holds the hostname and port of an SSH host, where port -1 means no port was chosen and
 * useDefaultPort reports true.
 */
package oracle.sysman.emSDK.agent.auth;

import oracle.sysman.gcagent.common.cxl.Bindable;

@Bindable
public class TMSSHHostInfo {

	private static final int TM_INVALID_PORT = -1;
	
	private String hostname;
	/**
	 * Starts at -1 so that the hostname-only and no-argument constructors leave the default port
	 * in effect; setPort cannot restore -1 because it accepts only 1 to 65535.
	 */
	private int port = -1;
	
	public TMSSHHostInfo() {
	}
	
	public TMSSHHostInfo(String hostname, int port) {
		setHostname(hostname);
		setPort(port);
	}

	public TMSSHHostInfo(String hostname) {
		setHostname(hostname);
	}
	
	@Bindable
	public void setHostname(String hostname ) {		
		if ( hostname == null || hostname.isEmpty() )
			throw new IllegalArgumentException("Invalid hostname: Hostname must be a fully qualified host name and cannot be null or empty.");
		this.hostname = hostname;
	}
	
	@Bindable
	public String getHostname() {
		return hostname;
	}

	@Bindable
	public void setPort(int port) {
		if ( !isValidPort(port) )
			throw new IllegalArgumentException("Invalid Port(" + port + ")");
		this.port = port;
	}
	
	@Bindable
	public int getPort() {
		return port;
	}
	
	public boolean useDefaultPort() {
		return (this.port == TM_INVALID_PORT );
	}

	private boolean isValidPort(int port) {
		if ( port > 0 && port <= 65535 )
			return true;
		return false;
	}

	public boolean validate() throws InvalidAuthSchemeException {		
		// Fails on a null or empty hostname, which the no-argument constructor leaves null; a port
		// of -1 passes as the default marker.
		if ( (this.hostname == null || this.hostname.isEmpty()) || ( !useDefaultPort() && !isValidPort(this.port) ) )
			throw new InvalidAuthSchemeException
			("Hostname is not valid or the port is not valid");
		return true;
	}
	
	@Override
	public String toString() {
		return (new StringBuffer("[HostInfo:"))
			.append(this.hostname)
			.append(' ')
			.append(this.port)
			.append(']')
			.toString();		
	}

}
