/*
 * Adds load balancing, unit-of-order routing and forwarding policy, all as strings, to the topic
 * general settings. Each setter only stores its argument.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.disttopic;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.topic.JMSTopicConfigGeneralBean;

/**
 * ConfigurationBean for JMS Distributed Topic General.
 */
public class JMSDistTopicConfigGeneralBean extends JMSTopicConfigGeneralBean {
	
	/**
	 * These String fields start as null and accept any text. Nothing here compares them with known
	 * policy names.
	 */
	private String loadBalancingPolicy;
	private String  unitOfOrderRouting;
	/**
	 * Set and read only through its own accessors. No other property in this class depends on it.
	 */
	private String forwardingPolicy;
		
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

	

	public void setForwardingPolicy(String forwardingPolicy) {
		this.forwardingPolicy = forwardingPolicy;
	}
	
	public String getForwardingPolicy() {
		return forwardingPolicy;
	}
	
}
