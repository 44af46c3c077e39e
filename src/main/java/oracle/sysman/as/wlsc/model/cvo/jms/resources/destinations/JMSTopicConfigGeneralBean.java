/*
 * Holds the general settings of a topic on top of the targeting data inherited from
 * JMSResourceTargetingBean: a JNDI name, a template chosen by name, the list of templates, the
 * template as a JMX ObjectName, and load-balancing and unit-of-order routing policies. The
 * template name and the template ObjectName are separate fields, and no accessor keeps one
 * matching the other.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations;

import java.util.ArrayList;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSResourceTargetingBean;

public class JMSTopicConfigGeneralBean
	extends JMSResourceTargetingBean {

	/**
	 * Reached through getJndiName and setJndiName, whose spelling differs from the field's.
	 */
	private String jNDIName;

	private String  templateName;

	/**
	 * Raw ArrayList, null until set, and the getter returns this same list rather than a copy.
	 */
	private ArrayList templates;
	private javax.management.ObjectName templateMBean;

	private String loadBalancingPolicy;

	private String unitOfOrderRouting;

	/***************************************************************************************/
	/***********************************public methods**************************************/
	/***************************************************************************************/
	/**
	 * @return value of jNDIName
	 */
	public String getJndiName() {
		return jNDIName;
	}

	/**
	 * @param value new value of jNDIName
	 */
	public void setJndiName(String value) {
		this.jNDIName = value;
	}


   /**
	 * @return value of templateName
	 */
	public String getTemplateName() {
		return templateName;
	}

	/**
	 * @param template new value of templateName
	 */
	public void setTemplateName(String template) {
		this.templateName = template;
	}


	public ArrayList getTemplates() {
		return this.templates;
	}

	public void setTemplates(ArrayList templates) {
		this.templates = templates;
	}

	/** @return the template the destination is created from (its object name), or null */
	public javax.management.ObjectName getTemplateMBean() {
		return templateMBean;
	}

	public void setTemplateMBean(javax.management.ObjectName templateMBean) {
		this.templateMBean = templateMBean;
	}

	public void setLoadBalancingPolicy(String loadBalancingPolicy) {
		this.loadBalancingPolicy = loadBalancingPolicy;
	}

	public String getLoadBalancingPolicy() {
		return loadBalancingPolicy;
	}


	public void setUnitOfOrderRouting(String unitOfOrderRouting) {
		this.unitOfOrderRouting = unitOfOrderRouting;
	}

	public String getUnitOfOrderRouting() {
		return unitOfOrderRouting;
	}

	}
