package oracle.sysman.as.wlsc.model.utils;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.management.Attribute;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueForm;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;

import org.apache.commons.beanutils.PropertyUtils;

import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.MachineMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean;
import weblogic.management.mbeanservers.edit.EditServiceMBean;
import weblogic.management.mbeanservers.runtime.RuntimeServiceMBean;
import weblogic.management.runtime.DomainRuntimeMBean;
import weblogic.management.runtime.ServerLifeCycleRuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

/**
 * Lookups of the application server's configuration and runtime MBeans over the console's JMX
 * connections. Configuration beans are read through the edit MBean server, runtime beans
 * through the domain runtime MBean server (both taken from the model context). The beans come
 * back as typed views: each getter reads the attribute of that name over the connection, each
 * setter writes it, any other method invokes the operation, and attributes that hold object
 * names come back as typed views themselves.
 */
public class MBeanUtils
{
    /** Object name of the edit server's root service. */
    public static final String EDIT_SERVICE =
        "com.bea:Name=EditService,Type=weblogic.management.mbeanservers.edit.EditServiceMBean";

    /** Object name of the domain runtime server's root service. */
    public static final String DOMAIN_RUNTIME_SERVICE =
        "com.bea:Name=DomainRuntimeService,Type=weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean";

    private static final String[] BEAN_PACKAGES = {
        "weblogic.management.configuration.", "weblogic.management.runtime.",
        "weblogic.management.mbeanservers.domainruntime.", "weblogic.management.mbeanservers.runtime.",
        "weblogic.management.mbeanservers.edit.", "weblogic.management."
    };

    private MBeanUtils()
    {
    }

    // ---- typed views --------------------------------------------------------------------------

    /**
     * Typed view of an MBean: it implements the interface asked for and the one that the
     * object name's Type key names (as in Type=Server: ServerMBean).
     */
    static Object getProxy(MBeanServerConnection conn, ObjectName name, Class<?> type)
    {
        if (name == null) return null;
        Set<Class<?>> types = new LinkedHashSet<Class<?>>();
        if (type != null && type.isInterface()) types.add(type);
        Class<?> byName = interfaceOf(name.getKeyProperty("Type"));
        if (byName != null) types.add(byName);
        types.add(WebLogicMBean.class);
        ClassLoader cl = WebLogicMBean.class.getClassLoader();
        return Proxy.newProxyInstance(cl, types.toArray(new Class<?>[0]), new MBeanHandler(conn, name));
    }

    private static Class<?> interfaceOf(String type)
    {
        if (type == null) return null;
        List<String> candidates = new ArrayList<String>();
        candidates.add(type);
        String simple = type.substring(type.lastIndexOf('.') + 1);
        String mbean = simple.endsWith("MBean") ? simple : simple + "MBean";
        for (String p : BEAN_PACKAGES) candidates.add(p + mbean);
        for (String c : candidates)
        {
            try
            {
                Class<?> k = Class.forName(c);
                if (k.isInterface()) return k;
            }
            catch (ClassNotFoundException e)
            {
                // next candidate
            }
        }
        return null;
    }

    /** @return the object name behind a typed view, or null for anything else */
    static ObjectName objectNameOf(Object bean)
    {
        if (bean != null && Proxy.isProxyClass(bean.getClass())
            && Proxy.getInvocationHandler(bean) instanceof MBeanHandler)
            return ((MBeanHandler) Proxy.getInvocationHandler(bean))._name;
        return null;
    }

    private static MBeanServerConnection connectionOf(Object bean)
    {
        if (bean != null && Proxy.isProxyClass(bean.getClass())
            && Proxy.getInvocationHandler(bean) instanceof MBeanHandler)
            return ((MBeanHandler) Proxy.getInvocationHandler(bean))._conn;
        return null;
    }

    private static final class MBeanHandler implements InvocationHandler
    {
        private final MBeanServerConnection _conn;
        private final ObjectName _name;

        MBeanHandler(MBeanServerConnection conn, ObjectName name)
        {
            _conn = conn;
            _name = name;
        }

        @Override
        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
        {
            String n = m.getName();
            int argc = (args == null) ? 0 : args.length;
            if (m.getDeclaringClass() == Object.class)
            {
                if ("equals".equals(n)) return _name.equals(objectNameOf(args[0]));
                if ("hashCode".equals(n)) return _name.hashCode();
                return _name.toString();
            }
            if ("getObjectName".equals(n) && argc == 0)
            {
                return (m.getReturnType() == WebLogicObjectName.class) ? new WebLogicObjectName(_name) : _name;
            }
            Object value;
            if (argc == 0 && n.startsWith("get") && n.length() > 3 && m.getReturnType() != void.class)
            {
                value = _conn.getAttribute(_name, n.substring(3));
            }
            else if (argc == 0 && n.startsWith("is") && n.length() > 2
                     && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class))
            {
                value = _conn.getAttribute(_name, n.substring(2));
            }
            else if (argc == 1 && n.startsWith("set") && n.length() > 3 && m.getReturnType() == void.class)
            {
                _conn.setAttribute(_name, new Attribute(n.substring(3), unwrap(args[0])));
                return null;
            }
            else
            {
                Class<?>[] p = m.getParameterTypes();
                String[] signature = new String[p.length];
                Object[] params = new Object[p.length];
                for (int i = 0; i < p.length; i++)
                {
                    params[i] = unwrap(args[i]);
                    signature[i] = (params[i] instanceof ObjectName) ? ObjectName.class.getName()
                                 : (params[i] instanceof ObjectName[]) ? ObjectName[].class.getName()
                                 : p[i].getName();
                }
                value = _conn.invoke(_name, n, params, signature);
            }
            return wrap(_conn, value, m.getReturnType());
        }
    }

    private static Object unwrap(Object value)
    {
        ObjectName on = objectNameOf(value);
        if (on != null) return on;
        if (value instanceof WebLogicMBean[])
        {
            WebLogicMBean[] beans = (WebLogicMBean[]) value;
            ObjectName[] names = new ObjectName[beans.length];
            for (int i = 0; i < beans.length; i++) names[i] = objectNameOf(beans[i]);
            return names;
        }
        return value;
    }

    private static Object wrap(MBeanServerConnection conn, Object value, Class<?> type)
    {
        if (value == null)
        {
            if (type == boolean.class) return Boolean.FALSE;
            if (type.isPrimitive() && type != void.class)
                return (type == char.class) ? Character.valueOf((char) 0) : defaultNumber(type);
            return null;
        }
        if (value instanceof ObjectName && type != ObjectName.class && !type.isArray())
            return getProxy(conn, (ObjectName) value, type);
        if (value instanceof ObjectName[] && type.isArray() && type != ObjectName[].class)
        {
            ObjectName[] names = (ObjectName[]) value;
            Object array = Array.newInstance(type.getComponentType(), names.length);
            for (int i = 0; i < names.length; i++)
                Array.set(array, i, getProxy(conn, names[i], type.getComponentType()));
            return array;
        }
        return value;
    }

    private static Object defaultNumber(Class<?> type)
    {
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == double.class) return 0d;
        if (type == float.class) return 0f;
        if (type == short.class) return (short) 0;
        return (byte) 0;
    }

    // ---- root beans ---------------------------------------------------------------------------

    /** @return the domain's configuration as the edit MBean server holds it */
    public static DomainMBean getDomainMBean(WLSModelContext context) throws Exception
    {
        EditServiceMBean edit = (EditServiceMBean) getProxy(
            context.getDomainEditMBeanServerConnection(), new ObjectName(EDIT_SERVICE), EditServiceMBean.class);
        return edit.getDomainConfiguration();
    }

    /** @return the domain's configuration as the running admin server holds it */
    public static DomainMBean getDomainMBeanOnAdminServer(WLSModelContext context) throws Exception
    {
        return getDomainRuntimeServiceMBean(context).getDomainConfiguration();
    }

    public static DomainRuntimeServiceMBean getDomainRuntimeServiceMBean(WLSModelContext context)
        throws Exception
    {
        return (DomainRuntimeServiceMBean) getProxy(context.getDomainRuntimeMBeanServerConnection(),
                                                    new ObjectName(DOMAIN_RUNTIME_SERVICE),
                                                    DomainRuntimeServiceMBean.class);
    }

    public static DomainRuntimeMBean getDomainRuntimeMBean(WLSModelContext context) throws Exception
    {
        return getDomainRuntimeServiceMBean(context).getDomainRuntime();
    }

    /** @return the root service of one server's runtime, as the domain runtime server federates it */
    public static RuntimeServiceMBean getRuntimeServiceMBean(WLSModelContext context, String serverName)
        throws Exception
    {
        return (RuntimeServiceMBean) getProxy(
            context.getDomainRuntimeMBeanServerConnection(),
            new ObjectName("com.bea:Name=RuntimeService,Location=" + serverName
                           + ",Type=weblogic.management.mbeanservers.runtime.RuntimeServiceMBean"),
            RuntimeServiceMBean.class);
    }

    // ---- any bean -----------------------------------------------------------------------------

    /** @return the configuration bean of that name (edit MBean server) */
    public static Object getMBean(WLSModelContext context, ObjectName objectName)
    {
        return getProxy(context.getDomainEditMBeanServerConnection(), objectName, null);
    }

    public static Object getMBean(WLSModelContext context, JMXHandle handle)
        throws MalformedObjectNameException
    {
        return getMBean(context, handle.getObjectName());
    }

    /** @return the bean of that name on the domain runtime MBean server */
    public static Object getRuntimeMBean(WLSModelContext context, ObjectName objectName)
    {
        return getProxy(context.getDomainRuntimeMBeanServerConnection(), objectName, null);
    }

    public static Object getRuntimeMBean(WLSModelContext context, JMXHandle handle)
        throws MalformedObjectNameException
    {
        return getRuntimeMBean(context, handle.getObjectName());
    }

    // ---- servers and clusters -----------------------------------------------------------------

    /** @return the runtime beans of the running servers */
    public static ServerRuntimeMBean[] getServerRuntimeMBeans(WLSModelContext context) throws Exception
    {
        ServerRuntimeMBean[] runtimes = getDomainRuntimeServiceMBean(context).getServerRuntimes();
        return (runtimes == null) ? new ServerRuntimeMBean[0] : runtimes;
    }

    /** @return the runtime bean of the server, or null when it is not running */
    public static ServerRuntimeMBean getServerRuntimeMBean(WLSModelContext context, String serverName)
        throws Exception
    {
        for (ServerRuntimeMBean runtime : getServerRuntimeMBeans(context))
        {
            if (serverName != null && serverName.equals(runtime.getName())) return runtime;
        }
        return null;
    }

    public static List<String> getRunningServerNames(WLSModelContext context) throws Exception
    {
        List<String> names = new ArrayList<String>();
        for (ServerRuntimeMBean runtime : getServerRuntimeMBeans(context)) names.add(runtime.getName());
        return names;
    }

    /** @return the configuration bean of the server (edit MBean server), or null */
    public static ServerMBean getServerMBean(WLSModelContext context, String serverName) throws Exception
    {
        ServerMBean[] servers = getDomainMBean(context).getServers();
        if (servers != null)
        {
            for (ServerMBean server : servers)
                if (server.getName().equals(serverName)) return server;
        }
        return null;
    }

    public static String getAdminServerName(WLSModelContext context) throws Exception
    {
        return getDomainMBeanOnAdminServer(context).getAdminServerName();
    }

    public static ServerMBean getAdminServerMBean(WLSModelContext context) throws Exception
    {
        return getServerMBean(context, getAdminServerName(context));
    }

    public static boolean isAdminServer(ServerMBean server, WLSModelContext context) throws Exception
    {
        return server != null && server.getName().equals(getAdminServerName(context));
    }

    /**
     * @return true when the server is in the edit session's configuration but not yet in the
     *         configuration that the running domain has activated
     */
    public static boolean isNewServer(String serverName, WLSModelContext context) throws Exception
    {
        ServerMBean[] active = getDomainMBeanOnAdminServer(context).getServers();
        if (active != null)
        {
            for (ServerMBean server : active)
                if (server.getName().equals(serverName)) return false;
        }
        return true;
    }

    public static ServerMBean[] getClusterMembers(WLSModelContext context, String clusterName)
        throws Exception
    {
        List<ServerMBean> members = getClusterMemberMBeans(context, clusterName);
        return members.toArray(new ServerMBean[members.size()]);
    }

    /** @return the configured servers whose cluster is the named one */
    public static List<ServerMBean> getClusterMemberMBeans(WLSModelContext context, String clusterName)
        throws Exception
    {
        List<ServerMBean> members = new ArrayList<ServerMBean>();
        ServerMBean[] servers = getDomainMBean(context).getServers();
        if (servers != null)
        {
            for (ServerMBean server : servers)
            {
                ClusterMBean cluster = server.getCluster();
                if (cluster != null && cluster.getName().equals(clusterName)) members.add(server);
            }
        }
        return members;
    }

    public static List<String> getClusterServerNames(WLSModelContext context, String clusterName)
        throws Exception
    {
        List<String> names = new ArrayList<String>();
        for (ServerMBean server : getClusterMemberMBeans(context, clusterName)) names.add(server.getName());
        return names;
    }

    /** @return the life-cycle runtime of a configured server (running or not), or null */
    public static ServerLifeCycleRuntimeMBean getServerLifeCycleRuntimeMBean(WLSModelContext context,
                                                                             String serverName)
        throws Exception
    {
        ServerLifeCycleRuntimeMBean[] all = getDomainRuntimeMBean(context).getServerLifeCycleRuntimes();
        if (all != null)
        {
            for (ServerLifeCycleRuntimeMBean lc : all)
                if (lc.getName().equals(serverName)) return lc;
        }
        return null;
    }

    /** @return the server's state value, or -1 when the server has no life-cycle runtime */
    public static int getServerLifeCycleRuntimeStateVal(WLSModelContext context, String serverName)
        throws Exception
    {
        ServerLifeCycleRuntimeMBean lc = getServerLifeCycleRuntimeMBean(context, serverName);
        return (lc == null) ? -1 : lc.getStateVal();
    }

    // ---- names and values ---------------------------------------------------------------------

    /**
     * @return the name of the system resource that a descriptor bean belongs to: the last
     *         bracketed name of its Parent key (Parent=[dom]/JMSSystemResources[mod] gives
     *         "mod"), or its Name key when it has no Parent
     */
    public static String getDescriptorBeanParentName(JMXHandle handle) throws MalformedObjectNameException
    {
        ObjectName on = handle.getObjectName();
        String parent = on.getKeyProperty("Parent");
        if (parent == null) return on.getKeyProperty("Name");
        int close = parent.lastIndexOf(']');
        int open = (close < 0) ? -1 : parent.lastIndexOf('[', close);
        return (open < 0) ? parent : parent.substring(open + 1, close);
    }

    /** Drops what a bulk connection has cached; other connections cache nothing. */
    public static void clearCaches(MBeanServerConnection conn)
    {
        if (conn instanceof BulkMBeanServerConnection) ((BulkMBeanServerConnection) conn).clearCache();
    }

    /** @return the time as date and time text of the default locale, or "" for 0 or less */
    public static String getDateString(long time)
    {
        if (time <= 0) return "";
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(new Date(time));
    }

    /** @return the time as a date, or null for 0 or less */
    public static Date getDate(long time)
    {
        return (time <= 0) ? null : new Date(time);
    }

    public static String booleanAsString(boolean value)
    {
        return String.valueOf(value);
    }

    /** @return the strings joined by ", ", or "" for none */
    public static String getStringArrayString(String[] values)
    {
        if (values == null) return "";
        return String.join(", ", Arrays.asList(values));
    }

    /** @return the cluster's name, or null for no cluster */
    public static String getClusterName(ClusterMBean cluster)
    {
        return (cluster == null) ? null : cluster.getName();
    }

    /** @return the machine's name, or null for no machine */
    public static String getMachineName(MachineMBean machine)
    {
        return (machine == null) ? null : machine.getName();
    }

    /** @return the names of the beans joined by ", ", or "" for none */
    public static String getMBeanArrayString(WebLogicMBean[] beans)
    {
        return String.join(", ", getMBeanArrayList(beans));
    }

    /**
     * @return the console's name of the target of that type whose display name (the server's or
     *         cluster's own name) is the name given; null when the console knows none
     */
    public static String getTargetName(String name, String targetType)
    {
        if (name == null) return null;
        try
        {
            for (TargetInstance target : TargetManager.getInstance().getTargetsByType(targetType))
            {
                if (name.equals(target.getDisplayName()) || name.equals(target.getName())) return target.getName();
            }
        }
        catch (TargetException e)
        {
            return null;
        }
        return null;
    }

    /**
     * @return the console's target of that name and type, or null when the console knows no
     *         such target
     */
    public static TargetInstance getTargetInstance(String targetName, String targetType)
    {
        try
        {
            return TargetManager.getInstance().getTargetInstance(targetName, targetType);
        }
        catch (TargetException e)
        {
            return null;
        }
    }

    /** @return the names of the beans, in their order */
    public static List<String> getMBeanArrayList(WebLogicMBean[] beans)
    {
        List<String> names = new ArrayList<String>();
        if (beans != null) for (WebLogicMBean bean : beans) names.add(bean.getName());
        return names;
    }

    // ---- copying attributes into value objects ------------------------------------------------

    /**
     * Copies the named attributes of the MBean into the bean properties of the same name
     * (first letter lower case). Attributes the bean has no writable property for are skipped.
     */
    public static void fetchProperties(WLSModelContext context, Object bean, WLSMBeanWrapper mbean,
                                       String[] attributes) throws Exception
    {
        for (String attribute : attributes)
        {
            setProperty(bean, attribute, mbean.getAttribute(attribute));
        }
    }

    /** Copies every readable attribute of the MBean into the bean's properties of that name. */
    public static void fetchProperties(WLSModelContext context, Object bean, WebLogicMBean mbean)
        throws Exception
    {
        MBeanServerConnection conn = connectionOf(mbean);
        ObjectName name = mbean.getObjectName();
        if (conn == null) conn = context.getDomainEditMBeanServerConnection();
        for (MBeanAttributeInfo info : conn.getMBeanInfo(name).getAttributes())
        {
            if (info.isReadable()) setProperty(bean, info.getName(), conn.getAttribute(name, info.getName()));
        }
    }

    private static void setProperty(Object bean, String attribute, Object value) throws Exception
    {
        String property = Character.toLowerCase(attribute.charAt(0)) + attribute.substring(1);
        if (PropertyUtils.isWriteable(bean, property))
        {
            Class<?> type = PropertyUtils.getPropertyType(bean, property);
            if (value == null && type != null && type.isPrimitive()) return;
            PropertyUtils.setProperty(bean, property, value);
        }
    }

    /**
     * Records on the form, for each property of the descriptor bean, whether it may be changed
     * (it has a setter). A null descriptor leaves the form as it is.
     */
    public static void fetchPropertyMetadata(WLSModelContext context, ConsoleValueForm form, Object descriptor)
    {
        if (form == null || descriptor == null) return;
        java.util.Map<String, Boolean> metadata = new java.util.HashMap<String, Boolean>();
        for (java.beans.PropertyDescriptor pd : PropertyUtils.getPropertyDescriptors(descriptor))
        {
            if (pd.getReadMethod() != null && !"class".equals(pd.getName()))
                metadata.put(pd.getName(), pd.getWriteMethod() != null);
        }
        form.setPropertyMetadata(metadata);
    }
}
