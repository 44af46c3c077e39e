package oracle.sysman.as.wlsc.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.faces.context.FacesContext;
import javax.management.JMException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.emas.sdk.model.wls.WLSConsoleIntegration;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;

/**
 * Base of the console's model beans. It holds what the page framework sets on a model bean:
 * the target the page is about (name and type), the handle of the managed object, the JMX
 * connections to the domain's runtime and edit MBean servers, the login's partition, and the
 * page-scope parameters that view beans pass to it. From these it answers the scope of the page
 * (domain, cluster, server, partition, application) and looks up texts.
 */
public class BaseModelBean extends oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject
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
    private transient ChangeCenterManager _changeCenterManager;
    private WLSRegionContext _regionContext;
    private String _handle;
    protected String _targetName;
    protected String _targetType;
    private String _partitionName;
    private boolean _partitionUserLogin;
    private Locale _locale;
    private final Map<String, Object> _scopeParameters = new HashMap<String, Object>();
    private final List<ConsoleMessage> _messages = new ArrayList<ConsoleMessage>();
    private final Map<String, String> _fieldHelpMap = new HashMap<String, String>();
    private List<String> _chosenColumns = new ArrayList<String>();

    // ---- connections ------------------------------------------------------------------------

    /**
     * @return the connection to the domain runtime MBean server of the target's domain: the one
     *         set on the bean, else the one of the console's current login
     */
    public MBeanServerConnection getMasConn()
    {
        if (_masConn == null)
        {
            EMASConnectionFactory factory = AppServerLogin.getEMASConnectionFactory();
            if (factory != null)
            {
                try
                {
                    _masConn = factory.getMBeanServerConnection();
                }
                catch (IOException e)
                {
                    return null;
                }
            }
        }
        return _masConn;
    }

    public void setMasConn(MBeanServerConnection conn)
    {
        _masConn = conn;
    }

    /**
     * @return the connection to the edit MBean server of the target's domain: the one set on
     *         the bean, else the edit connection of the console's current login
     */
    public MBeanServerConnection getEditMBeanConnection()
    {
        if (_editConn == null)
        {
            EMASConnectionFactory factory = AppServerLogin.getEMASConnectionFactory();
            if (factory != null)
            {
                try
                {
                    _editConn = factory.getEditConnectionFactory().getMBeanServerConnection();
                }
                catch (IOException e)
                {
                    return null;
                }
            }
        }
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

    /** Copies the readable attributes of a configuration or runtime bean into the value object. */
    protected void fetchProperties(Object bean, weblogic.management.WebLogicMBean mbean) throws Exception
    {
        oracle.sysman.as.wlsc.model.utils.MBeanUtils.fetchProperties(getWLSModelContext(), bean, mbean);
    }

    /** As above, for a bean reached through its wrapper. */
    protected void fetchProperties(Object bean, oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper mbean) throws Exception
    {
        oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils.fetchProperties(getWLSModelContext(), bean, mbean);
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
            MBeanServerConnection conn = getMasConn();
            if (conn == null) return null;
            ObjectName domain = (ObjectName) conn.getAttribute(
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

    /** @return the object name the page's handle points to, or null when it points to none */
    public ObjectName getObjectNameFromHandle()
    {
        Handle handle = getJMXHandle();
        try
        {
            return (handle instanceof JMXHandle) ? ((JMXHandle) handle).getObjectName() : null;
        }
        catch (MalformedObjectNameException e)
        {
            return null;
        }
    }

    public String getObjectNameStringFromHandle()
    {
        Handle handle = getJMXHandle();
        return (handle instanceof JMXHandle) ? ((JMXHandle) handle).getObjectNameString() : null;
    }

    // ---- login partition --------------------------------------------------------------------

    /** @return true when the console's login is a partition's user (set, or from the login) */
    public boolean isPartitionUserLogin()
    {
        return _partitionUserLogin || getLoginPartitionName() != null;
    }

    private static String getLoginPartitionName()
    {
        EMASConnectionFactory factory = AppServerLogin.getEMASConnectionFactory();
        return (factory == null) ? null : factory.getPartitionName();
    }

    public void setPartitionUserLogin(boolean partitionUserLogin)
    {
        _partitionUserLogin = partitionUserLogin;
    }

    public String getPartitionName()
    {
        return (_partitionName != null) ? _partitionName : getLoginPartitionName();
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
        return isPartitionScope() || isPartitionAppScope() || isPartitionUserLogin();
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

    public static String getLocalizedMessage(String bundleName, String key)
    {
        return MessageUtils.getLocalizedMessage(bundleName, key);
    }

    public static String getLocalizedMessage(String bundleName, String key, Object... args)
    {
        return MessageUtils.getLocalizedMessage(bundleName, key, args);
    }

    // ---- links to the server's own console ---------------------------------------------------

    private static final String COMMON_BUNDLE = "oracle.sysman.as.wlsc.model.rsc.WLSCommon";

    /** @return the console's URL of that page, opened on the page's MBean where the console knows it */
    private String getWLSCPageUrl(String pageName)
    {
        ObjectName objectName = getObjectNameFromHandle();
        MBeanServerConnection conn = getWLSModelContext().getDomainRuntimeMBeanServerConnection();
        String[] context = null;
        if (objectName != null)
        {
            try
            {
                context = (String[]) conn.invoke(WLSConsoleIntegration.getConsoleRuntime(conn), "getObjectNameContext",
                                                 new Object[] { objectName.getCanonicalName() },
                                                 new String[] { String.class.getName() });
            }
            catch (Exception e)
            {
                // as the console's own anchors: the link opens the page without the MBean
                context = null;
            }
        }
        return WLSConsoleIntegration.getModuleUrlInWLS(conn, pageName, context);
    }

    /** @return the anchor to that page of the server's console, opened on the page's MBean */
    public String getWLSCAnchor(String pageName) throws Exception
    {
        return WLSConsoleIntegration.getWebLogicConsoleAnchor(getWLSCPageUrl(pageName));
    }

    /** @return "link to the console for this &lt;entity&gt;", the console opened on the page's MBean */
    public String getWLSCHoppingLinkText(String bundleName, String entityKey) throws Exception
    {
        String anchor = WLSConsoleIntegration.getWebLogicConsoleAnchor(WLSConsoleIntegration.getWLSConsolePageURL(
            getWLSModelContext().getDomainRuntimeMBeanServerConnection(), getObjectNameFromHandle()));
        return MessageUtils.getLocalizedMessage(COMMON_BUNDLE, "link.to.wls.console.this",
                                                MessageUtils.getLocalizedMessage(bundleName, entityKey), anchor);
    }

    /** @return "link to the console for this &lt;entity&gt;", on that page for the page's MBean */
    public String getWLSCHoppingLinkText(String bundleName, String entityKey, String pageName) throws Exception
    {
        return MessageUtils.getLocalizedMessage(COMMON_BUNDLE, "link.to.wls.console.this",
                                                MessageUtils.getLocalizedMessage(bundleName, entityKey),
                                                getWLSCAnchor(pageName));
    }

    /** @return "link to the console for &lt;entities&gt;", on that page without an MBean */
    public String getWLSCHoppingLinkTextGnrl(String bundleName, String entityKey, String pageName) throws Exception
    {
        String anchor = WLSConsoleIntegration.getWebLogicConsoleAnchor(WLSConsoleIntegration.getModuleUrlInWLS(
            getWLSModelContext().getDomainRuntimeMBeanServerConnection(), pageName, null));
        return MessageUtils.getLocalizedMessage(COMMON_BUNDLE, "link.to.wls.console",
                                                MessageUtils.getLocalizedMessage(bundleName, entityKey), anchor);
    }

    /** @return "link to the console for &lt;entities&gt;" of the page's MBean, on that page for it */
    public String getWLSCHoppingLinkTextPl(String bundleName, String entityKey, String pageName) throws Exception
    {
        return MessageUtils.getLocalizedMessage(COMMON_BUNDLE, "link.to.wls.console",
                                                MessageUtils.getLocalizedMessage(bundleName, entityKey),
                                                getWLSCAnchor(pageName));
    }

    /** @return "link to the console for this &lt;entity&gt;", on that page for the page's MBean (its configuration) */
    public String getWLSCHoppingLinkTextConfigGnrl(String bundleName, String entityKey, String pageName)
        throws Exception
    {
        return getWLSCHoppingLinkText(bundleName, entityKey, pageName);
    }

    /**
     * @return "link to the console for this &lt;entity&gt;", on that page for the page's module
     *         (a module handle: its application bean, module, context root, service and type)
     */
    public String getWLSCModuleHoppingLinkText(String bundleName, String entityKey, String pageName)
        throws Exception
    {
        Handle handle = getJMXHandle();
        if (!(handle instanceof ModuleHandle)) return getWLSCHoppingLinkText(bundleName, entityKey, pageName);
        ModuleHandle module = (ModuleHandle) handle;
        String[] context = null;
        try
        {
            context = new String[] { "com.bea.console.handles.ModuleHandle", module.getObjectName().toString(),
                                     module.getModuleUri(), module.getContextRoot(), module.getServiceName(),
                                     module.getDeploymentType() };
        }
        catch (Exception e)
        {
            // as the console's own module anchors: the link opens the page without the module
            context = null;
        }
        String anchor = WLSConsoleIntegration.getWebLogicConsoleAnchor(WLSConsoleIntegration.getModuleUrlInWLS(
            getWLSModelContext().getDomainRuntimeMBeanServerConnection(), pageName, context));
        return MessageUtils.getLocalizedMessage(COMMON_BUNDLE, "link.to.wls.console.this",
                                                MessageUtils.getLocalizedMessage(bundleName, entityKey), anchor);
    }

    /** @return an anchor to that console page for the page's MBean whose text is the given message */
    public String getWLSCCustomTextHoppingLink(String bundleName, String textKey, String pageName) throws Exception
    {
        return "<a target=\"ASTool_s_newWindowName4WlsControl\" href=" + getWLSCPageUrl(pageName) + ">"
            + MessageUtils.getLocalizedMessage(bundleName, textKey) + "</a>";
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

    // ---- change center -----------------------------------------------------------------------

    /**
     * @return the change center of the page: the one set on the bean; for a bean given its own
     *         edit connection, one on that connection; else the one of the current view
     */
    public ChangeCenterManager getChangeCenterManager()
    {
        if (_changeCenterManager == null)
        {
            if (_editConn != null)
            {
                try
                {
                    _changeCenterManager = ChangeCenterManager.getChangeCenterManagerNewInstance(_editConn, getMasConn());
                }
                catch (Exception e)
                {
                    oracle.sysman.emSDK.util.logging.Logger.getLogger(BaseModelBean.class)
                        .warning("Not able to create ChangeCenterManager on the edit connection. ", e);
                    return null;
                }
            }
            else
            {
                return ChangeCenterManager.getChangeCenterManagerForCurrentView();
            }
        }
        return _changeCenterManager;
    }

    public void setChangeCenterManager(ChangeCenterManager manager)
    {
        _changeCenterManager = manager;
    }

    /** Registers this model with the page's change center, so that its refresh reaches the model. */
    protected void registerChangeCenterRefreshListener()
    {
        ChangeCenterManager manager = getChangeCenterManager();
        if (manager != null)
            manager.addChangeCenterRefreshListeners(this);
    }

    /** Reads the edit session's state again (when asked to), so that the page shows it. */
    public void refreshChangeCenter(boolean refresh)
    {
        ChangeCenterManager manager = refresh ? getChangeCenterManager() : null;
        if (manager == null) return;
        try
        {
            manager.refresh();
        }
        catch (Exception e)
        {
            // the change center keeps what it showed
        }
    }

    // ---- messages for the page ---------------------------------------------------------------

    /** Leaves a message for the page (severity as in ConsoleMessage). */
    public void addMessage(int severity, String summary)
    {
        addMessage(severity, summary, null);
    }

    public void addMessage(int severity, String summary, String detail)
    {
        _messages.add(new ConsoleMessage(severity, summary, detail));
    }

    public void addMessage(ConsoleMessage message)
    {
        if (message != null) _messages.add(message);
    }

    public List<ConsoleMessage> getMessages()
    {
        return _messages;
    }

    public void clearMessages()
    {
        _messages.clear();
    }

    /** @return the last confirmation the bean left, shown inline on the page; null for none */
    public ConsoleMessage getInlineMessage()
    {
        for (int i = _messages.size() - 1; i >= 0; i--)
        {
            if (_messages.get(i).getSeverityLevel() == ConsoleMessage.CONFIRMATION) return _messages.get(i);
        }
        return null;
    }

    /** @return the messages other than confirmations (information, warnings and errors) */
    public List<ConsoleMessage> getSevereMessages()
    {
        List<ConsoleMessage> severe = new ArrayList<ConsoleMessage>();
        for (ConsoleMessage m : _messages)
        {
            if (m.getSeverityLevel() != ConsoleMessage.CONFIRMATION) severe.add(m);
        }
        return severe;
    }

    /** @return the help topics of the page's fields, by field name */
    public Map<String, String> getFieldHelpMap()
    {
        return _fieldHelpMap;
    }

    // ---- columns of a table ------------------------------------------------------------------

    /** @return the columns the user chose to show (in order); empty means all */
    public List<String> getChosenColumns()
    {
        return _chosenColumns;
    }

    public void setChosenColumns(List<String> chosenColumns)
    {
        _chosenColumns = (chosenColumns == null) ? new ArrayList<String>() : chosenColumns;
    }

    public void addChosenColumn(String column)
    {
        if (!_chosenColumns.contains(column)) _chosenColumns.add(column);
    }

    public boolean isVisibleColumn(String column)
    {
        return _chosenColumns.isEmpty() || _chosenColumns.contains(column);
    }

    /** @return true when any of the columns is shown */
    public boolean areVisibleColumns(String[] columns)
    {
        for (String column : columns)
        {
            if (isVisibleColumn(column)) return true;
        }
        return false;
    }

    /** @return the attributes whose column is shown (an attribute's column has its name) */
    public String[] getVisibleAttributesArray(String[] attributes)
    {
        return getVisibleAttributesArray(attributes, Collections.<String, String>emptyMap(), null);
    }

    /**
     * @param colAttrMap pairs of a column and the attribute behind it where their names differ
     *        (either way round)
     * @return the attributes whose column is shown
     */
    public String[] getVisibleAttributesArray(String[] attributes, Map<String, String> colAttrMap)
    {
        return getVisibleAttributesArray(attributes, colAttrMap, null);
    }

    /** @return the attributes whose column is shown, and the mandatory ones in any case */
    public String[] getVisibleAttributesArray(String[] attributes, String[] mandatory)
    {
        return getVisibleAttributesArray(attributes, Collections.<String, String>emptyMap(), mandatory);
    }

    public String[] getVisibleAttributesArray(String[] attributes, Map<String, String> colAttrMap,
                                              String[] mandatory)
    {
        Set<String> result = new LinkedHashSet<String>();
        for (String attribute : attributes)
        {
            boolean visible = isVisibleColumn(attribute);
            if (!visible && colAttrMap != null)
            {
                String column = colAttrMap.get(attribute);
                if (column != null) visible = isVisibleColumn(column);
                for (Map.Entry<String, String> e : colAttrMap.entrySet())
                {
                    if (attribute.equals(e.getValue()) && isVisibleColumn(e.getKey())) visible = true;
                }
            }
            if (visible) result.add(attribute);
        }
        if (mandatory != null) Collections.addAll(result, mandatory);
        return result.toArray(new String[result.size()]);
    }

    // ---- scope of queries --------------------------------------------------------------------

    /**
     * @return the configuration bean that bounds the page's queries: the partition, resource
     *         group or template the page is about, the login's partition, or null for the domain
     */
    protected ObjectName _getQueryScopeMBeanName()
    {
        try
        {
            ObjectName handleName = getObjectNameFromHandle();
            if (handleName != null && (ScopeUtil.isPartitionType(handleName)
                                       || ScopeUtil.isResourceGroupType(handleName)
                                       || ScopeUtil.isResourceGroupTemplateType(handleName)))
            {
                return handleName;
            }
            String partition = getPartitionName();
            if ((isPartitionScope() || isPartitionUserLogin()) && partition == null && _targetName != null)
            {
                partition = _targetName.substring(_targetName.lastIndexOf('/') + 1);
            }
            if (partition != null && (isMTScope()))
            {
                return new ObjectName("com.bea:Name=" + partition + ",Type=Partition");
            }
        }
        catch (MalformedObjectNameException e)
        {
            return null;
        }
        return null;
    }

    /** @return the query narrowed to the page's scope (domain, partition or resource group) */
    public ObjectName getInScopeJMXQuery(String query)
    {
        return ScopeUtil.getInScopeJMXQuery(_getQueryScopeMBeanName(), query);
    }

    public boolean isGlobalScopeQuery()
    {
        ObjectName scope = _getQueryScopeMBeanName();
        return scope == null || ScopeUtil.isDomainType(scope);
    }

    public boolean isPartitionScopeQuery()
    {
        ObjectName scope = _getQueryScopeMBeanName();
        return scope != null && ScopeUtil.isPartitionType(scope);
    }

    public boolean isResourceGroupScopeQuery()
    {
        ObjectName scope = _getQueryScopeMBeanName();
        return scope != null && ScopeUtil.isResourceGroupType(scope);
    }

    public boolean isResourceGroupTemplateScopeQuery()
    {
        ObjectName scope = _getQueryScopeMBeanName();
        return scope != null && ScopeUtil.isResourceGroupTemplateType(scope);
    }

    /** @return true when the page's object lies outside any partition or template */
    public boolean isGlobalEntity()
    {
        ObjectName name = getObjectNameFromHandle();
        return name == null || ScopeUtil.isGlobalResource(name);
    }

    // ---- page state --------------------------------------------------------------------------

    private String _mode;
    private boolean _overridable;
    private String _parentBreadcrumbId;
    private String _changeCenterLastRefreshedTime;
    private oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean _entityScopeBean;

    /** @return true while the user may change the configuration (the change center says so) */
    public boolean isEditEnabled()
    {
        ChangeCenterManager manager = getChangeCenterManager();
        return manager != null && manager.isEditEnabled();
    }

    /** @return true when the page's object comes from a resource group template */
    public boolean isInheritedFromRGT() throws Exception
    {
        try
        {
            ObjectName name = getObjectNameFromHandle();
            return name != null && name.getKeyProperty("ResourceGroupTemplate") != null
                && getPartitionName() != null;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /** @return true when the page may override values inherited from a template */
    public boolean isOverridable() throws Exception
    {
        return _overridable;
    }

    public void setOverridable(boolean overridable)
    {
        _overridable = overridable;
    }

    /** Points the page's help at the topic of the page's scope (domain, cluster or server). */
    public void setDefaultPageReferenceHelpId(String domainHelpId, String clusterHelpId, String serverHelpId)
    {
        setDefaultPageReferenceHelpId(domainHelpId, clusterHelpId, serverHelpId, null);
    }

    /** As above, with the topic of a partition's page; a scope without a topic keeps the domain's. */
    public void setDefaultPageReferenceHelpId(String domainHelpId, String clusterHelpId, String serverHelpId,
                                              String partitionHelpId)
    {
        String helpId = domainHelpId;
        if (isClusterScope() && clusterHelpId != null) helpId = clusterHelpId;
        else if (isServerScope() && serverHelpId != null) helpId = serverHelpId;
        else if (isMTScope() && partitionHelpId != null) helpId = partitionHelpId;
        oracle.sysman.emSDK.view.util.EMPageReferenceHelpUtil.setPageReferenceHelpTopic(helpId);
    }

    /** Fills the help topics of the page's fields (getFieldHelpMap); nothing by default. */
    public void initializeFieldMap()
    {
    }

    public void setRegionContext(WLSRegionContext regionContext)
    {
        _regionContext = regionContext;
    }

    /** @return the page's mode as the page set it ("new", "edit"...) */
    public String getMode()
    {
        return _mode;
    }

    public void setMode(String mode)
    {
        _mode = mode;
    }

    /** @return the breadcrumb the page goes back to; null for the default */
    public String getParentBreadcrumbId()
    {
        return _parentBreadcrumbId;
    }

    public void setParentBreadcrumbId(String parentBreadcrumbId)
    {
        _parentBreadcrumbId = parentBreadcrumbId;
    }

    public String getChangeCenterLastRefreshedTime()
    {
        return _changeCenterLastRefreshedTime;
    }

    public void setChangeCenterLastRefreshedTime(String refreshTime)
    {
        _changeCenterLastRefreshedTime = refreshTime;
    }

    /** @return the scope the page's entities are listed in (from the page's scope bean) */
    public oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean getEntityScopeBean()
    {
        if (_entityScopeBean == null)
            _entityScopeBean = new oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean(_getQueryScopeMBeanName());
        return _entityScopeBean;
    }

    /** @return the text that asks a partition user to switch to the domain's context */
    protected String getSwitchToDomainCtxMsg()
    {
        return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "switch.to.domain.context");
    }

    // ---- life cycle -------------------------------------------------------------------------

    /**
     * @return true while some of the bean's data is still being collected in the background;
     *         beans that collect asynchronously say so
     */
    public boolean isHavingUncompletedInitializations()
    {
        return false;
    }

    /** Takes in what background collection has finished since; nothing by default. */
    public void refreshUncompletedInitializations()
    {
    }

    /** Drops the references to other beans that the bean looked up; nothing by default. */
    public void cleanupState()
    {
    }

    @Override
    public void initializeData()
    {
    }

    /** Drops what the bean read, so that the next access reads the server again. */
    @Override
    public void reset()
    {
        super.reset();
        if (_modelContext != null) _modelContext.clearAll();
    }
}
