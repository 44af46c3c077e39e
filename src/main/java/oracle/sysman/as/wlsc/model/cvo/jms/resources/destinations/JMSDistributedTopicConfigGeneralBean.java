/*
 * Holds the general settings of a distributed topic as stored strings plus one default-targeting
 * flag, with no checks, no conversion and no defaults beyond null and false.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class JMSDistributedTopicConfigGeneralBean extends ConsoleValueObject {
    private String name;
    private String jNDIName;
    private String loadBalancingPolicy;
    private String unitOfOrderRouting;
    /**
     * Unlike JMSDistributedQueueConfigGeneralBean, this general bean also carries the SAF export
     * policy, which the queue side keeps in JMSDistributedQueueAdvConfigBean.
     */
    private String safExportPolicy;
    private boolean defaultTargetingEnabled;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        name = value;
    }

    /**
     * The property name taken from the accessors is jndiName; the field spelling jNDIName does not
     * matter to reflective lookups.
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

    public String getUnitOfOrderRouting() {
        return unitOfOrderRouting;
    }

    public void setUnitOfOrderRouting(String unitOfOrderRouting) {
        this.unitOfOrderRouting = unitOfOrderRouting;
    }

    public String getSafExportPolicy() {
        return safExportPolicy;
    }

    public void setSafExportPolicy(String value) {
        safExportPolicy = value;
    }

    public boolean isDefaultTargetingEnabled() {
        return defaultTargetingEnabled;
    }

    public void setDefaultTargetingEnabled(boolean defaultTargetingEnabled) {
        this.defaultTargetingEnabled = defaultTargetingEnabled;
    }
}
