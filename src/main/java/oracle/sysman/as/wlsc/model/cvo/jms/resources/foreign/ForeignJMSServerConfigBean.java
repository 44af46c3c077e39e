package oracle.sysman.as.wlsc.model.cvo.jms.resources.foreign;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSResourceTargetingBean;

/**
 * ConfigurationBean for JMS Foreign Server.
 *
 */
public class ForeignJMSServerConfigBean extends JMSResourceTargetingBean {

	private String name;
	private String initialContextFactory;
	private String connectionURL;
	private String jndiproperties;
	/**
	 * getJNDIPropertiesCredential, getJndiPropertiesCredential and both matching setters share
	 * this one field, so the last write through either name wins.
	 */
	private String credential;
	/**
	 * Separate from credential and never compared with it in this bean; it starts as null.
	 */
	private String confirmCredential;
	
	/**
	 * Overridden so calls through the base class use this class's name field.
	 */
	@Override
	public String getName() {
		return name;
	}
	
	/** Set resource name of foreign server. */
	@Override
	public void setName(String name) {
		this.name = name;
	}
	
	/** Get initial context factory. */
	public String getInitialContextFactory() {
		return initialContextFactory;
	}
	
	/** Set ICF. */
	public void setInitialContextFactory(String initialContextFactory) {
		this.initialContextFactory = initialContextFactory;
	}
	

	/** Get connection url. */
	public String getConnectionURL() {
		return connectionURL;
	}
	
	/** Set connection url. */
	public void setConnectionURL(String connectionURL) {
		this.connectionURL = connectionURL;
	}
	

	/** Get JNDIProperties. */
	public String getJNDIProperties() {
		return jndiproperties;
	}
	
	/** Set JNDIProperties. */
	public void setJNDIProperties(String jndiproperties) {
		this.jndiproperties = jndiproperties;
	}
	

	/** Get JNDIProperties credential. */
	public String getJNDIPropertiesCredential() {
		return credential;
	}
	
	/**
	 * Reads the same field as getJNDIPropertiesCredential; only the spelling of the name differs.
	 */
	public String getJndiPropertiesCredential() {
		return credential;
	}
	
	public void setJndiPropertiesCredential(String credential) {
		this.credential = credential;
	}
	/** Set JNDIProperties credential. */
	public void setJNDIPropertiesCredential(String credential) {
		this.credential = credential;
	}
	
	
	/** Get confirmation of JNDIProperties credential. */
	public String getConfirmJndiPropertiesCredential() {
		return confirmCredential;
	}

	public void setConfirmJndiPropertiesCredential(String confirmCredential) {
		this.confirmCredential = confirmCredential;
	}

	
}
