package oracle.sysman.as.wlsc.model.cvo;

import javax.management.ObjectName;

/**
 * Value object of a resource that lies in a scope: the domain (global), a partition, a resource
 * group or a resource group template. It says which scope holds the resource, how the page
 * shows it, and whether the resource is inherited from a template (and overridden here).
 */
public class ScopedConsoleValueObject extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _scopeType;
    private String _scopeDisplayType;
    private String _scopeDisplayName;
    private ObjectName _scopeMBean;
    private String _partitionName;
    private String _resourceGroupName;
    private String _resourceGroupTemplateName;
    private boolean _inherited;
    private boolean _overridden;

    /** @return Global, Partition, ResourceGroup or ResourceGroupTemplate */
    public String getScopeType()
    {
        return _scopeType;
    }

    public void setScopeType(String scopeType)
    {
        _scopeType = scopeType;
    }

    public String getScopeDisplayType()
    {
        return _scopeDisplayType;
    }

    public void setScopeDisplayType(String scopeDisplayType)
    {
        _scopeDisplayType = scopeDisplayType;
    }

    public String getScopeDisplayName()
    {
        return _scopeDisplayName;
    }

    public void setScopeDisplayName(String scopeDisplayName)
    {
        _scopeDisplayName = scopeDisplayName;
    }

    /** @return the scope as the tables list and filter it: its display name */
    public String getScope()
    {
        return _scopeDisplayName;
    }

    public void setScope(String scope)
    {
        _scopeDisplayName = scope;
    }

    /** @return the bean of the scope that holds the resource; null for the domain */
    public ObjectName getScopeMBean()
    {
        return _scopeMBean;
    }

    public void setScopeMBean(ObjectName scopeMBean)
    {
        _scopeMBean = scopeMBean;
    }

    public String getPartitionName()
    {
        return _partitionName;
    }

    public void setPartitionName(String partitionName)
    {
        _partitionName = partitionName;
    }

    /** @return the partition that holds the resource (its partition name) */
    public String getPartition()
    {
        return getPartitionName();
    }

    public void setPartition(String partition)
    {
        setPartitionName(partition);
    }

    public String getResourceGroupName()
    {
        return _resourceGroupName;
    }

    public void setResourceGroupName(String resourceGroupName)
    {
        _resourceGroupName = resourceGroupName;
    }

    public String getResourceGroupTemplateName()
    {
        return _resourceGroupTemplateName;
    }

    public void setResourceGroupTemplateName(String resourceGroupTemplateName)
    {
        _resourceGroupTemplateName = resourceGroupTemplateName;
    }

    /**
     * @return the name qualified by the resource's scope: partition, resource group and template
     *         (those that hold it) before the name, separated by "/"; the plain name when global
     */
    public String getFQName()
    {
        StringBuilder fqName = new StringBuilder();
        for (String scope : new String[] { _partitionName, _resourceGroupName, _resourceGroupTemplateName })
        {
            if (scope != null) fqName.append(scope).append('/');
        }
        return fqName.append(getName()).toString();
    }

    /** @return true when the resource comes from the template of its resource group */
    public boolean isInherited()
    {
        return _inherited;
    }

    public void setInherited(boolean inherited)
    {
        _inherited = inherited;
    }

    public boolean isOverridden()
    {
        return _overridden;
    }

    public void setOverridden(boolean overridden)
    {
        _overridden = overridden;
    }

    public boolean isGlobal()
    {
        return _partitionName == null && _resourceGroupName == null && _resourceGroupTemplateName == null;
    }
}
