/*
 * Holds general queue form values on top of what JMSResourceTargetingBean supplies. These include
 * a JNDI name, a template held as a name, as a choice list and as a JMX ObjectName, and
 * forwarding, load-balancing and unit-of-order settings. Each accessor touches only its own field,
 * so the three template fields are never synchronized here.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations;

import java.util.ArrayList;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSResourceTargetingBean;

public class JMSQueueConfigGeneralBean extends JMSResourceTargetingBean {
    private String jNDIName;
    private String templateName;
    /**
     * Raw ArrayList whose element type is not fixed here, so callers must cast what they read.
     */
    private ArrayList templates;
    /**
     * Written with the fully qualified javax.management.ObjectName instead of an import. Setting
     * it does not update templateName, and setting templateName does not update it.
     */
    private javax.management.ObjectName templateMBean;
    private String loadBalancingPolicy;
    /**
     * Starts at 0. forwardDelaySelected and noMessageForwarded are separate flags, and nothing
     * here derives them from this value.
     */
    private int forwardDelay;
    private boolean forwardDelaySelected;
    private boolean noMessageForwarded;
    private String unitOfOrderRouting;
    private boolean resetDeliveryCountOnForward;

    public String getJndiName() {
        return jNDIName;
    }

    public void setJndiName(String value) {
        jNDIName = value;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String template) {
        this.templateName = template;
    }

    public ArrayList getTemplates() {
        return templates;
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

    public void setForwardDelay(int forwardDelay) {
        this.forwardDelay = forwardDelay;
    }

    public int getForwardDelay() {
        return forwardDelay;
    }

    public void setForwardDelaySelected(boolean forwardDelaySelected) {
        this.forwardDelaySelected = forwardDelaySelected;
    }

    public boolean isForwardDelaySelected() {
        return forwardDelaySelected;
    }

    public void setNoMessageForwarded(boolean noMessageForwarded) {
        this.noMessageForwarded = noMessageForwarded;
    }

    public boolean isNoMessageForwarded() {
        return noMessageForwarded;
    }

    public void setUnitOfOrderRouting(String unitOfOrderRouting) {
        this.unitOfOrderRouting = unitOfOrderRouting;
    }

    public String getUnitOfOrderRouting() {
        return unitOfOrderRouting;
    }

    public void setResetDeliveryCountOnForward(boolean resetDeliveryCountOnForward) {
        this.resetDeliveryCountOnForward = resetDeliveryCountOnForward;
    }

    /**
     * This bean gives the reset flag an is prefix, while JMSQueueAdvConfigBean and
     * JMSDistributedQueueConfigGeneralBean use getResetDeliveryCountOnForward. Under JavaBeans
     * rules both map to the property resetDeliveryCountOnForward.
     */
    public boolean isResetDeliveryCountOnForward() {
        return resetDeliveryCountOnForward;
    }

    public void setLoadBalancingPolicy(String loadBalancingPolicy) { this.loadBalancingPolicy = loadBalancingPolicy; }

    public String getLoadBalancingPolicy() { return loadBalancingPolicy; }
}
