package oracle.sysman.as.wlsc.model.deployment;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

/**
 * The deployment configuration of the application a page is about, as the edit server's
 * application deployment configuration manager loads it: the application's descriptors and those
 * of its modules, each a bean whose type names the kind of descriptor (JMS, persistence, web...).
 */
public class DeploymentConfigHelper
{
    static final String CONFIGURATION_MANAGER =
        "com.bea:Name=AppDeploymentConfigurationManager,Type=weblogic.management.mbeanservers.edit.AppDeploymentConfigurationManagerMBean";
    static final String JMS_DESCRIPTOR_TYPE = "weblogic.management.mbeanservers.edit.JMSDescriptorMBean";
    static final String PERSISTENCE_DESCRIPTOR_TYPE = "weblogic.management.mbeanservers.edit.PersistenceDescriptorMBean";

    private final WLSModelContext _context;
    private final String _targetName;
    private final String _targetType;

    public DeploymentConfigHelper(WLSModelContext context, String targetName, String targetType)
    {
        _context = context;
        _targetName = targetName;
        _targetType = targetType;
    }

    /**
     * Loads the application's deployment configuration (with its deployment plan, and with the
     * modules the archive does not describe filled in) in the scope the application is deployed in.
     *
     * @return the configuration bean, or null when the target names no deployed application
     */
    public WLSMBeanWrapper loadDomainConfiguration() throws Exception
    {
        WLSMBeanWrapper app = DeploymentUtils.getAppDeploymentMBean(_context, _targetName, _targetType);
        if (app == null)
            return null;
        WLSMBeanWrapper manager = new WLSMBeanWrapper(_context.getDomainEditMBeanServerConnection(),
                                                      new ObjectName(CONFIGURATION_MANAGER));
        String appName = app.getName();
        String planPath = app.getAttributeString("AbsolutePlanPath");
        ObjectName name = app.getObjectName();
        String operation = "loadDeploymentConfiguration";
        if (MTUtil.isPartitionUserLogin())
            return manager.invokeOperationMBean(operation, appName, planPath, true);
        if (ScopeUtil.isResourceGroupTemplateResource(name))
            return manager.invokeOperationMBean(operation, appName, planPath, true,
                                                name.getKeyProperty("ResourceGroupTemplate"));
        if (ScopeUtil.isPartitionResourceGroupResource(name))
            return manager.invokeOperationMBean(operation, appName, planPath, true,
                                                name.getKeyProperty("Partition"), name.getKeyProperty("ResourceGroup"));
        return manager.invokeOperationMBean(operation, appName, planPath, true);
    }

    /** @return the descriptors of the application itself; null without a configuration */
    public WLSMBeanWrapper[] getDescriptors(WLSMBeanWrapper appDepConfigMBean) throws Exception
    {
        return (appDepConfigMBean == null) ? null : appDepConfigMBean.getAttributeMBeanArray("Descriptors");
    }

    /**
     * @return the descriptors of the module the handle names (a module handle's module URI), or
     *         the application's own descriptors when the handle names no module of it; a single
     *         null entry when there are none (the tables read the first entry)
     */
    public WLSMBeanWrapper[] getDescriptorsFromModules(WLSMBeanWrapper appDepConfigMBean, Handle handle)
        throws Exception
    {
        WLSMBeanWrapper[] found = null;
        if (appDepConfigMBean != null)
        {
            String moduleUri = (handle instanceof ModuleHandle) ? ((ModuleHandle) handle).getModuleUri() : null;
            WLSMBeanWrapper[] modules = (moduleUri == null) ? null : appDepConfigMBean.getAttributeMBeanArray("Modules");
            if (modules != null)
            {
                for (WLSMBeanWrapper module : modules)
                {
                    if (moduleUri.equals(module.getObjectName().getKeyProperty("ModuleName")))
                        found = module.getAttributeMBeanArray("Descriptors");
                }
            }
            if (found == null)
                found = getDescriptors(appDepConfigMBean);
        }
        return (found == null || found.length == 0) ? new WLSMBeanWrapper[1] : found;
    }

    /** @return the messaging resources (JMSDescriptor) of the first JMS descriptor, or null */
    public WLSMBeanWrapper getJMSDescriptor(WLSMBeanWrapper[] descriptors) throws Exception
    {
        return getDescriptor(descriptors, JMS_DESCRIPTOR_TYPE, "JMSDescriptor");
    }

    /** @return the persistence units' holder (PersistenceDescriptor) of the first persistence descriptor, or null */
    public WLSMBeanWrapper getPersistenceDescriptor(WLSMBeanWrapper[] descriptors) throws Exception
    {
        return getDescriptor(descriptors, PERSISTENCE_DESCRIPTOR_TYPE, "PersistenceDescriptor");
    }

    private static WLSMBeanWrapper getDescriptor(WLSMBeanWrapper[] descriptors, String type, String attribute)
        throws Exception
    {
        if (descriptors == null)
            return null;
        for (WLSMBeanWrapper descriptor : descriptors)
        {
            if (descriptor != null && type.equals(descriptor.getType()))
                return descriptor.getAttributeMBean(attribute);
        }
        return null;
    }
}
