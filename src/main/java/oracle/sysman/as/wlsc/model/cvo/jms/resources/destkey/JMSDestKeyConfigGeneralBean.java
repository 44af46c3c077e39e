package oracle.sysman.as.wlsc.model.cvo.jms.resources.destkey;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSResourceTargetingBean;

/**
 * ConfigurationBean for JMSDestinationKey General.
 */
public class JMSDestKeyConfigGeneralBean extends JMSResourceTargetingBean {
	
	/**
	 * All strings start as null and userDefinedKey as false. Nothing ties keyType, sortOrder or
	 * property to each other or checks them against a fixed set.
	 */
	private String _keyType;
	private String _sortOrder;
	private String _property;
	private boolean _userDefinedKey;

    /** Set if property is user defined JMS property. */
    public void setUserDefinedKey(boolean isUserDefinedKey) {
        // Only a flag; it does not change the stored property.
        _userDefinedKey = isUserDefinedKey;
    }
	
    /** Return true if property is user defined JMS property */
    public boolean isUserDefinedKey() {
        return _userDefinedKey;
    }

    /** Set key type. */
    public void setKeyType(String keyType) {
        _keyType = keyType;
    }
    
    /** Get key type. */
    public String getKeyType() {
        return _keyType;
    }

    /** Set sort order. */
    public void setSortOrder(String sortOrder) {
        _sortOrder = sortOrder;
    }
    
    /** Get sort order. */
    public String getSortOrder() {
        return _sortOrder;
    }

	  /** Set key property. */
	  public void setProperty(String property) {
			_property = property;
	  }
	    
		/** Get key property. */
	  public String getProperty() {
			return _property;
	  }		  
	
}
