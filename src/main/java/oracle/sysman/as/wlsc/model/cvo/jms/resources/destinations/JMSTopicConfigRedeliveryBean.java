/*
 * Holds a JMS topic's redelivery, expiration and error-destination settings as plain get/set
 * properties on top of the destination logging bean. No method checks or links values. Each setter
 * only stores its argument. Any range rule, or any agreement between a value and its Selected or
 * WillNotOverride flag, must be kept by callers.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations;

import java.util.ArrayList;

/**
 * ConfigurationBean for JMS Topic Re-Delivery.
 */
public class JMSTopicConfigRedeliveryBean extends JMSDestinationLoggingBean {

	/**
	 * Starts at 0. setRedeliveryDelay accepts any long, negative values included, without a check.
	 */
	private long redeliveryDelay;
	private boolean redeliveryDelaySelected;
	private boolean redeliveryDelayWillNotOverride;
	/**
	 * Starts at 0. setRedeliveryLimit stores any int unchanged.
	 */
	private int redeliveryLimit;
	private boolean redeliveryLimitSelected;
	private boolean redeliveryLimitWillNotOverride;
	private String expirationPolicy;
	private String selectedErrorDestination;
	/**
	 * Begins as an empty list, so getErrorDestinations returns a non-null list unless
	 * setErrorDestinations is passed null. As a raw ArrayList, its element types are not checked.
	 */
	private ArrayList errorDestinations = new ArrayList();
	private String expirationLoggingPolicy;
	
    public long getRedeliveryDelay() {
        return redeliveryDelay;
    }
    
    public void setRedeliveryDelay(long delay) {											 
		redeliveryDelay = delay;
	}

	public int getRedeliveryLimit() {
        return redeliveryLimit;
    }
    
    public void setRedeliveryLimit(int limit) {											 
		redeliveryLimit = limit;
	}
	
	public String getSelectedErrorDestination() {
        return selectedErrorDestination;
    }
    
    public void setSelectedErrorDestination(String errorDestination) {											 
		selectedErrorDestination = errorDestination;
	}
    
    /**
     * Returns the bean's own list rather than a copy, so adding to or clearing the result changes
     * this bean's state.
     */
    public ArrayList getErrorDestinations() {
		return errorDestinations;
	}

	/**
	 * Replaces the reference instead of copying elements. Later changes to the caller's list show
	 * through this bean, and null is stored as is.
	 */
	public void setErrorDestinations(ArrayList errorDestinations) {
		this.errorDestinations = errorDestinations;
	}


	public String getExpirationPolicy() {
        return expirationPolicy;
    }
    
    public void setExpirationPolicy(String policy) {											 
		expirationPolicy = policy;
	}

	public String getExpirationLoggingPolicy() {
        return expirationLoggingPolicy;
    }
    
    public void setExpirationLoggingPolicy(String policy) {											 
		expirationLoggingPolicy = policy;
	}
	
    // RedeliveryDelaySelected
    public void setRedeliveryDelaySelected(boolean redeliveryDelaySelected) {
		// Kept apart from redeliveryDelay. Setting this flag leaves the delay untouched, and
		// setRedeliveryDelay never sets the flag.
		this.redeliveryDelaySelected = redeliveryDelaySelected;
	}

	public boolean isRedeliveryDelaySelected() {
		return redeliveryDelaySelected;
	}	

    //RedeliveryDelayWillNotOverride
    public void setRedeliveryDelayWillNotOverride(boolean redeliveryDelayWillNotOverride) {
		// Independent of both the delay value and its Selected flag. No setter changes another
		// field.
		this.redeliveryDelayWillNotOverride = redeliveryDelayWillNotOverride;
	}

	public boolean isRedeliveryDelayWillNotOverride() {
		return redeliveryDelayWillNotOverride;
	}	
	
    // RedeliveryLimitSelected
    public void setRedeliveryLimitSelected(boolean redeliveryLimitSelected) {
		// Stored apart from redeliveryLimit. Neither setter updates the other field.
		this.redeliveryLimitSelected = redeliveryLimitSelected;
	}

	public boolean isRedeliveryLimitSelected() {
		return redeliveryLimitSelected;
	}

    //RedeliveryLimitWillNotOverride
    public void setRedeliveryLimitWillNotOverride(boolean redeliveryLimitWillNotOverride) {
		this.redeliveryLimitWillNotOverride = redeliveryLimitWillNotOverride;
	}

	public boolean isRedeliveryLimitWillNotOverride() {
		return redeliveryLimitWillNotOverride;
	}		
	
	

}
