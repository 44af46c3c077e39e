// Stand-in for oracle.wsm.policy.model.impl: a configuration reference holding the URI it was made with.
package oracle.wsm.policy.model.impl;

import oracle.wsm.policy.model.IConfigReference;

public class ConfigReference implements IConfigReference
{
    private final String configURI;

    public ConfigReference(String configURI)
    {
        this.configURI = configURI;
    }

    public String getConfigURI()
    {
        return configURI;
    }
}
