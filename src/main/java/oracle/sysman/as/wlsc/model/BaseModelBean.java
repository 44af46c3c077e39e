package oracle.sysman.as.wlsc.model;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.management.JMException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;

/**
 * Base of the console's model beans. It holds what the page framework sets on a model bean:
 * the target the page is about (name and type), the handle of the managed object, the JMX
 * connections to the domain's runtime and edit MBean servers, the login's partition, and the
 * page-scope parameters that view beans pass to it. From these it answers the scope of the page
 * (domain, cluster, server, partition, application) and looks up texts.
 */
public class BaseModelBean implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** Object name of the domain runtime service of the application server. */
    public static final String DOMAIN_RUNTIME_SERVICE =
        "com.bea:Name=DomainRuntimeService,Type=weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean";

    public static final String TYPE_DOMAIN = "weblogic_domain";
    public static final String TYPE_CLUSTER = "weblogic_cluster";
    public static final String TYPE_SERVER = "weblogic_j2eeserver";
    public static final String TYPE_PARTITION = "weblogic_domain_partition";
    public static final String TYPE_DOMAIN_APP = "j2ee_application_domain";
    public static final String TYPE_CLUSTER_APP = "j2ee_application_cluster";
    public static final String TYPE_SERVER_APP = "j2ee_application";
    public static final String TYPE_PARTITION_APP = "j2ee_application_partition";
    public static final String TYPE_SERVER_TEMPLATE = "weblogic_j2eeserver_admin_server_templates";

    private transient MBeanServerConnection _masConn;
    private transient MBeanServerConnection _editConn;
    private transient WLSModelContext _modelContext;
    private WLSRegionContext _regionContext;
    private String _handle;
    private String _targetName;
    private String _targetType;
    private String _partitionName;
    private boolean _partitionUserLogin;
    private Locale _locale;
    private final Map<String, Object> _scopeParameters = new HashMap<String, Object>();

    // ---- connections ------------------------------------------------------------------------

    /** @return the connection to the domain runtime MBean server of the target's domain */
    public MBeanServerConnection getMasConn()
    {
        return _masConn;
    }

    public void setMasConn(MBeanServerConnection conn)
    {
        _masConn = conn;
    }

    /** @return the connection to the edit MBean server of the target's domain */
    public MBeanServerConnection getEditMBeanConnection()
    {
        return _editConn;
    }

    public void setEditMBeanConnection(MBeanServerConnection conn)
    {
        _editConn = conn;
    }

    public WLSModelContext getWLSModelContext()
    {
        if (_modelContext == null) _modelContext = new WLSModelContext(this);
        return _modelContext;
    }

    public WLSRegionContext getRegionContext()
    {
        if (_regionContext == null)
        {
            _regionContext = new WLSRegionContext();
            _regionContext.setHandle(getHandle());
        }
        return _regionContext;
    }

    /**
     * @return the name of the domain, read from the domain runtime service's configuration bean
     */
    public String getDomainName()
    {
        try
        {
            ObjectName domain = (ObjectName) getMasConn().getAttribute(
                new ObjectName(DOMAIN_RUNTIME_SERVICE), "DomainConfiguration");
            return (domain == null) ? null : domain.getKeyProperty("Name");
        }
        catch (JMException | IOException e)
        {
            return null;
        }
    }

    // ---- target and handle ------------------------------------------------------------------

    public String getTargetName()
    {
        return _targetName;
    }

    public void setTargetName(String targetName)
    {
        _targetName = targetName;
    }

    public String getTargetType()
    {
        return _targetType;
    }

    public void setTargetType(String targetType)
    {
        _targetType = targetType;
    }

    /** @return the handle of the page's object as the page passed it (URL-escaped string) */
    public String getHandle()
    {
        return _handle;
    }

    public void setHandle(String handle)
    {
        _handle = handle;
    }

    /**
     * @return the handle of the page's object, or the handle built from the target when the
     *         page passed none
     */
    public Handle getJMXHandle()
    {
        Handle handle = Handle.fromEscapedString(_handle);
        return (handle != null) ? handle : getJMXHandleFromTarget();
    }

    /**
     * @return a handle on the configuration MBean of the page's target (domain, cluster,
     *         server or partition, named by the last part of the target name), or null for
     *         other target types
     */
    public Handle getJMXHandleFromTarget()
    {
        String type = null;
        if (TYPE_DOMAIN.equals(_targetType)) type = "Domain";
        else if (TYPE_CLUSTER.equals(_targetType)) type = "Cluster";
        else if (TYPE_SERVER.equals(_targetType)) type = "Server";
        else if (TYPE_PARTITION.equals(_targetType)) type = "Partition";
        if (type == null || _targetName == null) return null;
        String name = _targetName.substring(_targetName.lastIndexOf('/') + 1);
        if ("Domain".equals(type))
        {
            String domain = getDomainName();
            if (domain != null) name = domain;
        }
        Hashtable<String, String> keys = new Hashtable<String, String>();
        keys.put("Name", name);
        keys.put("Type", type);
        try
        {
            return new JMXHandle(new ObjectName("com.bea", keys));
        }
        catch (MalformedObjectNameException e)
        {
            return null;
        }
    }

    public ObjectName getObjectNameFromHandle() throws MalformedObjectNameException
    {
        Handle handle = getJMXHandle();
        return (handle instanceof JMXHandle) ? ((JMXHandle) handle).getObjectName() : null;
    }

    public String getObjectNameStringFromHandle()
    {
        Handle handle = getJMXHandle();
        return (handle instanceof JMXHandle) ? ((JMXHandle) handle).getObjectNameString() : null;
    }

    // ---- login partition --------------------------------------------------------------------

    public boolean isPartitionUserLogin()
    {
        return _partitionUserLogin;
    }

    public void setPartitionUserLogin(boolean partitionUserLogin)
    {
        _partitionUserLogin = partitionUserLogin;
    }

    public String getPartitionName()
    {
        return _partitionName;
    }

    public void setPartitionName(String partitionName)
    {
        _partitionName = partitionName;
    }

    // ---- scope ------------------------------------------------------------------------------

    public boolean isDomainScope()
    {
        return TYPE_DOMAIN.equals(_targetType);
    }

    public boolean isClusterScope()
    {
        return TYPE_CLUSTER.equals(_targetType);
    }

    public boolean isServerScope()
    {
        return TYPE_SERVER.equals(_targetType);
    }

    public boolean isPartitionScope()
    {
        return TYPE_PARTITION.equals(_targetType);
    }

    public boolean isServerTemplateScope()
    {
        return TYPE_SERVER_TEMPLATE.equals(_targetType);
    }

    public boolean isDomainAppScope()
    {
        return TYPE_DOMAIN_APP.equals(_targetType);
    }

    public boolean isClusterAppScope()
    {
        return TYPE_CLUSTER_APP.equals(_targetType);
    }

    public boolean isServerAppScope()
    {
        return TYPE_SERVER_APP.equals(_targetType);
    }

    public boolean isPartitionAppScope()
    {
        return TYPE_PARTITION_APP.equals(_targetType);
    }

    /** @return true when the page is about a partition or an application of one */
    public boolean isMTScope()
    {
        return isPartitionScope() || isPartitionAppScope() || _partitionUserLogin;
    }

    public Object getScopeParameter(String key)
    {
        return _scopeParameters.get(key);
    }

    public void setScopeParameter(String key, Object value)
    {
        _scopeParameters.put(key, value);
    }

    public void removeScopeParameter(String key)
    {
        _scopeParameters.remove(key);
    }

    // ---- texts ------------------------------------------------------------------------------

    public Locale getLocale()
    {
        if (_locale != null) return _locale;
        FacesContext fc = FacesContext.getCurrentInstance();
        if (fc != null && fc.getViewRoot() != null) return fc.getViewRoot().getLocale();
        return Locale.getDefault();
    }

    public void setLocale(Locale locale)
    {
        _locale = locale;
    }

    public String getLocalizedMessage(String bundleName, String key)
    {
        return MessageUtils.getLocalizedMessage(bundleName, key);
    }

    public String getLocalizedMessage(String bundleName, String key, Object[] args)
    {
        return MessageUtils.getLocalizedMessage(bundleName, key, args);
    }

    // ---- other beans ------------------------------------------------------------------------

    /**
     * @param beanName an EL name such as "viewScope.some_bean"
     * @return the bean that the page framework keeps under that name, or null outside a page
     */
    public Object getModel(String beanName)
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        if (fc == null) return null;
        return fc.getApplication().evaluateExpressionGet(fc, "#{" + beanName + "}", Object.class);
    }

    // ---- life cycle -------------------------------------------------------------------------

    public void initializeData()
    {
    }

    /** Drops what the bean read, so that the next access reads the server again. */
    public void reset()
    {
        if (_modelContext != null) _modelContext.clearAll();
    }
}
