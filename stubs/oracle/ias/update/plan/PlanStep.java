// Stand-in for oracle.ias.update.plan: one step of an upgrade plan: the component it upgrades and the values it was given.
package oracle.ias.update.plan;

import java.util.HashMap;
import java.util.Map;

public class PlanStep {

    private final String componentName;
    private final Map<String, String> values = new HashMap<String, String>();

    public PlanStep(String componentName) {
        this.componentName = componentName;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setValue(String key, String value) {
        values.put(key, value);
    }

    public String getValue(String key) {
        return values.get(key);
    }

    private oracle.ias.update.plugin.DomainConfig domainConfig;

    /** The domain of this step, for plug-ins that read it while they are built. */
    public oracle.ias.update.plugin.DomainConfig getDomainConfig() {
        return domainConfig;
    }

    public void setDomainConfig(oracle.ias.update.plugin.DomainConfig domainConfig) {
        this.domainConfig = domainConfig;
    }
}
