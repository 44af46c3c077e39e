package oracle.sysman.as.wlsc.model.utils;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.Attribute;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueForm;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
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
    public static DomainMBean getDomainMBean(WLSModelContext context) throws ManagementException
    {
        try
        {
            EditServiceMBean edit = (EditServiceMBean) getProxy(
                context.getDomainEditMBeanServerConnection(), new ObjectName(EDIT_SERVICE), EditServiceMBean.class);
            return edit.getDomainConfiguration();
        }
        catch (Exception e)
        {
            throw (e instanceof ManagementException) ? (ManagementException) e : new ManagementException(e);
        }
    }

    /** @return the domain's configuration as the running admin server holds it */
    public static DomainMBean getDomainMBeanOnAdminServer(WLSModelContext context) throws ManagementException
    {
        try
        {
            return getDomainRuntimeServiceMBean(context).getDomainConfiguration();
        }
        catch (Exception e)
        {
            throw (e instanceof ManagementException) ? (ManagementException) e : new ManagementException(e);
        }
    }

    public static DomainRuntimeServiceMBean getDomainRuntimeServiceMBean(WLSModelContext context)
        throws ManagementException
    {
        try
        {
            return (DomainRuntimeServiceMBean) getProxy(context.getDomainRuntimeMBeanServerConnection(),
                                                        new ObjectName(DOMAIN_RUNTIME_SERVICE),
                                                        DomainRuntimeServiceMBean.class);
        }
        catch (MalformedObjectNameException e)
        {
            throw new ManagementException(e);
        }
    }

    public static DomainRuntimeMBean getDomainRuntimeMBean(WLSModelContext context) throws ManagementException
    {
        try
        {
            return getDomainRuntimeServiceMBean(context).getDomainRuntime();
        }
        catch (Exception e)
        {
            throw (e instanceof ManagementException) ? (ManagementException) e : new ManagementException(e);
        }
    }

    /** @return the root service of one server's runtime, as the domain runtime server federates it */
    public static RuntimeServiceMBean getRuntimeServiceMBean(WLSModelContext context, String serverName)
        throws ManagementException
    {
        try
        {
            return (RuntimeServiceMBean) getProxy(
                context.getDomainRuntimeMBeanServerConnection(),
                new ObjectName("com.bea:Name=RuntimeService,Location=" + serverName
                               + ",Type=weblogic.management.mbeanservers.runtime.RuntimeServiceMBean"),
                RuntimeServiceMBean.class);
        }
        catch (Exception e)
        {
            throw (e instanceof ManagementException) ? (ManagementException) e : new ManagementException(e);
        }
    }

    // ---- any bean -----------------------------------------------------------------------------

    /** @return the configuration bean of that name (edit MBean server) */
    public static Object getMBean(WLSModelContext context, ObjectName objectName)
    {
        return getProxy(context.getDomainEditMBeanServerConnection(), objectName, null);
    }

    public static Object getMBean(WLSModelContext context, JMXHandle handle)
        throws ManagementException
    {
        try
        {
            return getMBean(context, handle.getObjectName());
        }
        catch (Exception e)
        {
            throw (e instanceof ManagementException) ? (ManagementException) e : new ManagementException(e);
        }
    }

    /** @return the bean of that name on the domain runtime MBean server */
    public static Object getRuntimeMBean(WLSModelContext context, ObjectName objectName)
    {
        return getProxy(context.getDomainRuntimeMBeanServerConnection(), objectName, null);
    }

    public static Object getRuntimeMBean(WLSModelContext context, JMXHandle handle)
        throws ManagementException
    {
        try
        {
            return getRuntimeMBean(context, handle.getObjectName());
        }
        catch (Exception e)
        {
            throw (e instanceof ManagementException) ? (ManagementException) e : new ManagementException(e);
        }
    }

    // ---- servers and clusters -----------------------------------------------------------------

    /** @return the runtime beans of the running servers */
    public static ServerRuntimeMBean[] getServerRuntimeMBeans(WLSModelContext context) throws ManagementException
    {
        try
        {
            ServerRuntimeMBean[] runtimes = getDomainRuntimeServiceMBean(context).getServerRuntimes();
            return (runtimes == null) ? new ServerRuntimeMBean[0] : runtimes;
        }
        catch (Exception e)
        {
            throw (e instanceof ManagementException) ? (ManagementException) e : new ManagementException(e);
        }
    }

    /** @return the runtime bean of the server, or null when it is not running */
    public static ServerRuntimeMBean getServerRuntimeMBean(WLSModelContext context, String serverName)
        throws ManagementException, javax.management.InstanceNotFoundException
    {
        try
        {
            for (ServerRuntimeMBean runtime : getServerRuntimeMBeans(context))
            {
                if (serverName != null && serverName.equals(runtime.getName())) return runtime;
            }
            return null;
        }
        catch (Exception e)
        {
            throw (e instanceof ManagementException) ? (ManagementException) e : new ManagementException(e);
        }
    }

    public static List<String> getRunningServerNames(WLSModelContext context) throws Exception
    {
        List<String> names = new ArrayList<String>();
        for (ServerRuntimeMBean runtime : getServerRuntimeMBeans(context)) names.add(runtime.getName());
        return names;
    }

    /** @return the configuration bean of the server (edit MBean server), or null */
    public static ServerMBean getServerMBean(WLSModelContext context, String serverName) throws ManagementException
    {
        try
        {
            ServerMBean[] servers = getDomainMBean(context).getServers();
            if (servers != null)
            {
                for (ServerMBean server : servers)
                    if (server.getName().equals(serverName)) return server;
            }
            return null;
        }
        catch (Exception e)
        {
            throw (e instanceof ManagementException) ? (ManagementException) e : new ManagementException(e);
        }
    }

    public static String getAdminServerName(WLSModelContext context) throws ManagementException
    {
        try
        {
            return getDomainMBeanOnAdminServer(context).getAdminServerName();
        }
        catch (Exception e)
        {
            throw (e instanceof ManagementException) ? (ManagementException) e : new ManagementException(e);
        }
    }

    public static ServerMBean getAdminServerMBean(WLSModelContext context) throws ManagementException
    {
        try
        {
            return getServerMBean(context, getAdminServerName(context));
        }
        catch (Exception e)
        {
            throw (e instanceof ManagementException) ? (ManagementException) e : new ManagementException(e);
        }
    }

    public static boolean isAdminServer(ServerMBean server, WLSModelContext context) throws ManagementException
    {
        return server != null && server.getName().equals(getAdminServerName(context));
    }

    /**
     * @return true when the server is in the edit session's configuration but not yet in the
     *         configuration that the running domain has activated
     */
    public static boolean isNewServer(String serverName, WLSModelContext context)
    {
        // The server tables call it while they sort rows, outside any try block.
        ServerMBean[] active;
        try
        {
            active = getDomainMBeanOnAdminServer(context).getServers();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
        if (active != null)
        {
            for (ServerMBean server : active)
                if (server.getName().equals(serverName)) return false;
        }
        return true;
    }

    /** As isNewServer(name, context), for the server's configuration bean. */
    public static boolean isNewServer(ServerMBean server, WLSModelContext context)
    {
        return isNewServer(server.getName(), context);
    }

    public static ServerMBean[] getClusterMembers(WLSModelContext context, String clusterName)
        throws Exception
    {
        List<ServerMBean> members = getClusterMemberMBeans(context, clusterName);
        return members.toArray(new ServerMBean[members.size()]);
    }

    /** @return the configured servers whose cluster is that one */
    public static ServerMBean[] getClusterMembers(WLSModelContext context, ClusterMBean cluster)
        throws Exception
    {
        return getClusterMembers(context, cluster.getName());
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
        throws ManagementException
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

    /** Copies the named attributes of a typed view of a bean into the value object's properties. */
    public static void fetchProperties(WLSModelContext context, Object bean, WebLogicMBean mbean, String[] attributes)
        throws Exception
    {
        MBeanServerConnection conn = connectionOf(mbean);
        if (conn == null) conn = context.getDomainRuntimeMBeanServerConnection();
        ObjectName name = getObjectName(context, mbean);
        for (String attribute : attributes)
        {
            setProperty(bean, attribute, conn.getAttribute(name, attribute));
        }
    }

    /**
     * Copies the properties of a descriptor bean (a typed view of a bean on the server, or a
     * descriptor object) into the value object's properties of the same name.
     */
    public static void fetchProperties(WLSModelContext context, Object bean, Object descriptor) throws Exception
    {
        if (descriptor instanceof WebLogicMBean)
        {
            fetchProperties(context, bean, (WebLogicMBean) descriptor);
            return;
        }
        if (descriptor instanceof WLSMBeanWrapper)
        {
            JMXMBeanUtils.fetchProperties(context, bean, (WLSMBeanWrapper) descriptor);
            return;
        }
        if (descriptor == null) return;
        for (java.beans.PropertyDescriptor pd : PropertyUtils.getPropertyDescriptors(descriptor))
        {
            if (pd.getReadMethod() != null && !"class".equals(pd.getName()))
                setProperty(bean, pd.getName(), pd.getReadMethod().invoke(descriptor));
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

    // ---- runtime beans of a server's services -------------------------------------------------

    /** @return the object name of the bean behind a typed view that is no WebLogicMBean (a descriptor bean) */
    public static ObjectName getObjectName(WLSModelContext context, Object bean)
    {
        return (bean instanceof WebLogicMBean) ? getObjectName(context, (WebLogicMBean) bean) : objectNameOf(bean);
    }

    /** @return the object name of the bean behind a typed view (as MBeanUtils hands them out) */
    public static ObjectName getObjectName(WLSModelContext context, WebLogicMBean mbean)
    {
        ObjectName name = objectNameOf(mbean);
        return (name != null) ? name : mbean.getObjectName();
    }

    /** @return the name of the server */
    public static String getServerName(WLSModelContext context, ServerMBean server)
    {
        return server.getName();
    }

    /**
     * @return the name of the server that a runtime bean runs on: the Location key of its
     *         object name (as the domain runtime server names them), else its ServerRuntime key
     */
    public static String getServerName(WebLogicMBean runtime)
    {
        ObjectName name = getObjectName(null, runtime);
        String server = name.getKeyProperty("Location");
        return (server != null) ? server : name.getKeyProperty("ServerRuntime");
    }

    /**
     * @return the runtimes of the messaging servers that the handle names: a messaging server
     *         (its runtime on each server it runs on) or a server (the messaging servers running
     *         on it); within the query scope when one is given
     */
    public static List<weblogic.management.runtime.JMSServerRuntimeMBean> getJMSServerRuntimeMBeans(
        WLSModelContext context, JMXHandle handle, ObjectName scope) throws Exception
    {
        List<weblogic.management.runtime.JMSServerRuntimeMBean> result =
            new ArrayList<weblogic.management.runtime.JMSServerRuntimeMBean>();
        for (ObjectName name : serviceRuntimes(context, handle.getObjectName(), "JMSServer", "JMSServerRuntime", scope))
        {
            result.add((weblogic.management.runtime.JMSServerRuntimeMBean) getProxy(
                context.getDomainRuntimeMBeanServerConnection(), name, weblogic.management.runtime.JMSServerRuntimeMBean.class));
        }
        return result;
    }

    /** As getJMSServerRuntimeMBeans(context, handle, scope), for the messaging server's configuration bean. */
    public static List<weblogic.management.runtime.JMSServerRuntimeMBean> getJMSServerRuntimeMBeans(
        WLSModelContext context, weblogic.management.configuration.JMSServerMBean jmsServer, ObjectName scope)
        throws Exception
    {
        return getJMSServerRuntimeMBeans(context, new JMXHandle(getObjectName(context, jmsServer)), scope);
    }

    /**
     * @return the link of the server a runtime bean runs on, as the server column shows it: the
     *         server's name, and its console target name and type
     */
    public static Map<String, String> getServerUrlMap(WebLogicMBean runtime)
    {
        String serverName = getServerName(runtime);
        Map<String, String> urlMap = new HashMap<String, String>();
        urlMap.put("name", serverName);
        urlMap.put("targetName", getTargetName(serverName, "weblogic_j2eeserver"));
        urlMap.put("targetType", "weblogic_j2eeserver");
        return urlMap;
    }

    /** As getSAFAgentRuntimeMBeans(context, handle, scope), for the agent's configuration bean. */
    public static weblogic.management.runtime.SAFAgentRuntimeMBean[] getSAFAgentRuntimeMBeans(
        WLSModelContext context, WebLogicMBean safAgent, ObjectName scope) throws Exception
    {
        return safAgentRuntimes(context, getObjectName(context, safAgent), scope);
    }

    /**
     * @return the runtimes of the store-and-forward agents that the handle names: an agent (its
     *         runtime on each server it runs on) or a server (the agents running on it)
     */
    public static weblogic.management.runtime.SAFAgentRuntimeMBean[] getSAFAgentRuntimeMBeans(
        WLSModelContext context, JMXHandle handle, ObjectName scope) throws Exception
    {
        return safAgentRuntimes(context, handle.getObjectName(), scope);
    }

    private static weblogic.management.runtime.SAFAgentRuntimeMBean[] safAgentRuntimes(
        WLSModelContext context, ObjectName config, ObjectName scope) throws Exception
    {
        List<ObjectName> names = serviceRuntimes(context, config, "SAFAgent", "SAFAgentRuntime", scope);
        weblogic.management.runtime.SAFAgentRuntimeMBean[] result =
            new weblogic.management.runtime.SAFAgentRuntimeMBean[names.size()];
        for (int i = 0; i < result.length; i++)
        {
            result[i] = (weblogic.management.runtime.SAFAgentRuntimeMBean) getProxy(
                context.getDomainRuntimeMBeanServerConnection(), names.get(i), weblogic.management.runtime.SAFAgentRuntimeMBean.class);
        }
        return result;
    }

    /**
     * @return the names of the runtime beans of a service: of the service the configuration
     *         name names (Type=serviceType: runtimes of that Name), or of a server (runtimes
     *         Located on it); kept to the partition of the scope when the scope names one
     */
    private static List<ObjectName> serviceRuntimes(WLSModelContext context, ObjectName config, String serviceType,
                                                    String runtimeType, ObjectName scope) throws Exception
    {
        MBeanServerConnection conn = context.getDomainRuntimeMBeanServerConnection();
        String query = "com.bea:Type=" + runtimeType + ",*";
        List<ObjectName> result = new ArrayList<ObjectName>();
        String partition = (scope == null) ? null
            : ("Partition".equals(scope.getKeyProperty("Type")) ? scope.getKeyProperty("Name") : scope.getKeyProperty("Partition"));
        for (ObjectName name : new java.util.TreeSet<ObjectName>(conn.queryNames(new ObjectName(query), null)))
        {
            boolean ofConfig = serviceType.equals(config.getKeyProperty("Type"))
                ? config.getKeyProperty("Name").equals(name.getKeyProperty("Name"))
                : config.getKeyProperty("Name").equals(name.getKeyProperty("Location"));
            boolean inScope = partition == null || partition.equals(name.getKeyProperty("Partition"));
            if (ofConfig && inScope) result.add(name);
        }
        return result;
    }

    // ---- lookups the pages share --------------------------------------------------------------

    /**
     * Marks the table row dynamic when the cluster may make dynamic servers, and copies their
     * sizes into it; the count asked for starts at the cluster's present size.
     */
    public static void setDynamicClusterInfo(oracle.sysman.as.wlsc.model.cvo.cluster.ClusterTableBean bean,
                                             ClusterMBean cluster)
    {
        weblogic.management.configuration.DynamicServersMBean dynamic = cluster.getDynamicServers();
        bean.setDynamic(dynamic != null && dynamic.getMaximumDynamicServerCount() > 0);
        if (!bean.isDynamic()) return;
        bean.setMaximumDynamicServerCount(dynamic.getMaximumDynamicServerCount());
        bean.setMinClusterSize(dynamic.getMinDynamicClusterSize());
        bean.setMaxClusterSize(dynamic.getMaxDynamicClusterSize());
        bean.setCurrentClusterSize(dynamic.getDynamicClusterSize());
        bean.setCurrentServerCount(dynamic.getDynamicClusterSize());
        bean.setDesiredServerCount(dynamic.getDynamicClusterSize());
    }

    /** @return the EM target name of the cluster */
    public static String getClusterTargetName(String clusterName)
    {
        return getTargetName(clusterName, "weblogic_cluster");
    }

    /**
     * @return whether the value matches the pattern, in which "*" stands for any text; a null
     *         pattern matches anything, a null value nothing else
     */
    public static boolean isWildcardEqual(String value, String pattern)
    {
        if (pattern == null) return true;
        if (value == null) return false;
        StringBuilder regex = new StringBuilder();
        for (String part : pattern.split("\\*", -1))
        {
            if (regex.length() > 0) regex.append(".*");
            regex.append(java.util.regex.Pattern.quote(part));
        }
        return value.matches(regex.toString());
    }

    /** Writes the value object's properties to the MBean's attributes of those names (see JMXMBeanUtils). */
    public static void updateProperties(WLSModelContext context, WLSMBeanWrapper mbean, Object bean) throws Exception
    {
        JMXMBeanUtils.updateProperties(context, mbean, bean);
    }

    /** @return the JDBC module of that name in the domain's configuration */
    public static weblogic.management.configuration.JDBCSystemResourceMBean lookupJDBCSystemResource(
        WLSModelContext context, String name) throws Exception
    {
        return getDomainMBean(context).lookupJDBCSystemResource(name);
    }

    /** @return the server's most recent life cycle task (the one begun last), or null */
    public static weblogic.management.runtime.ServerLifeCycleTaskRuntimeMBean getLastServerLifeCycleTask(
        WLSModelContext context, String serverName) throws ManagementException
    {
        WLSMBeanWrapper task;
        try
        {
            task = JMXMBeanUtils.getLastServerLifeCycleTask(context, serverName);
        }
        catch (Exception e)
        {
            throw new ManagementException(e);
        }
        return (task == null) ? null : (weblogic.management.runtime.ServerLifeCycleTaskRuntimeMBean) getProxy(
            context.getDomainRuntimeMBeanServerConnection(), task.getObjectName(),
            weblogic.management.runtime.ServerLifeCycleTaskRuntimeMBean.class);
    }
}
