/*
 * Backs a table of the domain's virtual hosts. It loads one VirtualHostTableBean row per host into
 * the cached _result list and handles create and delete by invoking domain MBean operations and
 * then reloading. A load first wraps the runtime and edit connections in BulkMBeanServerConnection
 * and stores them on the model context. It then prefetches the visible attributes of all
 * VirtualHost and WebServerLog MBeans and walks the domain's VirtualHosts attribute, reading each
 * visible column from the host MBean or its WebServerLog child. getCollection loads lazily while
 * _result is null, and initializeData clears the cache. A new row comes from beginCreate or
 * getNewVHBean with a seeded name, and uniqueness is checked by querying the edit server.
 */
package oracle.sysman.as.wlsc.model.env.virtualhost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.virtualhost.VirtualHostTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

public class VirtualHostTableModelBean extends BaseTableTxModelBean
{
  private static final Logger LOG = Logger.getLogger(VirtualHostTableModelBean.class, "oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");

  public static final String VIEW_KEY_TABLE_MODEL = "view_key_VirtualHostTableModelBean_table_model";
  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_env_virtualhost_VirtualHostTableModelBean";

  /**
   * Cached table rows; null means not loaded yet, and the next getCollection call rebuilds it.
   */
  private List<ConsoleValueObject> _result = null;
  /**
   * Pending row for a create; commitCreate reads its name and does nothing when it is null.
   */
  private VirtualHostTableBean _newRowEntry;

  /**
   * Base pattern for the uniqueness query; isUniqueName appends a Name property and a trailing
   * wildcard.
   */
  private static String VH_QUERY = "com.bea:Type=VirtualHost";

  @Override
  @PostConstruct
  public void initializeData()
  {
    try
    {
      // If the superclass initialization throws, the reset below is skipped and _result keeps its
      // previous contents; the exception is only logged at SEVERE.
      super.initializeData();
      
      // reset the cached result
      _result = null;
    }
    catch (Exception e)
    {
      if (LOG.isLoggable(Level.SEVERE))
        LOG.severe(e.getMessage(), e);
    }
  }

  /**
   * Prefetch only takes effect when the context's edit connection is a BulkMBeanServerConnection.
   * _initializeVirtualHostTableData installs one just before calling this method.
   */
  private void _prefetch() throws Exception
  {
    String attrs[] =
    { "Name", "VirtualHostNames", "NetworkAccessPoint", "FrontendHost", "FrontendHTTPPort", "FrontendHTTPSPort", "KeepAliveEnabled", "KeepAliveSecs",
        "HttpsKeepAliveSecs", "PostTimeoutSecs", "MaxPostTimeSecs", "MaxPostSize", "SendServerHeaderEnabled", "DefaultWebAppContextRoot", "ChunkedTransferDisabled",
        "UseHighestCompatibleHTTPVersion", "UseHeaderEncoding", "AuthCookieEnabled", "WapEnabled" };

    // Narrows the requested attributes to those the table currently shows, so hidden columns are
    // not fetched.
    attrs = getVisibleAttributesArray(attrs);

    MBeanServerConnection conn = getWLSModelContext().getDomainEditMBeanServerConnection();

    if (conn instanceof BulkMBeanServerConnection)
    {
      ((BulkMBeanServerConnection) conn).prefetch(new ObjectName("com.bea:Type=VirtualHost,*"), attrs);
    }
    
    String[] wsLogAttrs =
        { "LoggingEnabled", "LogFileName"};

    // LoggingEnabled and LogFileName are filtered the same way before the WebServerLog prefetch.
    wsLogAttrs = getVisibleAttributesArray(wsLogAttrs);

    if (conn instanceof BulkMBeanServerConnection)
    {
      ((BulkMBeanServerConnection) conn).prefetch(new ObjectName("com.bea:Type=WebServerLog,*"), wsLogAttrs);
    }
  }

  /**
   * Rebuilds _result from scratch. Any failure in the loading phase is rethrown as an
   * EMSystemException that uses the original message for both localized messages.
   */
  public void _initializeVirtualHostTableData() throws Exception
  {

    try
    {
      WLSModelContext context = getWLSModelContext();
      // The wrapped connections must be set on the context before _prefetch, which reads the edit
      // connection back from the context.
      BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
      BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());
      context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
      context.setDomainEditMBeanServerConnection(bulkEditConn);
      _prefetch();

      WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);
      WLSMBeanWrapper[] virtualHostMBeans = domainMBean.getAttributeMBeanArray("VirtualHosts");

      // The list is sized to the number of hosts, one row each, in the order the VirtualHosts
      // attribute returns them.
      _result = new ArrayList<ConsoleValueObject>(virtualHostMBeans.length);

      for (int i = 0; i < virtualHostMBeans.length; i++)
      {
        WLSMBeanWrapper virtualHostMBean = virtualHostMBeans[i];
        // The WebServerLog child is looked up for every host, even when neither log column is
        // visible.
        WLSMBeanWrapper webServerLogMBean = virtualHostMBean.getAttributeMBean("WebServerLog");

        VirtualHostTableBean tableBean = new VirtualHostTableBean();
        // The handle stores the host's ObjectName, so the row can be tied back to its MBean.
        tableBean.setHandle(new JMXHandle(virtualHostMBean.getObjectName()));

        //augment for the table view of virtual hosts
        if (isVisibleColumn("VirtualHostNames"))
        {
          // The VirtualHostNames array is joined into a single comma-separated string for display.
          tableBean.setVirtualHostNames(StringUtils.getStringArrayCommaString(virtualHostMBean.getAttributeStringArray("VirtualHostNames")));
        }
        if (isVisibleColumn("Name"))
        {
          tableBean.setName(virtualHostMBean.getName());
        }
        if (isVisibleColumn("NetworkAccessPoint"))
        {
          tableBean.setNetworkAccessPoint(virtualHostMBean.getAttributeString("NetworkAccessPoint"));
        }
        if (isVisibleColumn("FrontendHost"))
        {
          tableBean.setFrontendHost(virtualHostMBean.getAttributeString("FrontendHost"));
        }
        if (isVisibleColumn("FrontendHTTPPort"))
        {
          tableBean.setFrontendHTTPPort(virtualHostMBean.getAttributeInt("FrontendHTTPPort"));
        }
        if (isVisibleColumn("FrontendHTTPSPort"))
        {
          tableBean.setFrontendHTTPSPort(virtualHostMBean.getAttributeInt("FrontendHTTPSPort"));
        }
        if (isVisibleColumn("KeepAliveEnabled"))
        {
          tableBean.setKeepAliveEnabled(virtualHostMBean.getAttributeBoolean("KeepAliveEnabled"));
        }
        if (isVisibleColumn("KeepAliveSecs"))
        {
          tableBean.setKeepAliveSecs(virtualHostMBean.getAttributeInt("KeepAliveSecs"));
        }
        if (isVisibleColumn("HttpsKeepAliveSecs"))
        {
          tableBean.setHttpsKeepAliveSecs(virtualHostMBean.getAttributeInt("HttpsKeepAliveSecs"));
        }
        if (isVisibleColumn("PostTimeoutSecs"))
        {
          tableBean.setPostTimeoutSecs(virtualHostMBean.getAttributeInt("PostTimeoutSecs"));
        }
        if (isVisibleColumn("MaxPostTimeSecs"))
        {
          tableBean.setMaxPostTimeSecs(virtualHostMBean.getAttributeInt("MaxPostTimeSecs"));
        }
        if (isVisibleColumn("MaxPostSize"))
        {
          tableBean.setMaxPostSize(virtualHostMBean.getAttributeInt("MaxPostSize"));
        }
        if (isVisibleColumn("SendServerHeaderEnabled"))
        {
          tableBean.setSendServerHeaderEnabled(virtualHostMBean.getAttributeBoolean("SendServerHeaderEnabled"));
        }
        if (isVisibleColumn("DefaultWebAppContextRoot"))
        {
          tableBean.setDefaultWebAppContextRoot(virtualHostMBean.getAttributeString("DefaultWebAppContextRoot"));
        }
        if (isVisibleColumn("ChunkedTransferDisabled"))
        {
          tableBean.setChunkedTransferDisabled(virtualHostMBean.getAttributeBoolean("ChunkedTransferDisabled"));
        }
        if (isVisibleColumn("UseHighestCompatibleHTTPVersion"))
        {
          tableBean.setUseHighestCompatibleHTTPVersion(virtualHostMBean.getAttributeBoolean("UseHighestCompatibleHTTPVersion"));
        }
        if (isVisibleColumn("UseHeaderEncoding"))
        {
          tableBean.setUseHeaderEncoding(virtualHostMBean.getAttributeBoolean("UseHeaderEncoding"));
        }
        if (isVisibleColumn("AuthCookieEnabled"))
        {
          tableBean.setAuthCookieEnabled(virtualHostMBean.getAttributeBoolean("AuthCookieEnabled"));
        }
        if (isVisibleColumn("WapEnabled"))
        {
          // The visibility check uses the column id WapEnabled, while the MBean attribute is read
          // as WAPEnabled.
          tableBean.setWapEnabled(virtualHostMBean.getAttributeBoolean("WAPEnabled"));
        }
        if (isVisibleColumn("LoggingEnabled"))
        {
          tableBean.setLoggingEnabled(webServerLogMBean.getAttributeBoolean("LoggingEnabled"));
        }
        if (isVisibleColumn("LogFileName"))
        {
          // The LogFileName column is filled from the log MBean's FileName attribute.
          tableBean.setLogFileName(webServerLogMBean.getAttributeString("FileName"));
        }

        _result.add(tableBean);
      }

    }
    catch (Exception e)
    {
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(e.getMessage()), new LocalizedMessage(e.getMessage()), e);
    }

    // Sorting happens outside the try block, so an exception here propagates without the
    // EMSystemException wrapping.
    if (isVisibleColumn("name"))
    {
      Collections.sort(_result, ConsoleBeanComparator.getInstance(1, "name"));
    }

  }

  @Override
  public List<ConsoleValueObject> getCollection()
  {

    // A null result triggers a load. If the load fails, the exception is logged, _result is reset
    // and null is returned, so the next call loads again. Callers must handle
    // null.
    if (_result == null)
    {
      try
      {
        _initializeVirtualHostTableData();
      }
      catch (Exception e)
      {
        LOG.warning("Exception occurred while initiating Task List from VirtualHostTableModelBean.getCollection()-", e);
        _result = null;
      }
    }

    return _result;

  }

  /**
   * Each call replaces any pending entry with a new bean carrying a freshly generated name.
   */
  public VirtualHostTableBean beginCreate()
  {
    _newRowEntry = createNGetNewVH();
    return _newRowEntry;
  }

  private VirtualHostTableBean createNGetNewVH()
  {
    VirtualHostTableBean newVh = new VirtualHostTableBean();
    newVh.setName(getUniqueName());
    return newVh;
  }

  protected String getUniqueName()
  {
    // Delegates to the base helper with the seed message key and bundle; isUniqueName below is
    // this class's uniqueness check.
    return super.getUniqueName("virtualhost.create.vhname.seed", "oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");
  }

  /*
   * ensures the name is unique by querying the domainEditMBean mbeanserver.
   */
  @Override
  protected boolean isUniqueName(String name)
  {
    try
    {
      // The name is inserted as-is into the pattern; for vh1 the query is
      // com.bea:Type=VirtualHost,Name=vh1,*. If the name makes the pattern invalid, or the query
      // fails, the exception is logged at FINE and the method returns true.
      ObjectName query = new ObjectName(VH_QUERY + "," + "Name=" + name + ",*");
      Set<ObjectName> beans = getEditMBeanConnection().queryNames(query, null /* exp */);
      // A null or empty result means no existing host has that name.
      return (beans == null || beans.size() == 0);
    }
    catch (final Exception e)
    {
      if (LOG.isFineEnabled())
      {
        LOG.fine(e.getMessage(), e);
      }
    }

    return true;
  }

  /**
   * Returns null when the name is unique, otherwise the localized duplicate-name message.
   */
  public String validateNameField(String name)
  {
    if (!isUniqueName(name))
    { return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg", "virtualhost.create.validate.duplicate.message"); }
    return null;
  }

  /**
   * @return the _newRowEntry
   */
  public VirtualHostTableBean getNewVHBean()
  {
    // Creates the pending entry on first access, so a caller gets a seeded bean even without
    // calling beginCreate.
    if (_newRowEntry == null)
    {
      _newRowEntry = createNGetNewVH();
    }

    return _newRowEntry;
  }

  /**
   * Unlike getCollection, this always reloads, and it lets exceptions from the load propagate.
   */
  @Override
  protected List<ConsoleValueObject> initializeTableData() throws Exception
  {
    _initializeVirtualHostTableData();
    return _result;
  }

  @Override
  protected void commitCreate() throws Exception
  {
    try
    {
      VirtualHostTableBean newEntry = _newRowEntry;
      if (newEntry == null)
        return;
      WLSModelContext context = getWLSModelContext();
      WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);

      // Only the name is passed to createVirtualHost; the table is then reloaded so the new host
      // appears. Failures are logged at WARNING and rethrown.
      domainMBean.invokeOperationMBean("createVirtualHost", newEntry.getName()/* vh-name */);
      _initializeVirtualHostTableData();
    }
    catch (Exception e)
    {
      LOG.warning("Exception occurs while creating the Virtual Host", e);
      throw e;
    }
  }

  @Override
  protected void doDeletion(ObjectName componentMBean) throws Exception
  {
    try
    {
      // A null ObjectName returns without changing anything or reloading.
      if (componentMBean == null)
        return;
      WLSModelContext context = getWLSModelContext();
      WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);

      // remove all references to the virtual host
      JMXMBeanUtils.removeReferences(context, componentMBean);

      // destroyVirtualHost runs only after removeReferences has cleared references to the host,
      // and the table is reloaded afterward.
      domainMBean.invokeOperation("destroyVirtualHost", componentMBean);

      _initializeVirtualHostTableData();
    }
    catch (Exception e)
    {
      LOG.warning("Exception occurs while deleting the Virtual Host", e);
      throw e;
    }
  }
}
