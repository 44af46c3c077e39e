/*
 * Builds the rows of a console table of WTC servers in a WebLogic domain, and creates and deletes
 * WTC servers through the domain's edit MBean connection. initializeTableData rebuilds the list
 * from the domain's WTCServers attribute. At domain scope it keeps every server; at server scope
 * it keeps only those targeted to the current server. Each row gets a handle, a name when that
 * column is visible, whether the server has targets, and a count of matching sessions read from
 * the runtime of each targeted server. beginCreate or getNewWtcBean prepares a pending row with a
 * generated name, commitCreate passes it to createWTCServer, and both commitCreate and doDeletion
 * rebuild the list afterwards.
 */
package oracle.sysman.as.wlsc.model.wtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.wtc.gwt.DSessConnInfo;

public class WTCServerTableModelBean extends BaseTableTxModelBean
{

  private static final Logger LOG = Logger.getLogger(WTCServerTableModelBean.class, "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
  public static final String BEAN_NAME = "viewScope.as_wlsc_wtc_WTCServerTableModelBean";
  /**
   * Cached table rows; null until _initializeWTCServersTableData fills it, and reset to null by
   * initializeData.
   */
  private List<ConsoleValueObject> _wtcServersList = null;
  /**
   * Pending row for a create, set by beginCreate or getNewWtcBean and read by commitCreate.
   */
  private WTCServerTableBean _newRowEntry;
  /**
   * Base pattern for isUniqueName; the name "x" gives the query "com.bea:Type=WTCServer,Name=x,*".
   */
  private static String WTC_QUERY = "com.bea:Type=WTCServer";

  @Override
  public void initializeData()
  {
    super.initializeData();
    // Dropping the cached rows after the superclass reset keeps stale rows from being shown.
    _wtcServersList = null;
  }

  @Override
  protected List<ConsoleValueObject> initializeTableData() throws Exception
  {

    // The rows are rebuilt on every call; on failure an EMSystemException is thrown instead of
    // returning.
    _initializeWTCServersTableData();
    return _wtcServersList;
  }

  private void _initializeWTCServersTableData()
  {

    try
    {
      WLSModelContext context = getWLSModelContext();
      WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);
      // Both connections are wrapped in bulk wrappers and installed on the shared context before
      // any MBean attributes are read below.
      BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
      BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());
      context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
      context.setDomainEditMBeanServerConnection(bulkEditConn);

      WLSMBeanWrapper[] wtcServerMBeans = domainMBean.getAttributeMBeanArray("WTCServers");
      ArrayList<WLSMBeanWrapper> wtcServerMBeansList = new ArrayList<WLSMBeanWrapper>();

      // If the scope is neither domain nor server, no WTC server is kept and the table comes out
      // empty.
      for (int i = 0; i < wtcServerMBeans.length; i++) // This is the WTCServers Available in the Domain.
      {
        // Now, We need to find out WTCServers configured  for our MS OR all servers (Specific to Domain/Server Level)
        // If the scope is at Domain level, all available WTCServers are needed.
        if (isDomainScope())
        {
          wtcServerMBeansList.add(wtcServerMBeans[i]);
        }

        // If the scope is at Server/Var level, we need to add the those which are targeted to current server.
        else if (isServerScope())
        {
          // Find out whether the current wtcserver mbean is targeted to our server.

          String msName = WLSUtils.extractDisplayName(getTargetName());
          // A server is kept only when it is targeted to the display name taken from the current
          // target name.
          if (JMXDeploymentUtils.isResourceTargetedTo(wtcServerMBeans[i], msName))
          {
            wtcServerMBeansList.add(wtcServerMBeans[i]);
          }
        }
      }


      // Now, We have collected the WTCServers in the current scope.
      _wtcServersList = new ArrayList<ConsoleValueObject>(wtcServerMBeansList.size());
      for (int i = 0; i < wtcServerMBeansList.size(); i++)
      {
        WLSMBeanWrapper wtcServerMBean = wtcServerMBeansList.get(i);

        WTCServerTableBean tableBean = new WTCServerTableBean();
        tableBean.setHandle(new JMXHandle(wtcServerMBean.getObjectName()));
        // The visibility check uses "Name" here, while the sort below checks "name".
        if (isVisibleColumn("Name"))
        {
          tableBean.setName(wtcServerMBean.getName());
        }
        // Deployed means the server has at least one target.
        tableBean.setDeployed(isTargetted(wtcServerMBean));
        int count = getActiveConnectionCount(wtcServerMBean);
        tableBean.setActiveConnections(count);
        // For example, a count of 2 marks the row active, and a count of 0 leaves it inactive.
        tableBean.setActive(count > 0);
        _wtcServersList.add(tableBean);
      }
    }

    catch (Exception e)
    {
      // Any failure is wrapped with the original message used for both localized texts, so the
      // sort below is skipped.
      throw new EMSystemException(MessageType.ERROR,
                                  new LocalizedMessage(e.getMessage()),
                                  new LocalizedMessage(e.getMessage()),
                                  e);
    }

    // Sorting happens only when the name column is visible; otherwise rows keep the domain's
    // order.
    if (isVisibleColumn("name"))
    {
      Collections.sort(_wtcServersList,
                       ConsoleBeanComparator.getInstance(1, "name"));
    }
  }

  /**
   * Returns true when getTargets yields a non-null, non-empty array, and false for null or an
   * empty array.
   */
  private boolean isTargetted(WLSMBeanWrapper wtcServerMBean) throws Exception
  {
    WLSMBeanWrapper[] targets = wtcServerMBean.getTargets();
    if (targets != null && targets.length > 0)
    {
      return true;
    }
    return false;
  }

  /**
   * A session is local-related when its local access point id equals the AccessPointId of one of
   * this server's WTCLocalTuxDoms; a null or blank id returns false without reading the MBeans.
   */
  private boolean isLocalRelated(WLSMBeanWrapper wtcServerMBean,
                                 DSessConnInfo sessionInfo) throws Exception
  {
    String localPointID = sessionInfo.getLocalAccessPointId();
    if (isEmptyString(localPointID))
    {
      return false;
    }
    WLSMBeanWrapper[] locals = wtcServerMBean.getAttributeMBeanArray("WTCLocalTuxDoms");
    for (int i = 0; i < locals.length; i++)
    {
      if (localPointID.equals(locals[i].getAttribute("AccessPointId")))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Mirrors isLocalRelated, matching the session's remote access point id against the
   * AccessPointId of each WTCRemoteTuxDoms entry.
   */
  private boolean isRemoteRelated(WLSMBeanWrapper wtcServerMBean,
                                  DSessConnInfo sessionInfo) throws Exception
  {
    String remotePointID = sessionInfo.getRemoteAccessPointId();
    if (isEmptyString(remotePointID))
    {
      return false;
    }
    WLSMBeanWrapper[] remotes = wtcServerMBean.getAttributeMBeanArray("WTCRemoteTuxDoms");
    for (int i = 0; i < remotes.length; i++)
    {
      if (remotePointID.equals(remotes[i].getAttribute("AccessPointId")))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Counts sessions across every target that is a ServerMBean; other target types are skipped. For
   * each server it finds the runtime by name, reads WTCRuntime, calls listConnectionsConfigured
   * and keeps sessions whose local and remote ends both belong to this WTC server. For example,
   * two servers with 3 and 1 matching sessions give 4.
   */
  private int getActiveConnectionCount(WLSMBeanWrapper wtcServerMBean) throws Exception
  {
    // The list is only used for its size.
    ArrayList sessions = new ArrayList();
    WLSModelContext context = getWLSModelContext();
    WLSMBeanWrapper[] targetMBeans = wtcServerMBean.getTargets();
    for (int t = 0; t < targetMBeans.length; t++)
    {
      if (targetMBeans[t].isInstanceOf("weblogic.management.configuration.ServerMBean"))
      {
        // Get the current server runtime MBean,
        WLSMBeanWrapper serverRuntimeMBean;
        WLSMBeanWrapper wtcRuntimeMBean = null;
        try
        {
          serverRuntimeMBean =
            JMXMBeanUtils.getServerRuntimeMBean(context, targetMBeans[t].getName());
        }
        catch (InstanceNotFoundException e)
        {
          // A missing server runtime, such as that of a shut down server, adds no sessions, as
          // does a missing WTC runtime below.
          continue;
        }
        // A RuntimeException while reading WTCRuntime leaves wtcRuntimeMBean null, so that server
        // adds no sessions.
        try
        {
          if (serverRuntimeMBean != null)
          {
            wtcRuntimeMBean = serverRuntimeMBean.getAttributeMBean("WTCRuntime");
          }
        }
        catch (RuntimeException e)
        {
          // a missing WTC runtime is ignored
        }
        if (wtcRuntimeMBean != null)
        {
          // Getting All sessions active flowing between localtuxdoms and respective remotetuxdoms.
          DSessConnInfo[] sessionInfo =
            (DSessConnInfo [])wtcRuntimeMBean.invokeOperation("listConnectionsConfigured");
          // Need to Save active Connections count
          for (int s = 0; s < sessionInfo.length; s++)
          {
            // Both ends must match; when the local check fails, && skips the remote lookup.
            if (isLocalRelated(wtcServerMBean, sessionInfo[s]) &&
                isRemoteRelated(wtcServerMBean, sessionInfo[s]))
            {
              sessions.add(sessionInfo[s]);
            }
          }
        }
      }
    }
    return sessions.size();
  }

  /**
   * Null, empty and whitespace-only strings such as "  " all count as empty.
   */
  private boolean isEmptyString(String remotePointID)
  {
    return (remotePointID == null || remotePointID.trim().length() == 0);
  }

  /**
   * Always replaces any pending row with a fresh one carrying a generated name.
   */
  public WTCServerTableBean beginCreate()
  {
    _newRowEntry = createNGetNewWtc();
    return _newRowEntry;
  }

  private WTCServerTableBean createNGetNewWtc()
  {
    WTCServerTableBean newWtc = new WTCServerTableBean();
    newWtc.setName(getUniqueName());
    return newWtc;
  }

  /**
   * The name is built by the base class from a seed message key; the isUniqueName override below
   * supplies the duplicate check for WTC servers.
   */
  protected String getUniqueName()
  {
    return super.getUniqueName("wtcserver.create.wtcname.seed",
                               "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
  }

  @Override
  protected boolean isUniqueName(String name)
  {
    try
    {
      // The name goes into the pattern as given, so a name that makes an invalid ObjectName throws
      // and falls into the catch below.
      ObjectName query = new ObjectName(WTC_QUERY + ",Name=" + name + ",*");
      Set<ObjectName> beans = getEditMBeanConnection().queryNames(query, null);
      // The name counts as unique when no edit MBean matches the query.
      return (beans == null || beans.size() == 0) ? true : false;
    }
    catch (Exception e)
    {
      LOG.warning("Exception occured", e);
      // After any exception the name is logged and treated as unique.
      return true;
    }
  }

  /**
   * Returns the localized duplicate message for a taken name, or null when the name is accepted.
   */
  public String validateNameField(String name)
  {
    if (!isUniqueName(name))
    {
      return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                 "wtcserver.create.validate.duplicate.message");
    }
    return null;
  }

  /**
   * Unlike beginCreate, this keeps an existing pending row and only creates one when none exists.
   */
  public WTCServerTableBean getNewWtcBean()
  {
    if (_newRowEntry == null)
    {
      _newRowEntry = createNGetNewWtc();
    }
    return _newRowEntry;
  }

  @Override
  protected void commitCreate() throws Exception
  {
    try
    {
      WTCServerTableBean newEntry = _newRowEntry;
      // With no pending row, nothing is created and the table is not refreshed.
      if (newEntry == null)
      {
        return;
      }

      // The domain's ObjectName is rebound to the plain edit connection, which also replaces any
      // bulk wrapper on the context, so the create goes straight to the edit server.
      WLSModelContext context = getWLSModelContext();
      ObjectName domainMBeanName = JMXMBeanUtils.getDomainMBean(context).getObjectName();
      MBeanServerConnection editConn = getEditMBeanConnection();
      context.setDomainEditMBeanServerConnection(editConn);
      WLSMBeanWrapper domainMBean = new WLSMBeanWrapper(editConn, domainMBeanName);

      domainMBean.invokeOperationMBean("createWTCServer", newEntry.getName());

      // refresh the table
      _initializeWTCServersTableData();
    }
    catch (Exception e)
    {
      LOG.warning("Exception occurs while creating WTC Server", e);
      // The failure is logged and rethrown, so the refresh is skipped and the caller sees the
      // error.
      throw e;
    }

  }

  @Override
  protected void doDeletion(ObjectName componentMBean) throws Exception
  {
    try
    {
      // A null MBean name is a no-op and skips the refresh.
      if (componentMBean == null)
      {
        return;
      }

      WLSModelContext context = getWLSModelContext();
      ObjectName domainMBeanName = JMXMBeanUtils.getDomainMBean(context).getObjectName();
      MBeanServerConnection editConn = getEditMBeanConnection();
      context.setDomainEditMBeanServerConnection(editConn);
      WLSMBeanWrapper domainMBean = new WLSMBeanWrapper(editConn, domainMBeanName);
      // References to the component are removed through JMXMBeanUtils before the domain's
      // destroyWTCServer operation is invoked.
      JMXMBeanUtils.removeReferences(context, componentMBean);
      domainMBean.invokeOperation("destroyWTCServer", componentMBean);

      // refresh the table
      _initializeWTCServersTableData();
    }
    catch (Exception e)
    {
      LOG.warning("Exception occurs while deleting WTC Server", e);
      throw e;
    }

  }


}
