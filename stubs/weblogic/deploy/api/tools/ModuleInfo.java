// Stand-in for weblogic.deploy.api.tools: the structure of a deployed module (name, type, submodules, data sources it declares), as it was built.
package weblogic.deploy.api.tools;

import javax.enterprise.deploy.shared.ModuleType;

/**
 * Holds a module's name, type, submodules and data sources; null arrays become empty, and the
 * arrays are copied in and out.
 */
public class ModuleInfo
{
    private final String _name;
    private final ModuleType _type;
    private final ModuleInfo[] _subModules;
    private final String[] _dataSources;

    public ModuleInfo(String name, ModuleType type, ModuleInfo[] subModules, String[] dataSources)
    {
        _name = name;
        _type = type;
        _subModules = (subModules == null) ? new ModuleInfo[0] : subModules.clone();
        _dataSources = (dataSources == null) ? new String[0] : dataSources.clone();
    }

    public String getName()
    {
        return _name;
    }

    public ModuleType getType()
    {
        return _type;
    }

    public ModuleInfo[] getSubModules()
    {
        return _subModules.clone();
    }

    public boolean hasDataSource()
    {
        return _dataSources.length > 0;
    }

    public String[] getDataSources()
    {
        return _dataSources.clone();
    }
}
