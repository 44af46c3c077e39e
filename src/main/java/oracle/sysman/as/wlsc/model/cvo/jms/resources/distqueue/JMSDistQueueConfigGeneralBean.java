/*
 * Extends the queue general settings with distributed-queue properties for load balancing,
 * unit-of-order routing and forward delay. Each setter stores its argument without validation, and
 * the inherited queue settings are held by the superclass.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.distqueue;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.queue.JMSQueueConfigGeneralBean;

/**
 * ConfigurationBean for JMS Distributed Queue General.
 */
public class JMSDistQueueConfigGeneralBean extends JMSQueueConfigGeneralBean {
	
	/**
	 * Both String fields start as null. No method checks them against a fixed set of policy names.
	 */
	private String loadBalancingPolicy;
	private String  unitOfOrderRouting;
	/**
	 * Starts at 0, and any int, negative included, is stored.
	 */
	private int forwardDelay;
	/**
	 * Independent of forwardDelay. Neither setter changes the other field, so a delay value can be
	 * set while this flag stays false.
	 */
	private boolean forwardDelayEnabled;
	
	/** Set load balancing policy */
	public void setLoadBalancingPolicy(String loadBalancingPolicy) {
		this.loadBalancingPolicy = loadBalancingPolicy;
	}
	
	/** Get load balancing policy */
	public String getLoadBalancingPolicy() {
		return loadBalancingPolicy;
	}

	public void setUnitOfOrderRouting(String unitOfOrderRouting) {
		this.unitOfOrderRouting = unitOfOrderRouting;
	}

	public String getUnitOfOrderRouting() {
		return unitOfOrderRouting;
	}

	

	public void setForwardDelay(int forwardDelay) {
		this.forwardDelay = forwardDelay;
	}
	
	public int getForwardDelay() {
		return forwardDelay;
	}	

	//ForwardDelayEnabled
    public void setForwardDelayEnabled(boolean forwardDelayEnabled) {
		this.forwardDelayEnabled = forwardDelayEnabled;
	}

	public boolean isForwardDelayEnabled() {
		return forwardDelayEnabled;
	}
	
}
