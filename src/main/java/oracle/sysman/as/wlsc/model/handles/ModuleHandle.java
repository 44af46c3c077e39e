package oracle.sysman.as.wlsc.model.handles;

import javax.management.ObjectName;

/**
 * Handle of a module of a deployment: object name of the application's MBean, module URI,
 * context root, service name and deployment type (components 0 to 4).
 */
public class ModuleHandle extends JMXHandle
{
    private static final long serialVersionUID = 1L;

    protected ModuleHandle()
    {
        setType(ModuleHandle.class);
    }

    public ModuleHandle(String objectIdentifier)
    {
        setType(ModuleHandle.class);
        setObjectIdentifier(objectIdentifier);
    }

    public ModuleHandle(String objectName, String moduleUri, String contextRoot,
                        String serviceName, String deploymentType)
    {
        setType(ModuleHandle.class);
        setComponents(new String[] { objectName, none(moduleUri), none(contextRoot),
                                     none(serviceName), none(deploymentType) });
    }

    public ModuleHandle(ObjectName objectName, String moduleUri, String contextRoot,
                        String serviceName, String deploymentType)
    {
        this(objectName.toString(), moduleUri, contextRoot, serviceName, deploymentType);
    }

    /** A module of the application, of the given type (JDBC, DATASOURCE...), with no context root. */
    public ModuleHandle(ObjectName objectName, String moduleUri, String deploymentType)
    {
        this(objectName, moduleUri, null, null, deploymentType);
    }

    /** A component (bean) of a module of the application: component 2 holds the bean's name. */
    public ModuleHandle(oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper application, String moduleUri,
                        String beanName, String deploymentType)
    {
        this(application.getObjectName(), moduleUri, beanName, null, deploymentType);
    }

    private static String none(String s)
    {
        return (s == null || s.length() == 0) ? NONE : s;
    }

    public String getModuleUri()
    {
        return getOptionalComponent(1);
    }

    public String getContextRoot()
    {
        return getOptionalComponent(2);
    }

    /**
     * Component 2 holds the component (bean) name in descriptor handles and the context root
     * in module handles.
     */
    public String getBeanName()
    {
        return getOptionalComponent(2);
    }

    public String getServiceName()
    {
        return getOptionalComponent(3);
    }

    public String getDeploymentType()
    {
        return getOptionalComponent(4);
    }

    /**
     * @return the module URI, or the display name when the handle has none
     */
    public String getModuleNameOrUri()
    {
        String uri = getModuleUri();
        return (uri != null) ? uri : super.getDisplayName();
    }

    @Override
    public String getDisplayName()
    {
        String uri = getModuleUri();
        return (uri != null) ? uri : super.getDisplayName();
    }

    @Override
    public String getObjectType()
    {
        String type = getDeploymentType();
        return (type != null) ? type : super.getObjectType();
    }
}
