package oracle.sysman.as.wlsc.model.jms.modules.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.modules.JMSResourceTableBean;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.DeploymentDescriptorHandle;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;

import weblogic.j2ee.descriptor.wl.JMSBean;
import weblogic.j2ee.descriptor.wl.NamedEntityBean;
import weblogic.j2ee.descriptor.wl.TargetableBean;
import weblogic.management.configuration.JMSServerMBean;
import weblogic.management.configuration.JMSSystemResourceMBean;
import weblogic.management.configuration.SubDeploymentMBean;
import weblogic.management.runtime.JMSDestinationRuntimeMBean;

/**
 * Typed access to the messaging model: the module bean (JMSBean) and resources of a module, the
 * subdeployments resources are targeted through, and the runtime of a destination on a
 * messaging server. {@link JMXJMSUtils} does the same on untyped wrappers.
 */
public class JMSUtils
{
    private JMSUtils()
    {
    }

    /**
     * @return the module (system resource) that the handle's descriptor bean belongs to
     * @throws ManagementException when the scope has no module of that name
     */
    private static WLSMBeanWrapper lookupJMSSystemResource(WLSModelContext context, JMXHandle handle,
                                                           WLSMBeanWrapper scopeMBean) throws Exception
    {
        String moduleName = JMXMBeanUtils.getDescriptorBeanParentName(handle);
        WLSMBeanWrapper module = JMXMBeanUtils.lookupJMSSystemResource(context, moduleName, scopeMBean);
        if (module == null)
        {
            throw new ManagementException(new InstanceNotFoundException("JMSSystemResource not found : "
                                                                        + moduleName));
        }
        return module;
    }

    /** @return the descriptor (JMSBean) of the module that the handle's resource belongs to */
    public static JMSBean getJMSBean(WLSModelContext context, JMXHandle handle, WLSMBeanWrapper scopeMBean)
        throws Exception
    {
        WLSMBeanWrapper module = lookupJMSSystemResource(context, handle, scopeMBean);
        return ((JMSSystemResourceMBean) MBeanUtils.getMBean(context, module.getObjectName())).getJMSResource();
    }

    /**
     * @return the resource bean that the handle names (a queue, topic, imported destinations...),
     *         typed by its descriptor interface
     * @throws ManagementException when the resource does not exist
     */
    public static Object getJMSResource(WLSModelContext context, JMXHandle handle, WLSMBeanWrapper scopeMBean)
        throws Exception
    {
        WLSMBeanWrapper resource = JMXMBeanUtils.getMBean(context, handle);
        if (resource == null || !resource.isRegistered())
        {
            throw new ManagementException(new InstanceNotFoundException("JMSResource not found for handle "
                                                                        + handle));
        }
        return MBeanUtils.getMBean(context, handle);
    }

    /** @return the name of the resource that the handle names */
    public static String getJMSResourceName(Handle handle) throws Exception
    {
        if (handle instanceof DeploymentDescriptorHandle)
        {
            return ((DeploymentDescriptorHandle) handle).getChildBeanName();
        }
        return ((JMXHandle) handle).getObjectName().getKeyProperty("Name");
    }

    /**
     * @return the subdeployment of that name of the module that the handle's resource belongs
     *         to, or null when the module has none of that name
     */
    public static SubDeploymentMBean lookupSubDeploymentMBean(WLSModelContext context, JMXHandle handle,
                                                              String subDeploymentName, WLSMBeanWrapper scopeMBean)
        throws Exception
    {
        WLSMBeanWrapper module = lookupJMSSystemResource(context, handle, scopeMBean);
        WLSMBeanWrapper subDeployment = module.invokeOperationMBean("lookupSubDeployment", subDeploymentName);
        return (subDeployment == null) ? null
             : (SubDeploymentMBean) MBeanUtils.getMBean(context, subDeployment.getObjectName());
    }

    /**
     * @return the module's queues, topics, uniform distributed destinations, connection factories
     *         and imported destinations that are targeted through the subdeployment, by name
     */
    public static TargetableBean[] getJMSResourcesForSubDeployment(JMSBean jmsBean, String subDeploymentName)
    {
        if (subDeploymentName == null) return new TargetableBean[0];
        Map<String, TargetableBean> byName = new TreeMap<String, TargetableBean>();
        TargetableBean[][] all = { jmsBean.getQueues(), jmsBean.getTopics(), jmsBean.getUniformDistributedQueues(),
                                   jmsBean.getUniformDistributedTopics(), jmsBean.getConnectionFactories(),
                                   jmsBean.getSAFImportedDestinations() };
        for (TargetableBean[] beans : all)
        {
            if (beans == null) continue;
            for (TargetableBean bean : beans)
            {
                if (subDeploymentName.equals(bean.getSubDeploymentName())) byName.put(bean.getName(), bean);
            }
        }
        return byName.values().toArray(new TargetableBean[byName.size()]);
    }

    /**
     * @return the runtime of the handle's destination on the messaging server: the destination
     *         runtime under the server's runtime whose name is the module's name, "!" and the
     *         destination's name; null when the server does not run it
     */
    public static JMSDestinationRuntimeMBean getDestinationRuntime(WLSModelContext context, JMXHandle handle,
                                                                   JMSServerMBean jmsServer, String destName,
                                                                   ObjectName queryScopeMBeanName,
                                                                   WLSMBeanWrapper scopeMBean) throws Exception
    {
        String moduleName = JMXMBeanUtils.getDescriptorBeanParentName(handle);
        MBeanServerConnection conn = context.getDomainRuntimeMBeanServerConnection();
        Set<ObjectName> names = conn.queryNames(
            new ObjectName("com.bea:Type=JMSDestinationRuntime,JMSServerRuntime=" + jmsServer.getName() + ",*"), null);
        List<ObjectName> found = new ArrayList<ObjectName>();
        for (ObjectName name : names)
        {
            String runtimeName = name.getKeyProperty("Name");
            if (runtimeName == null) continue;
            String[] parts = runtimeName.split("!");
            if (parts.length >= 2 && parts[0].equals(moduleName) && parts[parts.length - 1].equals(destName))
            {
                found.add(name);
            }
        }
        return found.isEmpty() ? null : (JMSDestinationRuntimeMBean) MBeanUtils.getRuntimeMBean(context, found.get(0));
    }

    /** Names of the kinds of a module's resources in the resources table, in the order below. */
    private static final String[] RESOURCE_KINDS = {
        "jms.resource.queue", "jms.resource.topic", "jms.resource.connectionfactory",
        "jms.resource.distributedqueue", "jms.resource.distributedtopic", "jms.resource.foreignserver",
        "jms.resource.quota", "jms.resource.saferrorhandler", "jms.resource.safimporteddestination",
        "jms.resource.safremotecontext", "jms.resource.template", "jms.resource.uniformdistributedqueue",
        "jms.resource.uniformdistributedtopic", "jms.resource.destinationkey"
    };

    /**
     * Adds a row for each resource of the module to the list: the resource's name, its kind as
     * the resources table names it, its handle, the module's handle, and whether the module is
     * inherited from a resource group template.
     *
     * @param fetchRuntimeInfo whether the page asked for runtime columns; the rows have none
     * @param scopeMBean the scope the page shows, or null for the module's own
     */
    public static void getJMSSystemResources(JMSSystemResourceMBean module, WLSModelContext context,
                                             boolean fetchRuntimeInfo, List<ConsoleValueObject> resources,
                                             WLSMBeanWrapper scopeMBean) throws Exception
    {
        JMSBean jmsBean = module.getJMSResource();
        if (jmsBean == null) return;
        JMXHandle moduleHandle = new JMXHandle(module);
        boolean inherited = WLSMTUtils.isInherited(moduleHandle.getObjectName(),
                                                   context.getDomainEditMBeanServerConnection());
        NamedEntityBean[][] all = {
            jmsBean.getQueues(), jmsBean.getTopics(), jmsBean.getConnectionFactories(),
            jmsBean.getDistributedQueues(), jmsBean.getDistributedTopics(), jmsBean.getForeignServers(),
            jmsBean.getQuotas(), jmsBean.getSAFErrorHandlings(), jmsBean.getSAFImportedDestinations(),
            jmsBean.getSAFRemoteContexts(), jmsBean.getTemplates(), jmsBean.getUniformDistributedQueues(),
            jmsBean.getUniformDistributedTopics(), jmsBean.getDestinationKeys()
        };
        for (int kind = 0; kind < all.length; kind++)
        {
            if (all[kind] == null) continue;
            String type = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", RESOURCE_KINDS[kind]);
            for (NamedEntityBean bean : all[kind])
            {
                JMSResourceTableBean row = new JMSResourceTableBean();
                row.setName(bean.getName());
                row.setType(type);
                row.setHandle(new JMXHandle(bean));
                row.setModuleHandle(moduleHandle.getObjectIdentifier());
                row.setInherited(inherited);
                resources.add(row);
            }
        }
    }
}
