package oracle.sysman.as.wlsc.model.cvo.jms.resources.foreign;

import java.util.Map;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * ConfigurationBean for JMS Foreign ConnectionFactory.
 */
public class ForeignJMSConnectionFactoryTableBean extends ConsoleValueObject {

	private String name;
	private String localJNDIName;
	private String remoteJNDIName;
	private String username;
	private String password;
	/**
	 * Kept separately from password; this bean never compares the two.
	 */
	private String confirmPassword;
	/**
	 * The only field with a non-null default; every other string starts as null.
	 */
	private String connectionHealthChecking = "enabled";
	
	/**
	 * Held by reference: the setter keeps the caller's map and the getter returns that same map.
	 */
	private Map _parentKeyAttr;
	
	/**
	 * Overridden so getName and setName, even when called through ConsoleValueObject, use this
	 * class's own name field.
	 */
	@Override
	public String getName() {
		return name;
	}
	
	/** Set resource name of factory. */
	@Override
	public void setName(String name) {
		this.name = name;
	}
	
	/** Get local JNDI name. */
	public String getLocalJNDIName() {
		return localJNDIName;
	}
	
	/** Set local JNDI name. */
	public void setLocalJNDIName(String localJNDIName) {
		this.localJNDIName = localJNDIName;
	}
	

	/** Get remote JNDI name. */
	public String getRemoteJNDIName() {
		return remoteJNDIName;
	}
	
	/** Set remote JNDI name. */
	public void setRemoteJNDIName(String remoteJNDIName) {
		this.remoteJNDIName = remoteJNDIName;
	}
	

	/** Get username. */
	public String getUsername() {
		return username;
	}
	
	/** Set username. */
	public void setUsername(String username) {
		this.username = username;
	}
	

	/** Get password. */
	public String getPassword() {
		return password;
	}
	
	/** Set password. */
	public void setPassword(String password) {
		this.password = password;
	}

	/** Get Connection Health Checking. */
	public String getConnectionHealthChecking() {
		return connectionHealthChecking;
	}
	
	/** Set Connection Health Checking. */
	public void setConnectionHealthChecking(String connectionHealthChecking) {
		this.connectionHealthChecking = connectionHealthChecking;
	}	
	
	
	/** Get ConfirmPassword. */
	public String getConfirmPassword() {
		return confirmPassword;
	}
	
	/** Set ConfirmPassword. */
	public void setConfirmPassword(String confirmPassword) {
		this.confirmPassword = confirmPassword;
	}	
	
	
	public void setParentKeyAttr(Map keyattrs){
        _parentKeyAttr = keyattrs;
    }
	
	public Map getParentKeyAttr(){
        return _parentKeyAttr;
    }
}
