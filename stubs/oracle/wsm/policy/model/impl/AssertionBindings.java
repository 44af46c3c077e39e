// Stand-in for oracle.wsm.policy.model.impl: assertion bindings holding the implementation class, configurations and configuration references put in.
package oracle.wsm.policy.model.impl;

import java.util.ArrayList;
import java.util.List;

import oracle.wsm.policy.model.IAssertionBindings;
import oracle.wsm.policy.model.IConfig;
import oracle.wsm.policy.model.IConfigReference;

public class AssertionBindings implements IAssertionBindings
{
    private final List<IConfig> configs = new ArrayList<IConfig>();
    private final List<IConfigReference> configReferences = new ArrayList<IConfigReference>();
    private String implementationClass;

    public List<IConfig> getConfigs() { return configs; }

    public void addConfig(IConfig config) { configs.add(config); }

    public String getImplementationClass() { return implementationClass; }

    public void setImplementationClass(String implementationClass) { this.implementationClass = implementationClass; }

    public List<IConfigReference> getConfigReferences() { return configReferences; }

    public void addConfigReference(IConfigReference configReference) { configReferences.add(configReference); }
}
