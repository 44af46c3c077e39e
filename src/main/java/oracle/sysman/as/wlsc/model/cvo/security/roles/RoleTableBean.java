package oracle.sysman.as.wlsc.model.cvo.security.roles;

import javax.management.ObjectName;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;

/**
 * Value object of a console page (role table bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class RoleTableBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private ObjectName _providerMBeanName;
    private String _providerName;
    private String _resourceID;
    private ResourceInfo _resourceInfo;
    private String _roleConditions;
    private String _roleName;

    /** @param name the row's name (the role name; empty for a role being created) */
    public RoleTableBean(String name)
    {
        setName(name);
    }

    public ObjectName getProviderMBeanName()
    {
        return _providerMBeanName;
    }

    public void setProviderMBeanName(ObjectName providerMBeanName)
    {
        _providerMBeanName = providerMBeanName;
    }

    public String getProviderName()
    {
        return _providerName;
    }

    public void setProviderName(String providerName)
    {
        _providerName = providerName;
    }

    public String getResourceID()
    {
        return _resourceID;
    }

    public void setResourceID(String resourceID)
    {
        _resourceID = resourceID;
    }

    public ResourceInfo getResourceInfo()
    {
        return _resourceInfo;
    }

    public void setResourceInfo(ResourceInfo resourceInfo)
    {
        _resourceInfo = resourceInfo;
    }

    public String getRoleConditions()
    {
        return _roleConditions;
    }

    public void setRoleConditions(String roleConditions)
    {
        _roleConditions = roleConditions;
    }

    public String getRoleName()
    {
        return _roleName;
    }

    public void setRoleName(String roleName)
    {
        _roleName = roleName;
    }
}
