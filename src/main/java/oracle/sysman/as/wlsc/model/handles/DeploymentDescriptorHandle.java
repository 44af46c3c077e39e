package oracle.sysman.as.wlsc.model.handles;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import weblogic.utils.StringUtils;

/**
 * JMXHandle subclass used to identify deployment descriptor objects.
 *
 */
public class DeploymentDescriptorHandle extends ModuleHandle 
{
    
    private static final long serialVersionUID = 1L;

    /**
     * Rebuilds a handle from its encoded identifier string rather than from separate components.
     */
    public DeploymentDescriptorHandle(String objectIdentifier)
    {
        setType(DeploymentDescriptorHandle.class);
        setObjectIdentifier(objectIdentifier);
    }
  
    /**
     * Handle for a module-level descriptor. Only the object name, the module URI and the
     * ObjectName's Type key are filled; getKeyProperty returns null when the name has no Type key,
     * leaving the bean type slot null.
     */
    public DeploymentDescriptorHandle(ObjectName objectName, String moduleUri)
    {
        setType(DeploymentDescriptorHandle.class);
        setComponents(new String [] { 
            objectName.toString(),
            moduleUri,
            "<none>", // contextRoot:[3]
            "<none>", // serviceName [4]
            "<none>", // deploymentType [5]
            "<none>", // childBeanName [6]
            "<none>", // grandChildBeanName [7]
            "<none>", // greatGrandChildBeanName [8]
            "<none>", // leafName [9]
            objectName.getKeyProperty("Type") // beanType: [10]
        });
    }

    public DeploymentDescriptorHandle(ObjectName objectName)
    {
        setType(DeploymentDescriptorHandle.class);
        setComponents(new String [] { 
            objectName.toString(),
            "<none>", // moduleUri:[2]
            "<none>", // contextRoot:[3]
            "<none>", // serviceName [4]
            "<none>", // deploymentType [5]
            "<none>", // childBeanName [6]
            "<none>", // grandChildBeanName [7]
            "<none>", // greatGrandChildBeanName [8]
            "<none>", // leafName [9]
            "<none>"
        });
    }

    public DeploymentDescriptorHandle(JMXHandle scopeHandle, String childBeanName, String beanType)
    {
        setType(DeploymentDescriptorHandle.class);
        String objectName = "<none>";
        try 
        {
            objectName = scopeHandle.getObjectName().toString();
        }
        catch (MalformedObjectNameException e) 
        {
        }
        String moduleUri = "<none>";
        String componentName = "<none>";
        String serviceName = "<none>";
        String deploymentType = scopeHandle.getObjectType();
        if (scopeHandle instanceof ModuleHandle)
        {
            ModuleHandle moduleHandle = (ModuleHandle) scopeHandle;
            moduleUri = moduleHandle.getModuleUri();
            if (moduleUri == null) moduleUri = "<none>";
            componentName = moduleHandle.getBeanName();
            if (StringUtils.isEmptyString(componentName)) componentName = "<none>";
            serviceName = moduleHandle.getServiceName();
            if (StringUtils.isEmptyString(serviceName)) serviceName = "<none>";
        }
        setComponents(new String [] { 
            objectName,
            moduleUri,
            componentName,
            serviceName,
            deploymentType,
            childBeanName,
            "<none>", // grandChildBeanName [7]
            "<none>", // greatGrandChildBeanName [8]
            "<none>", // leafName [9]
            beanType
        });
    }

    /**
     * Handle for a grandchild bean. When the scope is a ModuleHandle, this constructor replaces
     * the deployment type with the module handle's getDeploymentType; the child, great-grandchild
     * and leaf constructors keep getObjectType.
     */
    public DeploymentDescriptorHandle(JMXHandle scopeHandle, String childBeanName, String grandChildBeanName, String beanType)
    {
        setType(DeploymentDescriptorHandle.class);
        String objectName = "<none>";
        try 
        {
            objectName = scopeHandle.getObjectName().toString();
        }
        catch (MalformedObjectNameException e) 
        {
        }
        String moduleUri = "<none>";
        String componentName = "<none>";
        String serviceName = "<none>";
        String deploymentType = scopeHandle.getObjectType();
        if (scopeHandle instanceof ModuleHandle)
        {
            ModuleHandle moduleHandle = (ModuleHandle) scopeHandle;
            moduleUri = moduleHandle.getModuleUri();
            if (moduleUri == null) moduleUri = "<none>";
            componentName = moduleHandle.getBeanName();
            if (StringUtils.isEmptyString(componentName)) componentName = "<none>";
            serviceName = moduleHandle.getServiceName();
            if (StringUtils.isEmptyString(serviceName)) serviceName = "<none>";
            deploymentType = moduleHandle.getDeploymentType();
        }
        setComponents(new String [] { 
            objectName,
            moduleUri,
            componentName,
            serviceName,
            deploymentType,
            childBeanName,
            grandChildBeanName,
            "<none>", // greatGrandChildBeanName [8]
            "<none>", // leafName [9]
            beanType
        });
    }

    /**
     * Handle three levels below the scope, filled the same way as the child form plus the
     * grandchild and great-grandchild slots.
     */
    public DeploymentDescriptorHandle(JMXHandle scopeHandle, String childBeanName, 
            String grandChildBeanName, String greatGrandChildBeanName, String beanType)
    {
        setType(DeploymentDescriptorHandle.class);
        String objectName = "<none>";
        try 
        {
            objectName = scopeHandle.getObjectName().toString();
        }
        catch (MalformedObjectNameException e) 
        {
        }
        String moduleUri = "<none>";
        String componentName = "<none>";
        String serviceName = "<none>";
        String deploymentType = scopeHandle.getObjectType();
        if (scopeHandle instanceof ModuleHandle)
        {
            ModuleHandle moduleHandle = (ModuleHandle) scopeHandle;
            moduleUri = moduleHandle.getModuleUri();
            if (moduleUri == null) moduleUri = "<none>";
            componentName = moduleHandle.getBeanName();
            if (StringUtils.isEmptyString(componentName)) componentName = "<none>";
            serviceName = moduleHandle.getServiceName();
            if (StringUtils.isEmptyString(serviceName)) serviceName = "<none>";
        }
        setComponents(new String [] { 
            objectName,
            moduleUri,
            componentName,
            serviceName,
            deploymentType,
            childBeanName,
            grandChildBeanName,
            greatGrandChildBeanName,
            "<none>", // leafName [9]
            beanType
        });
    }

    /**
     * Fullest form, naming a leaf under the great-grandchild; all ten slots come from the
     * arguments or the scope handle.
     */
    public DeploymentDescriptorHandle(JMXHandle scopeHandle, String childBeanName, 
            String grandChildBeanName, String greatGrandChildBeanName, String leafName, String beanType)
    {
        setType(DeploymentDescriptorHandle.class);
        String objectName = "<none>";
        try 
        {
            objectName = scopeHandle.getObjectName().toString();
        }
        catch (MalformedObjectNameException e) 
        {
        }
        String moduleUri = "<none>";
        String componentName = "<none>";
        String serviceName = "<none>";
        String deploymentType = scopeHandle.getObjectType();
        if (scopeHandle instanceof ModuleHandle)
        {
            ModuleHandle moduleHandle = (ModuleHandle) scopeHandle;
            moduleUri = moduleHandle.getModuleUri();
            if (moduleUri == null) moduleUri = "<none>";
            componentName = moduleHandle.getBeanName();
            if (StringUtils.isEmptyString(componentName)) componentName = "<none>";
            serviceName = moduleHandle.getServiceName();
            if (StringUtils.isEmptyString(serviceName)) serviceName = "<none>";
        }
        setComponents(new String [] { 
            objectName,
            moduleUri,
            componentName,
            serviceName,
            deploymentType,
            childBeanName,
            grandChildBeanName,
            greatGrandChildBeanName,
            leafName,
            beanType
        });
    }

    /**
     * Builds a plain ModuleHandle from the object name, module URI, context root, service name and
     * deployment type. It drops the child, leaf and bean-type levels, so the result addresses the
     * enclosing module.
     */
    public ModuleHandle getModuleHandle()
    {
        return new ModuleHandle(
                getObjectNameString(), 
                getModuleUri(), 
                getContextRoot(), 
                getServiceName(), 
                getDeploymentType());
    }
    
    @Override
    public String getDeploymentType()
    {
        return getOptionalComponent(4);
    }

    /**
     * Slots 5 to 9 hold, in order, the child, grandchild, great-grandchild, leaf and bean type,
     * matching the argument order of the scope-handle constructors.
     */
    public String getChildBeanName()
    {
        return getOptionalComponent(5);
    }

    public String getGrandChildBeanName()
    {
        return getOptionalComponent(6);
    }

    public String getGreatGrandChildBeanName()
    {
        return getOptionalComponent(7);
    }

    public String getLeafName()
    {
        return getOptionalComponent(8);
    }

    public String getBeanType()
    {
        return getOptionalComponent(9);
    }

    /**
     * Prefers the bean type in slot 9 and falls back to the deployment type in slot 4 when the
     * bean type is empty.
     */
    @Override
    public String getObjectType()
    {
        String type = getBeanType();
        if (StringUtils.isEmptyString(type)) type = getDeploymentType();
        return type;
    }
    
    /**
     * Walks from the deepest name toward the root and returns the first non-empty one. A handle
     * whose leaf and great-grandchild are empty but whose grandchild is set displays the
     * grandchild name; with no names at all it defers to ModuleHandle's display name.
     */
    @Override
    public String getDisplayName()
    {
        String displayName = getLeafName();
        if (StringUtils.isEmptyString(displayName)) displayName = getGreatGrandChildBeanName();
        if (StringUtils.isEmptyString(displayName)) displayName = getGrandChildBeanName();
        if (StringUtils.isEmptyString(displayName)) displayName = getChildBeanName();
        if (StringUtils.isEmptyString(displayName)) displayName = super.getDisplayName();
        return displayName;
    }
    
    /**
     * True when the argument equals either the bean type or the deployment type, checked in that
     * order. Empty stored values never match, the comparison is case-sensitive, and a null
     * argument returns false.
     */
    @Override
    public boolean isObjectType(String objectType)
    {
        String type = getBeanType();
        if ((! StringUtils.isEmptyString(type)) && type.equals(objectType)) return true;
        type = getDeploymentType();
        if ((! StringUtils.isEmptyString(type)) && type.equals(objectType)) return true;
        return false;
    }

}
