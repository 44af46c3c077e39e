package oracle.sysman.as.wlsc.model.cvo.jms.resources.foreign;

import java.util.Map;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * ConfigurationBean for JMS Foreign Destination.
 */
public class ForeignJMSDestinationTableBean extends ConsoleValueObject {

	private String name;
	private String localJNDIName;
	private String remoteJNDIName;
	
	/**
	 * Starts as null; the caller's map is stored and returned as is, not copied.
	 */
	private Map _parentKeyAttr;
	
	/**
	 * Overridden so calls through ConsoleValueObject also read and write this class's name field.
	 */
	@Override
	public String getName() {
		return name;
	}
	
	/** Set resource name of destination. */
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

	public void setParentKeyAttr(Map keyattrs){
        _parentKeyAttr = keyattrs;
    }
	
	public Map getParentKeyAttr(){
        return _parentKeyAttr;
    }	
}
