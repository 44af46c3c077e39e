/*
 * Holds one entry of the domain application deployments view: a data source's name and
 * description, a JRF target name and type, and a module given both as a handle and as a name. Each
 * getter returns what its setter last stored, or null before any set, and no field is derived from
 * another.
 */
package oracle.sysman.as.wlsc.model.cvo.deployment.home;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;

/**
 * Value object of a console page (domain app deployments bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class DomainAppDeploymentsBean extends ConsoleValueObject
{
    /**
     * Fixed version id that Java serialization reads under this name.
     */
    private static final long serialVersionUID = 1L;

    private String _datasourceDesc;
    private String _datasourceName;
    private String _jrfTargetName;
    private String _jrfTargetType;
    /**
     * Set independently of _moduleName, so the bean does not check that the handle and the name
     * refer to the same module.
     */
    private ModuleHandle _moduleHandle;
    private String _moduleName;

    public String getDatasourceDesc()
    {
        return _datasourceDesc;
    }

    public void setDatasourceDesc(String datasourceDesc)
    {
        _datasourceDesc = datasourceDesc;
    }

    public String getDatasourceName()
    {
        return _datasourceName;
    }

    public void setDatasourceName(String datasourceName)
    {
        _datasourceName = datasourceName;
    }

    public String getJrfTargetName()
    {
        return _jrfTargetName;
    }

    public void setJrfTargetName(String jrfTargetName)
    {
        _jrfTargetName = jrfTargetName;
    }

    public String getJrfTargetType()
    {
        return _jrfTargetType;
    }

    public void setJrfTargetType(String jrfTargetType)
    {
        _jrfTargetType = jrfTargetType;
    }

    public ModuleHandle getModuleHandle()
    {
        return _moduleHandle;
    }

    public void setModuleHandle(ModuleHandle moduleHandle)
    {
        _moduleHandle = moduleHandle;
    }

    public String getModuleName()
    {
        return _moduleName;
    }

    public void setModuleName(String moduleName)
    {
        _moduleName = moduleName;
    }
}
