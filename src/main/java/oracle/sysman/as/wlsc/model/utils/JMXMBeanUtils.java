package oracle.sysman.as.wlsc.model.utils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;

/**
 * JMX lookups and updates of the application server's MBeans that work on the connections of
 * the model context and hand back WLSMBeanWrapper objects. Configuration beans are read and
 * written through the edit MBean server, runtime beans through the domain runtime MBean server.
 */
public class JMXMBeanUtils
{
    private JMXMBeanUtils()
    {
    }

    // ---- lookups ------------------------------------------------------------------------------

    /** @return the configuration bean of that name (edit MBean server) */
    public static WLSMBeanWrapper getMBean(WLSModelContext context, ObjectName objectName)
    {
        return new WLSMBeanWrapper(context.getDomainEditMBeanServerConnection(), objectName);
    }

    public static WLSMBeanWrapper getMBean(WLSModelContext context, JMXHandle handle)
        throws MalformedObjectNameException
    {
        return getMBean(context, handle.getObjectName());
    }

    /** @return the bean of that name on the domain runtime MBean server */
    public static WLSMBeanWrapper getRuntimeMBean(WLSModelContext context, ObjectName objectName)
    {
        return new WLSMBeanWrapper(context.getDomainRuntimeMBeanServerConnection(), objectName);
    }

    public static WLSMBeanWrapper getRuntimeMBean(WLSModelContext context, JMXHandle handle)
        throws MalformedObjectNameException
    {
        return getRuntimeMBean(context, handle.getObjectName());
    }

    /** @return the domain's configuration as the edit MBean server holds it */
    public static WLSMBeanWrapper getDomainMBean(WLSModelContext context) throws Exception
    {
        return new WLSMBeanWrapper(context.getDomainEditMBeanServerConnection(),
                                   new ObjectName(MBeanUtils.EDIT_SERVICE))
            .getAttributeMBean("DomainConfiguration");
    }

    /** @return the domain's configuration as the running admin server holds it */
    public static WLSMBeanWrapper getDomainMBeanOnAdminServer(WLSModelContext context) throws Exception
    {
        return getDomainRuntimeService(context).getAttributeMBean("DomainConfiguration");
    }

    /** @return a handle on the domain's configuration bean */
    public static JMXHandle getDomainHandle(WLSModelContext context) throws Exception
    {
        return new JMXHandle(getDomainMBean(context).getObjectName());
    }

    private static WLSMBeanWrapper getDomainRuntimeService(WLSModelContext context) throws Exception
    {
        return new WLSMBeanWrapper(context.getDomainRuntimeMBeanServerConnection(),
                                   new ObjectName(MBeanUtils.DOMAIN_RUNTIME_SERVICE));
    }

    /** @return the runtime beans of the running servers */
    public static WLSMBeanWrapper[] getServerRuntimeMBeans(WLSModelContext context) throws Exception
    {
        WLSMBeanWrapper[] runtimes = getDomainRuntimeService(context).getAttributeMBeanArray("ServerRuntimes");
        return (runtimes == null) ? new WLSMBeanWrapper[0] : runtimes;
    }

    /** @return the runtime bean of the server, or null when it is not running */
    public static WLSMBeanWrapper getServerRuntimeMBean(WLSModelContext context, String serverName)
        throws Exception
    {
        for (WLSMBeanWrapper runtime : getServerRuntimeMBeans(context))
        {
            if (runtime.getObjectName().getKeyProperty("Name").equals(serverName)) return runtime;
        }
        return null;
    }

    /** @return wrappers of the beans that the name or pattern matches on the connection */
    public static List<WLSMBeanWrapper> getQueryMBeanList(ObjectName query, MBeanServerConnection conn)
        throws Exception
    {
        Set<ObjectName> names = conn.queryNames(query, null);
        List<WLSMBeanWrapper> result = new ArrayList<WLSMBeanWrapper>(names.size());
        for (ObjectName name : names) result.add(new WLSMBeanWrapper(conn, name));
        return result;
    }

    public static String getDescriptorBeanParentName(JMXHandle handle) throws MalformedObjectNameException
    {
        return MBeanUtils.getDescriptorBeanParentName(handle);
    }

    /**
     * @return the object name without its Location key: the name under which the domain
     *         runtime server's view of a bean matches the configuration bean
     */
    public static ObjectName getLocationLessObjectName(ObjectName objectName)
        throws MalformedObjectNameException
    {
        if (objectName == null || objectName.getKeyProperty("Location") == null) return objectName;
        Hashtable<String, String> keys = new Hashtable<String, String>(objectName.getKeyPropertyList());
        keys.remove("Location");
        return new ObjectName(objectName.getDomain(), keys);
    }

    /** @return the cluster's name, or null for no cluster */
    public static String getClusterName(WLSMBeanWrapper cluster)
    {
        return (cluster == null) ? null : cluster.getName();
    }

    /** @return the machine's name, or null for no machine */
    public static String getMachineName(WLSMBeanWrapper machine)
    {
        return (machine == null) ? null : machine.getName();
    }

    // ---- updates ------------------------------------------------------------------------------

    /**
     * Writes the value to the attribute (property name with its first letter made upper case)
     * unless the bean holds that value already, so that unchanged fields add no change to the
     * edit session.
     */
    public static void updatePropertyValue(WLSModelContext context, WLSMBeanWrapper mbean, Object value,
                                           String property) throws Exception
    {
        Object current = mbean.getAttribute(property);
        if (current == null ? value == null : current.equals(value)) return;
        mbean.setAttribute(property, value);
    }

    public static void updatePropertyValue(WLSModelContext context, WLSMBeanWrapper mbean, String value,
                                           String property) throws Exception
    {
        updatePropertyValue(context, mbean, (Object) value, property);
    }

    public static void updatePropertyValue(WLSModelContext context, WLSMBeanWrapper mbean, Boolean value,
                                           String property) throws Exception
    {
        updatePropertyValue(context, mbean, (Object) value, property);
    }

    public static void updatePropertyValue(WLSModelContext context, WLSMBeanWrapper mbean, boolean value,
                                           String property) throws Exception
    {
        updatePropertyValue(context, mbean, Boolean.valueOf(value), property);
    }

    public static void updatePropertyValue(WLSModelContext context, WLSMBeanWrapper mbean, int value,
                                           String property) throws Exception
    {
        updatePropertyValue(context, mbean, Integer.valueOf(value), property);
    }

    /**
     * @return 1 when the attribute is set on the bean (not left at its default), 0 when it is
     *         not, -1 when the bean cannot tell
     */
    public static int isSet(WLSModelContext context, WLSMBeanWrapper mbean, String attribute)
    {
        try
        {
            Object set = mbean.invokeOperation("isSet", new String[] { String.class.getName() },
                                               new Object[] { WLSMBeanWrapper.getFormattedAttributeName(attribute) });
            return Boolean.TRUE.equals(set) ? 1 : 0;
        }
        catch (Exception e)
        {
            return -1;
        }
    }

    /** Returns the attribute of a configuration bean to its default. */
    public static void unSet(WLSModelContext context, WLSMBeanWrapper mbean, String attribute)
        throws Exception
    {
        mbean.invokeOperation("unSet", new String[] { String.class.getName() },
                              new Object[] { WLSMBeanWrapper.getFormattedAttributeName(attribute) });
    }

    /** Returns the property of a descriptor bean to its default; a null bean is left alone. */
    public static void unsetDescriptorProperty(WLSModelContext context, WLSMBeanWrapper mbean,
                                               String attribute) throws Exception
    {
        if (mbean != null) unSet(context, mbean, attribute);
    }
}
