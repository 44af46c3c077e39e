// Stand-in for oracle.wsm.policy.model: the implementation class and configurations of an assertion.
package oracle.wsm.policy.model;

import java.util.List;

public interface IAssertionBindings
{
    List<IConfig> getConfigs();
    void addConfig(IConfig config);
    String getImplementationClass();
    void setImplementationClass(String implementationClass);
    List<IConfigReference> getConfigReferences();
    void addConfigReference(IConfigReference configReference);
}
