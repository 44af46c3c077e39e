package oracle.sysman.as.wlsc.model.utils.mt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.faces.model.SelectItem;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.rg.ResourceGroupBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

/**
 * Scope helpers of the multi-tenant pages: which partition, resource group or template holds a
 * resource (read from the keys of its object name), whether it is inherited from a template,
 * and the runtime state of resource groups.
 */
public class WLSMTUtils
{
    private static final Logger s_log = Logger.getLogger(WLSMTUtils.class);
    private static final String COMMON_BUNDLE = "oracle.sysman.as.wlsc.model.rsc.WLSCommon";

    public static final String SCOPE_GLOBAL = "Global";
    public static final String SCOPE_PARTITION = "Partition";
    public static final String SCOPE_RESOURCE_GROUP = "ResourceGroup";
    public static final String SCOPE_RESOURCE_GROUP_TEMPLATE = "ResourceGroupTemplate";

    private WLSMTUtils()
    {
    }

    /**
     * Fills in the scope of the resource named: its partition, resource group and template
     * (from the name's keys), the scope type and display type, the scope bean, and whether the
     * resource is inherited from a template.
     */
    public static void populateScopeData(MBeanServerConnection conn, ObjectName resource,
                                         ScopedConsoleValueObject bean)
    {
        if (resource == null || bean == null) return;
        String partition = resource.getKeyProperty(ScopeUtil.KEY_PARTITION);
        String rg = resource.getKeyProperty(ScopeUtil.KEY_RESOURCE_GROUP);
        String rgt = resource.getKeyProperty(ScopeUtil.KEY_RESOURCE_GROUP_TEMPLATE);
        bean.setPartitionName(partition);
        bean.setResourceGroupName(rg);
        bean.setResourceGroupTemplateName(rgt);
        String type;
        if (rgt != null) type = SCOPE_RESOURCE_GROUP_TEMPLATE;
        else if (rg != null) type = SCOPE_RESOURCE_GROUP;
        else if (partition != null) type = SCOPE_PARTITION;
        else type = SCOPE_GLOBAL;
        bean.setScopeType(type);
        bean.setScopeDisplayType(MessageUtils.getLocalizedMessage(COMMON_BUNDLE, type));
        bean.setScopeMBean(ScopeUtil.getParentMBean(conn, resource));
        bean.setInherited(isInherited(resource, conn));
    }

    /**
     * @return true when the resource of a partition's resource group comes from the group's
     *         template: the group names a template that holds a resource of the same type and
     *         name
     */
    public static boolean isInherited(ObjectName resource, MBeanServerConnection conn)
    {
        if (resource == null || conn == null) return false;
        String rg = resource.getKeyProperty(ScopeUtil.KEY_RESOURCE_GROUP);
        String partition = resource.getKeyProperty(ScopeUtil.KEY_PARTITION);
        if (rg == null || ScopeUtil.isResourceGroupType(resource)) return false;
        try
        {
            ObjectName group = new ObjectName(resource.getDomain() + ":Name=" + rg + ",Type=ResourceGroup"
                                              + (partition == null ? "" : ",Partition=" + partition));
            Object template = conn.getAttribute(group, "ResourceGroupTemplate");
            if (!(template instanceof ObjectName)) return false;
            String templateName = ((ObjectName) template).getKeyProperty(ScopeUtil.KEY_NAME);
            ObjectName inTemplate = new ObjectName(resource.getDomain() + ":Name=" + resource.getKeyProperty(ScopeUtil.KEY_NAME)
                                                   + ",Type=" + resource.getKeyProperty(ScopeUtil.KEY_TYPE)
                                                   + "," + ScopeUtil.KEY_RESOURCE_GROUP_TEMPLATE + "=" + templateName + ",*");
            return !conn.queryNames(inTemplate, null).isEmpty();
        }
        catch (Exception e)
        {
            s_log.fine("Inheritance of " + resource + " not read", e);
            return false;
        }
    }

    /** As isInherited, for descriptor beans, which are named by their system resource. */
    public static boolean isInheritedCheckForDescriptorBeans(ObjectName resource, MBeanServerConnection conn)
    {
        return isInherited(resource, conn);
    }

    /** @return true when the partition's resource overrides one inherited from a template */
    public static boolean isOverridden(ObjectName resource, WLSModelContext context)
    {
        if (resource == null || resource.getKeyProperty(ScopeUtil.KEY_PARTITION) == null) return false;
        return isInherited(resource, context.getDomainEditMBeanServerConnection());
    }

    /** @return the bean that holds the resource (template, group, partition or domain) */
    public static ObjectName getParentMBean(MBeanServerConnection conn, ObjectName resource)
    {
        return ScopeUtil.getParentMBean(conn, resource);
    }

    /** @return the name of the partition's configuration bean; null for no partition */
    public static ObjectName getPartitionMBeanByName(String partitionName)
    {
        if (partitionName == null) return null;
        try
        {
            return new ObjectName("com.bea:Name=" + partitionName + ",Type=Partition");
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /** @return the partition the bean lies in (itself for a partition); null for none */
    public static ObjectName getParentPartitionMBean(ObjectName mbean)
    {
        if (mbean == null) return null;
        if (ScopeUtil.isPartitionType(mbean)) return mbean;
        return getPartitionMBeanByName(mbean.getKeyProperty(ScopeUtil.KEY_PARTITION));
    }

    /** @return the names of the domain's resource group templates */
    public static Set<ObjectName> getResGroupTemplates(MBeanServerConnection conn) throws IOException
    {
        Set<ObjectName> result = new HashSet<ObjectName>();
        try
        {
            for (ObjectName name : conn.queryNames(new ObjectName("com.bea:Type=ResourceGroupTemplate,*"), null))
            {
                if (name.getKeyProperty("Location") == null) result.add(name);
            }
        }
        catch (javax.management.MalformedObjectNameException e)
        {
            throw new IllegalStateException(e);
        }
        return result;
    }

    /**
     * @return the state of the resource group as its lifecycle runtime bean tells it (in the
     *         partition, or at the domain for none); null when it is not running
     */
    public static String getResourceGroupState(String partition, String resourceGroup, MBeanServerConnection runtimeConn)
    {
        try
        {
            String query = "com.bea:Type=ResourceGroupLifeCycleRuntime,Name=" + resourceGroup
                + (partition == null ? "" : ",PartitionLifeCycleRuntime=" + partition) + ",*";
            Set<ObjectName> names = runtimeConn.queryNames(new ObjectName(query), null);
            if (names.isEmpty()) return null;
            Object state = runtimeConn.getAttribute(names.iterator().next(), "State");
            return (state == null) ? null : state.toString();
        }
        catch (Exception e)
        {
            s_log.fine("State of resource group " + resourceGroup + " not read", e);
            return null;
        }
    }

    /**
     * As populateScopeData(conn, resource, bean); a resource whose name tells no partition is
     * taken to be in the partition given (the one the page is in), when there is one.
     */
    public static void populateScopeData(MBeanServerConnection conn, ObjectName resource,
                                         ScopedConsoleValueObject bean, String partitionName)
    {
        populateScopeData(conn, resource, bean);
        if (bean != null && bean.getPartitionName() == null && partitionName != null)
        {
            bean.setPartitionName(partitionName);
            if (resource != null && resource.getKeyProperty(ScopeUtil.KEY_RESOURCE_GROUP) == null
                && resource.getKeyProperty(ScopeUtil.KEY_RESOURCE_GROUP_TEMPLATE) == null)
            {
                bean.setScopeType(SCOPE_PARTITION);
                bean.setScopeDisplayType(MessageUtils.getLocalizedMessage(COMMON_BUNDLE, SCOPE_PARTITION));
                bean.setScopeMBean(getPartitionMBeanByName(partitionName));
            }
        }
    }

    /** @return the choices of scope of a resource group: global (domain) or a partition */
    public static List<SelectItem> getResGroupScopeSelects()
    {
        List<SelectItem> selects = new ArrayList<SelectItem>();
        selects.add(new SelectItem(SCOPE_GLOBAL, MessageUtils.getLocalizedMessage(COMMON_BUNDLE, SCOPE_GLOBAL)));
        selects.add(new SelectItem(SCOPE_PARTITION, MessageUtils.getLocalizedMessage(COMMON_BUNDLE, SCOPE_PARTITION)));
        return selects;
    }

    /**
     * @return the templates a resource group of that parent (the domain or a partition) may be
     *         built on: the domain's resource group templates, after an empty choice for none
     */
    public static List<SelectItem> getAvailableResGroupTemplateSelects(MBeanServerConnection conn, ObjectName parentMBean)
    {
        return getAvailableResGroupTemplateSelects(conn, parentMBean, null);
    }

    /** As getAvailableResGroupTemplateSelects(conn, parent); the group's own template stays a choice. */
    public static List<SelectItem> getAvailableResGroupTemplateSelects(MBeanServerConnection conn, ObjectName parentMBean,
                                                                       ObjectName currentTemplate)
    {
        Set<ObjectName> templates = new HashSet<ObjectName>();
        try
        {
            templates.addAll(getResGroupTemplates(conn));
        }
        catch (IOException e)
        {
            s_log.fine("Resource group templates not read", e);
        }
        if (currentTemplate != null) templates.add(currentTemplate);
        List<ObjectName> sorted = new ArrayList<ObjectName>(templates);
        sorted.sort((a, b) -> String.valueOf(a.getKeyProperty("Name")).compareTo(String.valueOf(b.getKeyProperty("Name"))));
        return JMXMBeanUtils.constructMBeanSelects(sorted.toArray(new ObjectName[sorted.size()]), true);
    }

    /** @return the targets the partition may give its resource groups (its AvailableTargets) */
    public static List<SelectItem> getAvailableTargetSelects(MBeanServerConnection conn, ObjectName partitionMBean)
    {
        ObjectName[] targets = null;
        if (partitionMBean != null)
        {
            try
            {
                targets = (ObjectName[]) conn.getAttribute(partitionMBean, "AvailableTargets");
            }
            catch (Exception e)
            {
                s_log.fine("Available targets of " + partitionMBean + " not read", e);
            }
        }
        return JMXMBeanUtils.constructMBeanSelects(targets, false);
    }

    /** @return the domain's virtual targets, as choices of target for a global resource group */
    public static List<SelectItem> getVirtualTargetSelects(WLSModelContext context, MBeanServerConnection conn)
    {
        List<ObjectName> targets = new ArrayList<ObjectName>();
        try
        {
            for (ObjectName name : conn.queryNames(new ObjectName("com.bea:Type=VirtualTarget,*"), null))
            {
                if (name.getKeyProperty("Location") == null) targets.add(name);
            }
        }
        catch (Exception e)
        {
            s_log.fine("Virtual targets not read", e);
        }
        return JMXMBeanUtils.constructMBeanSelects(targets.toArray(new ObjectName[targets.size()]), false);
    }

    /**
     * @return for each resource group template, the resource groups (of the domain and of the
     *         partitions) that are built on it; a template no group is built on is not a key
     */
    public static Map<ObjectName, List<ResourceGroupBean>> getRTReferencingResGroupMap(MBeanServerConnection conn)
        throws Exception
    {
        Map<ObjectName, List<ResourceGroupBean>> result = new HashMap<ObjectName, List<ResourceGroupBean>>();
        for (ObjectName group : conn.queryNames(new ObjectName("com.bea:Type=ResourceGroup,*"), null))
        {
            if (group.getKeyProperty("Location") != null) continue;
            ObjectName template = (ObjectName) conn.getAttribute(group, "ResourceGroupTemplate");
            if (template == null) continue;

            ResourceGroupBean bean = new ResourceGroupBean();
            bean.setName(group.getKeyProperty("Name"));
            bean.setHandle(new JMXHandle(group));
            bean.setMBeanObjectName(group);
            bean.setTemplate(template.getKeyProperty("Name"));
            bean.setTemplateMBean(template);
            String partition = group.getKeyProperty(ScopeUtil.KEY_PARTITION);
            bean.setPartition(partition);
            bean.setPartitionMBean(getPartitionMBeanByName(partition));
            bean.setDomainLevelResourceGroup(partition == null);
            bean.setPartitionLevelResourceGroup(partition != null);

            List<ResourceGroupBean> groups = result.get(template);
            if (groups == null)
            {
                groups = new ArrayList<ResourceGroupBean>();
                result.put(template, groups);
            }
            groups.add(bean);
        }
        return result;
    }
}
