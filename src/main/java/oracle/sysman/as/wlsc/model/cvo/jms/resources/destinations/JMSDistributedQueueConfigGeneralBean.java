/*
 * Holds the general settings of a distributed queue for a console form, including a forward delay
 * with two flags beside it and several policies kept as strings. Fields are only stored and
 * returned, so numbers and flags start at 0 and false and strings at null.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class JMSDistributedQueueConfigGeneralBean extends ConsoleValueObject {
    private String name;
    private String jNDIName;
    private String loadBalancingPolicy;
    /**
     * Plain int, so a new bean reports 0. forwardDelaySelected and noMessageForwarded are separate
     * fields, and nothing here ties them to this value or to each other.
     */
    private int forwardDelay;
    private boolean forwardDelaySelected;
    private boolean noMessageForwarded;
    private String unitOfOrderRouting;
    private boolean defaultTargetingEnabled;
    private boolean resetDeliveryCountOnForward;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        name = value;
    }

    /**
     * The accessor pair names the property jndiName while the field is spelled jNDIName;
     * reflective or expression lookups go by the accessor name.
     */
    public String getJndiName() {
        return jNDIName;
    }

    public void setJndiName(String value) {
        jNDIName = value;
    }

    public String getLoadBalancingPolicy() {
        return loadBalancingPolicy;
    }

    public void setLoadBalancingPolicy(String value) {
        loadBalancingPolicy = value;
    }

    public int getForwardDelay() {
        return forwardDelay;
    }

    public void setForwardDelay(int value) {
        forwardDelay = value;
    }

    public String getUnitOfOrderRouting() {
        return unitOfOrderRouting;
    }

    public void setUnitOfOrderRouting(String unitOfOrderRouting) {
        this.unitOfOrderRouting = unitOfOrderRouting;
    }

    public boolean isDefaultTargetingEnabled() {
        return defaultTargetingEnabled;
    }

    public void setDefaultTargetingEnabled(boolean defaultTargetingEnabled) {
        this.defaultTargetingEnabled = defaultTargetingEnabled;
    }


    /**
     * A get prefix on a boolean is also accepted as a read method by JavaBeans introspection.
     * JMSQueueConfigGeneralBean names the same flag isResetDeliveryCountOnForward.
     */
    public boolean getResetDeliveryCountOnForward() {
        return resetDeliveryCountOnForward;
    }

    public void setResetDeliveryCountOnForward(boolean reset) {
        this.resetDeliveryCountOnForward = reset;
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
}
