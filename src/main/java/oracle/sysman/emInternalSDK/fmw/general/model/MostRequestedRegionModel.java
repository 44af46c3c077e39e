package oracle.sysman.emInternalSDK.fmw.general.model;

import java.text.MessageFormat;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.SDKUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMApplicationExceptionMessage;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.util.tgt.TargetUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.rsc.EMASMsg;

/**
 * Model for Most Requested region of the general FMW homepage for composites including WebLogic and
 *  Fusion Apps applications.
 */
public class MostRequestedRegionModel extends EMASObject
{
  /** Log object. */
  private static Logger s_log =
    Logger.getLogger(MostRequestedRegionModel.class);

  /** Value indicating whether the "Status/Dependency" column should be hidden. */
  private boolean m_hideDependencyCol = false;

  /** Data duration value. Used for fetching the most requested servlets/webservices data. */
  private MetricUtil.Duration m_duration = (EMServletUtil.isEMRepositoryless() ? MetricUtil.Duration.REALTIME : MetricUtil.Duration.ONE_DAY);

  /** Localization bundle. */
  private ResourceBundle m_bundle;

  /**
   * Set per target type in initializeData: true for managed server, partition and system targets.
   */
  private boolean m_hasAppName = false;

  /** Value indicating whether the Server Name is to be displayed. */
  private boolean m_showServerName = false;

  /** Value indicating whether the Partition is to be displayed. */
  private boolean m_showPartitionName = false;

  /**
   * Chosen by target type in initializeData. It stays null for unsupported types.
   */
  private MostRequestedRegionData m_mostRequestData;

  /**
   * List of most requested servlets, populated at first request.
   */
  private List<MostRequestedRegionInfoServlet> m_listMostRequestedServlets;

  /**
   * Filled lazily by getJrfWebServices. It stays null until then, or if the fetch failed.
   */
  private List<MostRequestedRegionInfoJRFWS> m_listMostRequestedJRFWS;

  private List<MostRequestedRegionInfoWS> m_listMostRequestedWS;

  private List<MostRequestedRegionInfoJaxRs> m_listMostRequestedJaxRs;

  /** Flag indicating whether the data has been fetched. */
  private boolean m_fetchedData = false;

  /**
   * Set before the fetch is attempted, so a failed JRF fetch is not repeated.
   */
  private boolean m_fetchedJrfWSData = false;

  /** Flag indicating whether the data has been fetched. */
  private boolean m_fetchedWSData = false;

  /**
   * Set before the fetch is attempted, so a failed JAX-RS fetch is not repeated.
   */
  private boolean m_fetchedJaxRsData = false;

  /** The text value to show if the Servlets table is empty. */
  private String m_servletsEmptyText;

  /** The text value to show if the Web Services table is empty. */
  private String m_webServicesEmptyText;

  /** Shared data bean value - used to pass the fetched most requested servlets data to the other
   *   Most Requests regions for this target.
   */
  private MostRequestedSharedDataInterface m_sharedDataBean;

  /**
   * Initialize the model's data.
   * Depending on the target type, a specific subclass of the {@link MostRequestedRegionData} class
   *   is created to fetch the most requested servlets and web services data for the target.
   */
  @Override
  @PostConstruct
  public void initializeData()
  {
    super.initializeData();

    // The bundle is loaded before the target type checks, so getErrorText and the empty texts can
    // use it for every supported type.
    m_bundle = ResourceBundle.getBundle(EMASMsg.class.getName(), NLSUtil.getClientLocale());

    String targetType = getTargetType();
    // getTargetType() must not be null here. The order of checks matters: the system check runs
    // only after all the named types fail to match.
    if (targetType.equals("weblogic_j2eeserver"))
    {      
      // We're showing data for the managed server target - this is the easy case.
      m_mostRequestData = new MostRequestedRegionDataServer(m_duration, this);
      
      m_hasAppName = true;
      m_showPartitionName = true;
    }
    else if (targetType.equals("j2ee_application")
      || targetType.equals("j2ee_application_cluster")
      || targetType.equals("fusion_apps_j2ee_app")
      || targetType.equals("fusion_apps_cluster_app"))
    {
      // We have to use the special query fetching logic for the deployment.
      m_mostRequestData = new MostRequestedRegionDataDeployment(m_duration, this);
    }
    else if (targetType.equals("weblogic_domain_partition"))
    {
      // We have to use the special query fetching logic for the partition.
      m_mostRequestData = new MostRequestedRegionDataPartition(m_duration, this);

      m_hasAppName = true;
    }
    else if (targetType.equals("j2ee_application_partition"))
    {
      // We have to use the special query fetching logic for the partition applications.
      m_mostRequestData = new MostRequestedRegionDataPartitionApp(m_duration, this);
      
      m_hasAppName = false;
    }
    else if (TargetUtil.isSystem((HttpServletRequest)AdfUtil.servletRequest(), targetType))
    {
      // We have to use the special query fetching logic for the system.
      m_mostRequestData = new MostRequestedRegionDataSystem(m_duration, this);

      m_hasAppName = true;
      m_showServerName = true;
    }      
    else
    {
      // Not a target type for which we support the most requested servlets and webservice data -
      //   do nothing here.
      return;
    }

    // Reset every cache and fetch flag so a repeated initialization fetches fresh data instead of
    // returning lists from the earlier run.
    m_listMostRequestedServlets = null;
    m_listMostRequestedWS = null;
    m_listMostRequestedJaxRs = null;
    m_listMostRequestedJRFWS = null;
    m_fetchedData = false;
    m_fetchedJrfWSData = false;
    m_fetchedWSData = false;
    m_fetchedJaxRsData = false;

    // Initialize the empty text to "no data" text - to be reset later to the error text
    //   if an error occurs.
    m_servletsEmptyText = m_bundle.getString("NO_SERVLETS");
    m_webServicesEmptyText = m_bundle.getString("NO_WEB_SERVICES");

    // If our shared data bean is set, fetch the most requested servlets data now
    //   and pass it to the bean.
    if (null != m_sharedDataBean)
      m_sharedDataBean.setMostRequestedServlets(getServlets());
  }
  
  /**
   * Get the displayable error text string for the passed error prefix string and exception.
   * @param errorPrefix The error prefix to use as the base error text.
   * @param t An exception to include in the empty text.
   * @return The displayable error text string.
   */
  private String getErrorText(String errorPrefix, Throwable t)
  {
    // If the exception has no message, its toString() is used, so the detail part is never blank.
    String exceptionText = t.getMessage();
    if (SDKUtil.isEmpty(exceptionText))
      exceptionText = t.toString();
    
    // Try to get a localized exception message.
    LocalizedMessage conciseMsg = null;
    // A localized concise message, when present and not empty, replaces the raw exception text.
    if (t instanceof EMApplicationException)
    {
      EMApplicationExceptionMessage msg = ((EMApplicationException)t).getExceptionMessage();
      if (null != msg)
        conciseMsg = msg.getConciseMessage();
    }
    else if (t instanceof EMSystemException)
    {
      conciseMsg = ((EMSystemException)t).getConciseMessage();
    }

    if (null != conciseMsg)
    {
      String conciseTxt = SDKUtil.getMessage(conciseMsg);
      if (!SDKUtil.isEmpty(conciseTxt))
        exceptionText = conciseTxt;
    }       
    // ERROR_WITH_DETAIL takes the prefix as {0} and the exception text as {1}.
    return MessageFormat.format(m_bundle.getString("ERROR_WITH_DETAIL"), errorPrefix, exceptionText);
  }

  /**
   * Get the list of most requested servlet data for our target.
   * @return The list of the most requested servlet data for our target.
   */
  public List<MostRequestedRegionInfoServlet> getServlets()
  {
    // Fetch at most once. The flag is set before the call, so a thrown error is not retried on
    // later calls. The list then stays null, and the empty text carries the error.
    if (null == m_listMostRequestedServlets && !m_fetchedData)
    {
      try
      {
        m_fetchedData = true;
        m_listMostRequestedServlets = m_mostRequestData.getServletData();
      }
      catch (Throwable t)
      {
        // The servlet error text always starts from the plain NO_SERVLETS text, so repeated errors
        // never nest.
        m_servletsEmptyText = getErrorText(m_bundle.getString("NO_SERVLETS"), t);
        s_log.severe("Error getting Most Requested region Servlets for target: " +
          getTargetName(), t);
      }
    }
    return m_listMostRequestedServlets;
  }

  public List<MostRequestedRegionInfoJRFWS> getJrfWebServices()
  {
    if (null == m_listMostRequestedJRFWS && !m_fetchedJrfWSData)
    {
      try
      {
        m_fetchedJrfWSData = true;
        m_listMostRequestedJRFWS = m_mostRequestData.getJRFWebserviceData();
      }
      catch (Throwable t)
      {
        // This builds on the current web services empty text, which the WS and JaxRs fetches also
        // update. Two failed fetches give ERROR_WITH_DETAIL wrapped twice, with the first error
        // inside the second.
        m_webServicesEmptyText = getErrorText(m_webServicesEmptyText, t);
        s_log.severe("Error getting Most Requested region Web Services for target: " +
          getTargetName(), t);
      }
    }
    return m_listMostRequestedJRFWS;
  }

  public int getJrfWebServicesRecordCount()
  {
    // Asking for the count triggers the lazy fetch. If the fetch fails or returns null, the count
    // is 0.
    if (null == m_listMostRequestedJRFWS)
    {
      getJrfWebServices();
      if (null == m_listMostRequestedJRFWS)
        return 0;
    }
    return m_listMostRequestedJRFWS.size();
  }

  /**
   * Get the list of most requested web services data for our target.
   * @return The list of the most requested web services data for our target.
   */
  public List<MostRequestedRegionInfoWS> getWebServices()
  {
    if (null == m_listMostRequestedWS && !m_fetchedWSData)
    {
      try
      {
        m_fetchedWSData = true;
        m_listMostRequestedWS = m_mostRequestData.getWebserviceData();
      }
      catch (Throwable t)
      {
        m_webServicesEmptyText = getErrorText(m_webServicesEmptyText, t);
        s_log.severe("Error getting Most Requested region Web Services for target: " +
          getTargetName(), t);
      }
    }
    return m_listMostRequestedWS;
  }

  public int getWebServicesRecordCount()
  {
    if (null == m_listMostRequestedWS)
    {
      getWebServices();
      if (null == m_listMostRequestedWS)
        return 0;
    }
    return m_listMostRequestedWS.size();
  }

  public List<MostRequestedRegionInfoJaxRs> getJaxRsServices()
  {

    if (null == m_listMostRequestedJaxRs && !m_fetchedJaxRsData)
    {
      try
      {
        m_fetchedJaxRsData = true;
        m_listMostRequestedJaxRs = m_mostRequestData.getJaxRsSrviceData();
      }
      catch (Throwable t)
      {
        m_webServicesEmptyText = getErrorText(m_webServicesEmptyText, t);
        s_log.severe("Error getting Most Requested region Web Services for target: " +
          getTargetName(), t);
      }
    }
    return m_listMostRequestedJaxRs;
  }

  public int getJaxRsServicesRecordCount()
  {
    if (null == m_listMostRequestedJaxRs)
    {
      getJaxRsServices();
      if (null == m_listMostRequestedJaxRs)
        return 0;
    }
    return m_listMostRequestedJaxRs.size();
  }

  public boolean getIsJRFWebServices()
  {
    // In repositoryless mode, for anything other than a managed server target, the answer comes
    // from MBean lookups. Otherwise it is always true.
    if (EMServletUtil.isEMRepositoryless() && !"weblogic_j2eeserver".equals(getTargetType()))
    {
      return isJRFWebService(this);
    }
    else
      return true;
  }

  public boolean getIsWeblogicWebServices()
  {
    if (EMServletUtil.isEMRepositoryless() && !"weblogic_j2eeserver".equals(getTargetType()))
    {
      return isWeblogicWebService(this);
    }
    else
      return true;
  }

  /**
   * Should the "App Name" column be shown in the most requested servlets table ?
   * We show it if we're displaying the most requested servlets on a weblogic_j2eeserver,
   *   weblogic_domain_partition or system target.
   * @return true if the "App Name" column should be shown in the most requested servlets table.
   */
  public boolean getHasAppName()
  {
    return m_hasAppName;
  }
 

 /**
   * Get the text value to show for an empty Servlet table.
   * @return The text value to show for an empty Servlet table.
   */
  public String getServletsEmptyText()
  {
    return m_servletsEmptyText;
  }

  /**
   * Get the text value to show for an empty Web Services table.
   * @return The text value to show for an empty Web Services table.
   */
  public String getWebServicesEmptyText()
  {
    return m_webServicesEmptyText;
  }

  /**
   * Set the value indicating whether the "Status/Dependency" column should be hidden.  The passed
   *   in string value must be a valid Boolean string, for example "true" or "false", otherwise
   *   the value will be set to false.
   * @param hideDependencyCol The value indicating whether the "Status/Dependency" column should
   *   be hidden.
   */
  public void setHideDependencyCol(String hideDependencyCol)
  {
    // A null or empty value leaves the current setting, which defaults to false. Any other text
    // except "true" (in any case) sets false.
    if (SDKUtil.isEmpty(hideDependencyCol))
      return;

    try
    {
      m_hideDependencyCol = Boolean.parseBoolean(hideDependencyCol);
    }
    catch (Exception e)
    {
      if (s_log.isFinestEnabled())
        s_log.finest("Error parsing Most Requested region parameter HideDependencyCol, value specified is: " +
          hideDependencyCol, e);
    }
  }

  /**
   * Get the value indicating whether the "Status/Dependency" column should be hidden.
   * @return The value indicating whether the "Status/Dependency" column should be hidden.
   */
  public boolean getShouldHideDependencyCol()
  {
    return m_hideDependencyCol;
  }

  /**
   * Checks run in this order: a managed server target is always true, and repository mode is true
   * without a lookup. Otherwise it is true if either the WseePortRuntime query or the
   * WebServicePortConfig query under the Application key finds any MBean.
   */
  public static final boolean isWeblogicWebService(EMASObject emas)
  {
    Set<ObjectName> s = null;

    // It has to be a WebService application, because it is present in weblogic_j2eeserver target.
    if (emas.getTargetType().equals("weblogic_j2eeserver"))
    {
      return true;
    }

    // The MBean lookup is only done in repositoryless mode.
    if (!EMServletUtil.isEMRepositoryless())
    {
      return true;
    }

    // If the target lookup fails, these names come back empty and are inserted into the query
    // patterns as they are.
    String appRuntimeName = getAppRuntimeNameForJeeAppTarget(emas.getTargetType(), emas.getTargetName());
    String serverName = getServerNameForJeeAppTarget(emas.getTargetType(), emas.getTargetName());

    String queryString = "com.bea:ServerRuntime=" + serverName + ",ApplicationRuntime=" + appRuntimeName +
      ",Type=WseePortRuntime,*";

    s = queryNames(emas.getMasConn(), queryString);
    if (s.size() > 0)
    {
      return true;
    }

    queryString = "oracle.j2ee.config:Application=" + appRuntimeName
      + ",type=WebServicesConfig.WebServiceConfig.WebServicePortConfig,wsconfigtype=WebServicePortConfig,*";
    s = queryNames(emas.getMasConn(), queryString);
    if (s.size() > 0)
    {
      return true;
    }

    return false;
  }

  /**
   * Unlike the EMASObject overload, this runs the MBean queries whatever the mode. The caller
   * supplies the connection.
   */
  public static final boolean isWeblogicWebService(String targetName, String targetType, MBeanServerConnection conn)
  {
    Set<ObjectName> s = null;

    // It has to be a WebService application, because it is present in weblogic_j2eeserver target.
    if (targetType.equals("weblogic_j2eeserver"))
    {
      return true;
    }

    String appRuntimeName = getAppRuntimeNameForJeeAppTarget(targetType, targetName);
    String serverName = getServerNameForJeeAppTarget(targetType, targetName);

    String queryString = "com.bea:ServerRuntime=" + serverName + ",ApplicationRuntime=" + appRuntimeName +
      ",Type=WseePortRuntime,*";

    s = queryNames(conn, queryString);
    if (s.size() > 0)
    {
      return true;
    }

    queryString = "oracle.j2ee.config:Application=" + appRuntimeName
      + ",type=WebServicesConfig.WebServiceConfig.WebServicePortConfig,wsconfigtype=WebServicePortConfig,*";
    s = queryNames(conn, queryString);
    if (s.size() > 0)
    {
      return true;
    }

    return false;
  }

  /**
   * This returns the Name key of the target's RuntimeObjectName property. It returns null when
   * that name has no Name key, and "" when the target, the property or the ObjectName parse fails.
   */
  public static String getAppRuntimeNameForJeeAppTarget(String targeType, String targetName)
  {
    TargetInstance inst = null;
    String appName = null;
    try
    {
      inst = TargetManager.getInstance().getTargetInfo(targetName, targeType);
      String runtimeObjectName = inst.getProperties().getValue("RuntimeObjectName");

      ObjectName runtimeObject = new ObjectName(runtimeObjectName);
      appName = runtimeObject.getKeyProperty("Name");
      return appName;
    }
    catch (Exception e)
    {
      s_log.info("Not able to get application name for target " + targetName, new Object[] { e });
    }

    return "";
  }

  /**
   * This returns the ServerNames property unchanged, or "" if the lookup fails.
   */
  public static String getServerNameForJeeAppTarget(String targeType, String targetName)
  {
    TargetInstance inst = null;
    String serverName = null;
    try
    {
      inst = TargetManager.getInstance().getTargetInfo(targetName, targeType);
      serverName = inst.getProperties().getValue("ServerNames");
      return serverName;
    }
    catch (Exception e)
    {
      s_log.severe("Not able to get server name for target" + targetName, e);
    }

    return "";
  }

  /**
   * This never returns null. A null connection, a malformed pattern, a query error or no match all
   * give an empty set, so callers can call size() directly.
   */
  public static Set<ObjectName> queryNames(MBeanServerConnection conn, String queryString)
  {
    ObjectName queryObjName = null;
    Set<ObjectName> s = null;

    if (conn == null)
    {
      s_log.severe("Connection is null.", new Object[0]);
      return new TreeSet<ObjectName>();
    }

    try
    {
      queryObjName = new ObjectName(queryString);
      // A null query means no extra filter. The trailing ",*" in the patterns matches MBeans with
      // any further key properties.
      s = conn.queryNames(queryObjName, null);
      if (s == null || s.size() == 0)
        return new TreeSet<ObjectName>();
    }
    catch (Exception e)
    {
      s_log.fine("Instance not found with this query:" + queryString, e);
      return new TreeSet<ObjectName>();
    }

    return s;
  }
  
  /**
   * This tries the J2EEApplication key first, then the Application key, with the same port-config
   * type in both. It is true if either query matches.
   */
  public static final boolean isJRFWebService(EMASObject emas)
  {
    Set<ObjectName> s = null;
    
    // It has to be a WebService application, because it is present in weblogic_j2eeserver target.
    if (emas.getTargetType().equals("weblogic_j2eeserver"))
    {
      return true;
    }
    
    // The MBean lookup is only done in repositoryless mode.
    if (!EMServletUtil.isEMRepositoryless())
    {
      return true;
    }
    
    String appRuntimeName = getAppRuntimeNameForJeeAppTarget(emas.getTargetType(), emas.getTargetName());
    
    String queryString = "oracle.j2ee.config:J2EEApplication=" + appRuntimeName
                         + ",type=WebServicesConfig.WebServiceConfig.WebServicePortConfig,wsconfigtype=WebServicePortConfig,*";
    
    s = queryNames(emas.getMasConn(), queryString);
    if (s.size() > 0)
    {
      return true;
    }
    
    queryString = "oracle.j2ee.config:Application=" + appRuntimeName
                  + ",type=WebServicesConfig.WebServiceConfig.WebServicePortConfig,wsconfigtype=WebServicePortConfig,*";
    s = queryNames(emas.getMasConn(), queryString);
    if (s.size() > 0)
    {
      return true;
    }
    
    return false;
  }
  
  /**
   * Set the value indicating whether the Server Name is to be shown.
   * @param showServerName The value indicating whether the Server Name is to be shown.
   */
  public void setShowServerName(boolean showServerName)
  {
    m_showServerName = showServerName;
  }

  /**
   * Get the value indicating whether the Server Name is to be shown.
   * @return The value indicating whether the Server Name is to be shown.
   */
  public boolean isShowServerName()
  {
    return m_showServerName;
  }

  /**
   * Set the value indicating whether the Partition is to be shown.
   * @param showPartitionName The value indicating whether the Partition is to be shown.
   */
  public void setShowPartitionName(boolean showPartitionName)
  {
    m_showPartitionName = showPartitionName;
  }

  /**
   * Get the value indicating whether the Partition is to be shown.
   * @return The value indicating whether the Partition is to be shown.
   */
  public boolean isShowPartitionName()
  {
    return m_showPartitionName;
  }
  
  /**
   * Get the shared data bean.
   * @return The shared data bean.
   */
  public MostRequestedSharedDataInterface getSharedDataBean()
  {
    return m_sharedDataBean;
  }

  /**
   * Set the shared data bean.
   * @param sharedDataBean The shared data bean.
   */
  public void setSharedDataBean(MostRequestedSharedDataInterface sharedDataBean)
  {
    m_sharedDataBean = sharedDataBean;
  }

}
