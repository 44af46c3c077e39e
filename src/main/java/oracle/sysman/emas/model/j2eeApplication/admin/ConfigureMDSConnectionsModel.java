/*
 * Backs a page that shows and manages the MDS metadata repositories of a deployed application over
 * a JMX connection. initializeData picks a server-specific helper and uses it to find the
 * application's MDS configuration and runtime MBeans. It then reads the application repository
 * connection and the shared repositories from the config MBean, and derives the flags that decide
 * which page sections and buttons appear. Import, export and purge act either on the runtime MBean
 * or on a MetadataTransferManager from the helper, each wrapped in the helper's
 * doPreAction/doPostAction pair. All of them rely on m_modelHelper, m_conn and m_runtimeObjName
 * having been set by initializeData first.
 */
package oracle.sysman.emas.model.j2eeApplication.admin;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.model.SelectItem;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.TabularData;

import oracle.mds.lcm.client.MDSAppInfo;
import oracle.mds.lcm.client.MetadataTransferManager;
import oracle.mds.lcm.client.ProgressObject;
import oracle.mds.lcm.client.ProgressStatus;
import oracle.mds.lcm.client.TargetInfo;
import oracle.mds.lcm.client.TransferParameters;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.ModelUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.MessageStore;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.ProgressMessage;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.rsc.j2eeApplication.admin.AppAdminMsg;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class ConfigureMDSConnectionsModel extends EMASObject
{
  // Backing bean name for accessing this class with ADF EL
  public static final String     BEAN_NAME                              = "viewScope.emas_model_j2eeApplication_admin_ConfigureMDSConnectionsModel";
  
  /**
   * Same fully qualified name as AppAdminMsg, the class whose name initializeData passes to
   * ResourceBundle.getBundle.
   */
  public static final String     RSC_BUNDLE                             = "oracle.sysman.emas.rsc.j2eeApplication.admin.AppAdminMsg";

  private static final Logger    s_log                                  = Logger.getLogger(ConfigureMDSConnectionsModel.class);
  
  public static final String     MDS_DOMAIN_RUNTIME_MBEANNAME           = "oracle.mds.lcm:name=MDSDomainRuntime,type=MDSDomainRuntime";
  public static final String     LIST_TENANTS_OPER_NAME                 = "listTenants";
  public static final String     KEY_NAME_TENANT_ID                     = "tenantId";
  public static final String     KEY_NAME_TENANT_NAME                   = "tenantName";
  public static final String     TENANT_NAME_GLOBAL                     = "GLOBAL";
  
  /**
   * Keys read from the "Connection" composite of each repository info entry, both for the
   * application repository and for every shared one.
   */
  private static final String    REPOSITORY                             = "Repository";
  private static final String    PARTITION                              = "Partition";
  private static final String    TYPE                                   = "Type";
  private static final String    JNDI                                   = "Jndi";
  private static final String    PATH                                   = "Path";
  /**
   * Repository type labels; initializeData does not use them and tests the type against "DB"
   * ignoring case.
   */
  public static String           MDS_REPOS_TYPE_FILE                    = "File";
  public static String           MDS_REPOS_TYPE_DB                      = "DB";
  public static final String     MDS_FILE_STORE_WLS_TYPE                = "FileStore";
  public static final String     MDS_JDBC_STORE_WLS_TYPE                = "JDBCSystemResource";
  

  /**
   * Starts true, so doesMDSConfigBeanExist reports true until a locateMbeans call fails to find
   * one of the two MBeans.
   */
  private boolean                m_hasMDS                               = true;
  /**
   * Free key/value store managed only by the four ScopeParameter methods; nothing else in this
   * class reads it.
   */
  private Map<String, Object>     m_scopeParameter                       = new HashMap<String, Object>();
  private String                 m_targetRepositoryName;
  private String                 m_targetRepositoryType;
  private String                 m_targetRepositoryPartition;
  private String                 m_targetRepositoryJNDI;
  private String                 m_targetRepositoryPath;
  private String                 m_targetRepositoryTargetName;
  private ResourceBundle         m_rscBundle;
  /**
   * One map per usable shared repository, with keys PACKAGE, REPOSITORY, TYPE, PARTITION, JNDI,
   * PATH and REPOSITORY_TARGET_NAME; stays null if initializeData returns before building it.
   */
  private List<Map<String,String>>                    m_sharedRepos;
  private String                 m_targetName;
  private String                 m_targetType;
  /**
   * Built by _getModelHelper according to the server type; supplies the MBean names, the transfer
   * manager, the application name and version, and the pre/post action hooks.
   */
  private ConfigureMDSConnectionsModelHelper m_modelHelper;
  /**
   * When true, initializeData stops before building the helper, so every rendered flag keeps its
   * false default.
   */
  private boolean                m_restrictedJRF                        = false;
  private boolean                m_targetSectionRendered                = false;
  private boolean                m_sharedSectionRendered                = false;
  private boolean                m_purgeButtonRendered                  = false;
  private boolean                m_exportRendered                       = false;
  private boolean                m_importRendered                       = false;
  private boolean                m_partitionAppInDomainContext          = false;
  private String                 m_configMBeanName;
  private String                 m_runtimeMBeanName;
  private ObjectName             m_mdsCfgObjName;
  private ObjectName             m_runtimeObjName;
  /**
   * Keeps its default of true if reading the runtime MBean's MultiTenantEnabled attribute fails.
   */
  private boolean                m_isMultiTenantEnabled                 = true;
  /**
   * While null, isMultiTenantEnabled returns false and getTenantNameSelectOptions returns null.
   */
  private List<String>           m_existingTenantNames                  = null;
  private boolean                m_isJUnit                              = false;
  /**
   * Captured once in initializeData; the transfer and purge methods use this connection rather
   * than calling getMasConn again.
   */
  private MBeanServerConnection  m_conn;

  @Override
  public void initializeData()
  {
    // Loaded before the connection check, so the localized messages used later by
    // existsMDSConfigBean and the transfer methods can be read even when initialization ends
    // early.
    m_rscBundle = ResourceBundle.getBundle(AppAdminMsg.class.getName(), getLocale());
    s_log.fine("From MDS initializeData");
    // A null connection leaves every field as it was, m_hasMDS included.
    MBeanServerConnection conn = m_conn = getMasConn();
    if (conn == null)
      return;

    // Reset on every initialization so that a failed lookup from an earlier call does not persist.
    m_hasMDS = true;

    // Falls back to the current target instance when no target name or type was set on the model.
    m_targetName = getTargetName();
    if (m_targetName == null)
    {
      m_targetName = TargetUtil.currentTargetInstance().getName();
    }
    m_targetType = getTargetType();
    if (m_targetType == null)
    {
      m_targetType = TargetUtil.currentTargetInstance().getType();
    }

    try
    {
      m_restrictedJRF = WLSUtils.isRestrictedJrf(m_conn);
      if (m_restrictedJRF)
        return;

      // The helper must exist before locateMbeans, which asks it for both MBean names.
      m_modelHelper = _getModelHelper(conn, m_targetName, m_targetType);
      if (s_log.isFineEnabled())
      {
        s_log.fine("Using model helper: " + m_modelHelper);
      }

      if (!locateMbeans(conn))
      {
        m_hasMDS = false;
        s_log.severe(m_rscBundle.getString("EM-01322"));
        return;
      }

      // Cleared first, so a missing AppMetadataRepositoryInfo or Connection composite leaves the
      // target section hidden.
      m_targetRepositoryName = null;
      CompositeData appRepoInfo = (CompositeData) conn.getAttribute(m_mdsCfgObjName, "AppMetadataRepositoryInfo");
      if (appRepoInfo != null)
      {
        CompositeData ocd = (CompositeData) appRepoInfo.get("Connection");
        if (ocd != null)
        {
          m_targetRepositoryName = (String) ocd.get(REPOSITORY);
          m_targetRepositoryType = (String) ocd.get(TYPE);
          m_targetRepositoryPartition = (String) ocd.get(PARTITION);
          m_targetRepositoryJNDI = (String) ocd.get(JNDI);
          m_targetRepositoryPath = (String) ocd.get(PATH);
        }
      }

      // Purge is only offered for DB-based repositories
      m_targetSectionRendered = (m_targetRepositoryName != null && m_targetRepositoryName.length() > 0);
      // Role check goes through hasPermission's four admin and configurator roles; for example a
      // type of "db" held by an Admin user qualifies.
      m_purgeButtonRendered = m_targetSectionRendered && hasPermission() && m_targetRepositoryType.equalsIgnoreCase("DB") && !m_partitionAppInDomainContext;
      // Export needs only the wider role set of hasExportPermission, which adds the operator and
      // monitor roles.
      m_exportRendered = m_targetSectionRendered && hasExportPermission();
      // getUserHasPermission runs existsMDSConfigBean, so this step asks the helper for both
      // MBeans again and overwrites the cached names.
      m_importRendered = m_targetSectionRendered && getUserHasPermission();

      m_sharedRepos = new ArrayList<Map<String,String>>();
      // An entry is kept only if it has at least one namespace, a Connection composite and a
      // repository name; only the first namespace is stored, so namespaces {"/a","/b"} give
      // PACKAGE "/a".
      CompositeData[] rcds = (CompositeData[]) conn.getAttribute(m_mdsCfgObjName, "SharedMetadataRepositoryInfo");
      if (rcds != null)
      {
        for (CompositeData rcd : rcds)
        {
          String[] namespaces = (String[]) rcd.get("Namespaces");
          CompositeData ccd = (CompositeData) rcd.get("Connection");
          if (namespaces != null && ccd != null && namespaces.length != 0)
          {
            String namespace = namespaces[0];
            String repositoryName = (String) ccd.get(REPOSITORY);
            if (repositoryName != null)
            {
              String repositoryType = (String) ccd.get(TYPE);
              String repositoryPartition = (String) ccd.get(PARTITION);
              String repositoryJNDI = (String) ccd.get(JNDI);
              String repositoryPath = (String) ccd.get(PATH);
              // Resolved eagerly for each shared repository, whereas the application repository's
              // target name is resolved lazily by getTargetRepositoryTargetName.
              String repositoryTargetName = m_modelHelper.getRepositoryTargetName(repositoryName, conn);
              
              Map<String, String> shRepo = new HashMap<String, String>();
              shRepo.put("PACKAGE", namespace);
              shRepo.put("REPOSITORY", repositoryName);
              shRepo.put("TYPE", repositoryType);
              shRepo.put("PARTITION", repositoryPartition);
              shRepo.put("JNDI", repositoryJNDI);
              shRepo.put("PATH", repositoryPath);
              shRepo.put("REPOSITORY_TARGET_NAME", repositoryTargetName);
              m_sharedRepos.add(shRepo);
            }
          }
        }
      }
      m_sharedSectionRendered = m_sharedRepos.size() > 0;
      
      // Set m_isMultiTenantEnabled
      try
      {
        // The inner try stops a failure here from reaching the outer catch, which would turn it
        // into an EMSystemException.
        m_isMultiTenantEnabled = (Boolean) conn.getAttribute(m_runtimeObjName, "MultiTenantEnabled");
      }
      catch (Exception e)
      {
        s_log.warning("Error occurs while retrieving m_isMultiTenantEnabled", e);
      }
      
      echo("success initialize data");
    }
    catch (Exception e)
    {
      s_log.severe(e.toString());
      // Any other failure after the connection is obtained becomes an EMSystemException carrying
      // INIT_TARGET_REPO_ERROR and the cause's message.
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(m_rscBundle.getString("INIT_TARGET_REPO_ERROR")), new LocalizedMessage(e.getMessage()), e);
    }
  }

  /**
   * Partition application targets get the WebLogic helper straight away. Other targets are matched
   * on their deployment server type: WebLogic gets the same helper with the partition-context
   * flag, and WebSphere gets its own helper. Any other type, or a missing instance or type, raises
   * IllegalArgumentException, which initializeData wraps in EMSystemException.
   */
  private ConfigureMDSConnectionsModelHelper _getModelHelper(MBeanServerConnection conn, String targetName, String targetType) throws Exception
  {
    TargetInstance inst = TargetUtil.getTargetInstance(targetName, targetType);
    if (inst == null)
      throw new IllegalArgumentException("No model helper created. Not able to get target instance.");

    // Check first if it is partition application
    if ("j2ee_application_partition".equals(inst.getType()))
    {
      return new WLSConfigureMDSConnectionsModelHelperImpl(conn, targetName, targetType, isPartitionContext());
    }
    
    String serverType = ModelUtil.getDeploymentServerType(inst);
    if (serverType == null)
      throw new IllegalArgumentException("No model helper created. Not able to get server type.");

    if (serverType.equals("weblogic_j2eeserver"))
    {
      return new WLSConfigureMDSConnectionsModelHelperImpl(conn, targetName, targetType, isPartitionContext());
    }
    else if (serverType.equals("websphere_j2eeserver"))
    {
      return new WASConfigureMDSConnectionsModelHelperImpl(conn, targetName, targetType);
    }
    else if (serverType.equals("jboss_j2eeserver"))
    {
      throw new IllegalArgumentException("No model helper created. Unsupported server type: "+serverType);
    }
    throw new IllegalArgumentException("No model helper created. Unsupported server type: "+serverType);
  }

  /**
   * Looks up the config MBean first, then the runtime MBean. If either is missing it sets m_hasMDS
   * false and returns false. An exception is logged and returns false without touching m_hasMDS.
   * On success the string forms of both names are cached for the getters.
   */
  private boolean locateMbeans(MBeanServerConnection conn)
  {
    try
    {
      m_mdsCfgObjName = m_modelHelper.getMDSAppConfigMBean();
      if (m_mdsCfgObjName == null)
      {
        m_hasMDS = false;
        echo("No MDS config mbean found for this application. The application does not use MDS.");
        return false;
      }

      m_runtimeObjName = m_modelHelper.getMDSAppRuntimeMBean();
      if (m_runtimeObjName == null)
      {
        m_hasMDS = false;
        echo("No MDS Runtime MBean found. The MDS runtime mbean may not be registered properly.");
        return false;
      }

      m_configMBeanName  = m_mdsCfgObjName.toString();
      m_runtimeMBeanName = m_runtimeObjName.toString();
      
      if ( s_log.isFineEnabled() )
      {
      s_log.fine("ConfigureMDSConnectionsModel configMBeanName : "+m_configMBeanName );
      s_log.fine("ConfigureMDSConnectionsModel m_runtimeMBeanName : "+m_runtimeMBeanName );
      }
      
      return true;
    }
    catch (Exception e)
    {
      s_log.severe(m_rscBundle.getString("EM-01322"));
      s_log.severe("Unexpected exception while locating mbean", e);
      return false;
    }
  }

  /**
   * Checks roles against getTargetName/getTargetType, not the fallback values stored by
   * initializeData; any exception counts as no permission.
   */
  public boolean hasPermission()
  {
    try
    {
      return WLSCheckRoleUtil.checkTargetRole(getTargetName(), getTargetType(),
              new String[] { "Admin", "Configurator", "ApplicationAdmin", "ApplicationConfigurator" });
    }
    catch (Exception e)
    {
      return false;
    }
  }
  
  /**
   * Same check as hasPermission, with Operator, Monitor and ApplicationOperator also accepted.
   */
  public boolean hasExportPermission()
  {
    try
    {
      return WLSCheckRoleUtil.checkTargetRole(getTargetName(), getTargetType(),
              new String[] { "Admin", "Configurator", "ApplicationAdmin", "ApplicationConfigurator", "Operator", "Monitor", "ApplicationOperator" });
    }
    catch (Exception e)
    {
      return false;
    }
  }

  /**
   * Takes a fresh connection and reruns locateMbeans, so it needs m_modelHelper and refreshes the
   * cached MBean names.
   */
  public boolean existsMDSConfigBean()
  {
    MBeanServerConnection conn = getMasConn();
    if (conn == null)
    {
      s_log.severe(m_rscBundle.getString("EM-01325"));
      return false;
    }
    return locateMbeans(conn);
  }

  /**
   * Returns only the cached flag; no MBean is queried.
   */
  public boolean doesMDSConfigBeanExist()
  {
    return m_hasMDS;
  }

  public String getTargetRepositoryName()
  {
    return m_targetRepositoryName;
  }

  public String getTargetRepositoryType()
  {
    return m_targetRepositoryType;
  }

  public String getTargetRepositoryPartition()
  {
    return m_targetRepositoryPartition;
  }
  
  /**
   * Resolved on first use and cached; a null result is looked up again on the next call, through a
   * fresh connection.
   */
  public String getTargetRepositoryTargetName()
  {
    if (m_targetRepositoryTargetName == null)
    {
      m_targetRepositoryTargetName = m_modelHelper.getRepositoryTargetName(m_targetRepositoryName, getMasConn());
    }
    return m_targetRepositoryTargetName;
  }

  public String getTargetRepositoryJNDI()
  {
    return m_targetRepositoryJNDI;
  }

  public String getTargetRepositoryPath()
  {
    return m_targetRepositoryPath;
  }

  /**
   * Null when initializeData returned before scanning the shared repositories.
   */
  public List<Map<String,String>> getSharedMDSRepositories()
  {
    return m_sharedRepos;
  }

  public ResourceBundle getResourceBundle()
  {
    return m_rscBundle;
  }

  /**
   * Imports an archive through the helper's MetadataTransferManager. It records success or failure
   * as a ProgressMessage under messageStoreId. On failure it returns the failure message instead
   * of throwing, so callers must check the message store for the outcome.
   */
  public String doImportTransfer(String fromArchive, String tenantName, String messageStoreId) throws Exception
  {
    MessageStore store = MessageStore.getInstance();
    try
    {
      m_modelHelper.doPreAction();
      MBeanServerConnection conn = m_conn;
      MetadataTransferManager mtm = m_modelHelper.getMetadataTransferManager(conn);
      TargetInfo target = m_modelHelper.getTargetInfo();
      MDSAppInfo mdsapp = m_modelHelper.getMDSAppInfo();

      if ( s_log.isLoggable(Level.INFO) )
      {
      echo("Start importing metadata ...");
      }
      TransferParameters params = new TransferParameters();
      ProgressObject progress = mtm.importMetadata(mdsapp, target, fromArchive, params);
      
      ProgressStatus status = progress.getStatus();
      // Read once before polling; used below as the summary when getSummaryInfo returns empty.
      String statusMsg = (status != null ? status.getMessage() : "");
      
      // Blocks the calling thread, checking twice a second, until the transfer completes or fails.
      while (!progress.isCompleted() && !progress.isFailed())
      {
        if (s_log.isFineEnabled())
        {
          s_log.fine("Importing metadata in progress... Message:" + statusMsg);
        }
        // sleep ...
        Thread.currentThread();
        Thread.sleep(500);
      }
      
      if ( s_log.isLoggable(Level.INFO))
      {
      echo("Exporting metadata ends. State: " + progress.getStatus().getState());
      }
      String suc = progress.getSuccessAttemptedDocumentsList();
      String faileds = progress.getFailedDocumentsList();
      String summaryMsg = progress.getSummaryInfo();
      // For example, an empty summary with status message "Done" yields "Done".
      summaryMsg = GeneralUtil.isEmpty(summaryMsg) ? statusMsg : summaryMsg;
      
      if ( s_log.isLoggable(Level.INFO))
      {
        if (suc != null && suc.trim().length() > 0)
        {
          echo("Documents transfered successfully: " + suc);
        }
        if (faileds != null && faileds.trim().length() > 0)
        {
          echo("Documents failed in transferring: " + faileds);
        }
      }
      
      // The failure message is the cause's message, or the summary when that is empty. It is
      // thrown so that the catch below records it as a FAILED entry.
      if (progress.isFailed())
      {
        Exception exc = progress.getException();
        if (exc != null)
        {
          String exceptionMsg = GeneralUtil.getMessage(exc);
          exceptionMsg = (GeneralUtil.isEmpty(exceptionMsg) ? summaryMsg : exceptionMsg);
          Exception ex = new Exception(exceptionMsg);
          ex.initCause(exc);
          throw ex;
        }
        else
        {
          throw new Exception(summaryMsg);
        }
      }
      ProgressMessage progMsg = new ProgressMessage();
      progMsg.setMessageStoreIdentifier(messageStoreId);
      progMsg.setTaskLifeCycle(ProgressMessage.TASK_COMPLETED);
      progMsg.setTaskStatus(ProgressMessage.STATUS_SUCCEEDED);
      progMsg.addInfo(summaryMsg);
      store.addMessage(progMsg);
      return summaryMsg;
    }
    catch (Exception e)
    {
      // Logs the failure and records a FAILED ProgressMessage; the returned text is the
      // exception's message, which may be null.
      s_log.warning("Exception occurs while importing data", e);
      s_log.severe(m_rscBundle.getString("EM-01323"));
      ProgressMessage progMsg = new ProgressMessage();
      progMsg.setMessageStoreIdentifier(messageStoreId);
      progMsg.setTaskLifeCycle(ProgressMessage.TASK_COMPLETED);
      progMsg.setTaskStatus(ProgressMessage.STATUS_FAILED);
      String message = e.getMessage();
      progMsg.addInfo(message);
      store.addMessage(progMsg);
      return message;
    }
    finally
    {
      // Runs on every path, including when doPreAction itself threw.
      m_modelHelper.doPostAction();
    }
  }

  /**
   * Same polling flow as doImportTransfer, but nothing goes to the message store and failures are
   * rethrown. The summary is returned with no fallback to the status message, so it may be null or
   * empty.
   */
  public String doExportTransfer(String toArchive, Boolean excludeBaseDirs, String tenantName) throws Exception
  {
    try
    {
      m_modelHelper.doPreAction();
      MBeanServerConnection conn = m_conn;
      MetadataTransferManager mtm = m_modelHelper.getMetadataTransferManager(conn);
      TargetInfo target = m_modelHelper.getTargetInfo();
      MDSAppInfo mdsapp = m_modelHelper.getMDSAppInfo();

      if ( s_log.isLoggable(Level.INFO))
      {
      echo("Start exporting metadata ...");
      }
      TransferParameters params = new TransferParameters();
      // One flag drives both exclusions: base documents and extended metadata are excluded
      // together or not at all.
      params.setExcludeBaseDocs(excludeBaseDirs);
      params.setExcludeExtendedMetadata(excludeBaseDirs);
      ProgressObject progress = mtm.exportMetadata(mdsapp, target, toArchive, params);
      while (!progress.isCompleted() && !progress.isFailed())
      {
        // check progress
        String message = progress.getStatus().getMessage();
        if (s_log.isFineEnabled())
        {
          s_log.fine("Exporting metadata in progress... Message:" + message);
        }

        // sleep ...
        Thread.currentThread();
        Thread.sleep(500);
      }
      if ( s_log.isLoggable(Level.INFO))
      {
      echo("Exporting metadata ends. State: " + progress.getStatus().getState());
      }
      String suc = progress.getSuccessAttemptedDocumentsList();
      String faileds = progress.getFailedDocumentsList();
      String summaryMsg = progress.getSummaryInfo();
      if (s_log.isLoggable(Level.INFO))
      {
        if (suc != null && suc.trim().length() > 0)
        {
          echo("Documents transfered successfully: " + suc);
        }
        if (faileds != null && faileds.trim().length() > 0)
        {
          echo("Documents failed in transferring: " + faileds);
        }
      }
      if (progress.isFailed())
      {
        // throw exception with summary information
        if (progress.getException() != null)
        {
          // The summary becomes the message and the transfer's exception is chained as the cause.
          Exception ex = new Exception(summaryMsg);
          ex.initCause(progress.getException());
          throw ex;
        }
        else
        {
          throw new Exception(summaryMsg);
        }
      }

      return summaryMsg;
    }
    catch (Exception e)
    {
      s_log.warning(m_rscBundle.getString("EM-01323"));
      s_log.warning("Exception occurs while exporting the data", e);
      // Rethrown after logging; the finally block still runs doPostAction.
      throw e;
    }
    finally
    {
      m_modelHelper.doPostAction();
    }
  }

  /**
   * Calls exportMetadata on the runtime MBean with 11 positional arguments. The args and sig
   * arrays must match the operation's signature exactly, so no pair may be reordered or retyped.
   * Only toDir and excludeBaseDirs vary, and excludeBaseDirs fills both the seventh and the eighth
   * slot.
   */
  public void doExport(String toDir, Boolean excludeBaseDirs, String tenantName, String messageStoreId)
  {
    Object[] args = new Object[11];
    String[] sig = new String[11];
    // i advances only on the sig assignment, so each args/sig pair shares an index; i ends at 11.
    int i = 0;
    args[i] = toDir;
    sig[i++] = String.class.getName();
    args[i] = false;
    sig[i++] = boolean.class.getName();
    args[i] = null;
    sig[i++] = String[].class.getName();
    args[i] = null;
    sig[i++] = String[].class.getName();
    args[i] = null;
    sig[i++] = String[].class.getName();
    args[i] = false;
    sig[i++] = boolean.class.getName();
    args[i] = excludeBaseDirs;
    sig[i++] = boolean.class.getName();
    args[i] = excludeBaseDirs;
    sig[i++] = boolean.class.getName();
    args[i] = false;
    sig[i++] = boolean.class.getName();
    args[i] = "";
    sig[i++] = String.class.getName();
    args[i] = "";
    sig[i++] = String.class.getName();

    MBeanServerConnection conn = m_conn;
    MessageStore store = MessageStore.getInstance();
    try
    {
      echo("exporting to location =" + toDir);
      m_modelHelper.doPreAction();
      TabularData results = (TabularData) conn.invoke(m_runtimeObjName, "exportMetadata", args, sig);
      // Result rows are looked up by their name key, and the text comes from each row's value
      // column.
      CompositeData row = results.get(new String[] { "summaryInfo" });
      String message = (String) row.get("value");
      echo("export was successful");
      CompositeData failedList = results.get(new String[] { "failedDocumentsList" });
      // A failedDocumentsList row counts as failure: the summary and the failed list are joined
      // and thrown into the catch, which records a FAILED entry.
      if (failedList != null)
      {
        String failed = (String) failedList.get("value");
        s_log.info("Part of documents are failed in exporting" + failed);
        throw new Exception(message + failed);
      }
      ProgressMessage progMsg = new ProgressMessage();
      progMsg.setMessageStoreIdentifier(messageStoreId);
      progMsg.setTaskLifeCycle(ProgressMessage.TASK_COMPLETED);
      progMsg.setTaskStatus(ProgressMessage.STATUS_SUCCEEDED);
      progMsg.addInfo(message);
      store.addMessage(progMsg);
    }
    catch (Exception e)
    {
      s_log.severe(m_rscBundle.getString("EM-01323"));
      ProgressMessage progMsg = new ProgressMessage();
      progMsg.setMessageStoreIdentifier(messageStoreId);
      progMsg.setTaskLifeCycle(ProgressMessage.TASK_COMPLETED);
      progMsg.setTaskStatus(ProgressMessage.STATUS_FAILED);
      progMsg.addInfo(e.getMessage());
      store.addMessage(progMsg);
      // Resolves to the echo(Exception) overload, so the full stack trace is logged.
      echo(e);
    }
    finally
    {
      m_modelHelper.doPostAction();
    }
  }

  /**
   * Calls importMetadata on the runtime MBean with 8 positional arguments that must match its
   * signature; only fromDir varies. If a failedDocumentsList row is present, the failed list is
   * logged and the thrown message holds only the summary.
   */
  public void doImport(String fromDir, String tenantName, String messageStoreId)
  {
    // Arguments and signature of the MDS runtime "importMetadata" operation
    Object[] args = new Object[8];
    String[] sig = new String[8];
    int i = 0;
    args[i] = fromDir;
    sig[i++] = String.class.getName();
    args[i] = null;
    sig[i++] = String[].class.getName();
    args[i] = null;
    sig[i++] = String[].class.getName();
    args[i] = false;
    sig[i++] = boolean.class.getName();
    args[i] = false;
    sig[i++] = boolean.class.getName();
    args[i] = false;
    sig[i++] = boolean.class.getName();
    args[i] = false;
    sig[i++] = boolean.class.getName();
    args[i] = true;
    sig[i++] = boolean.class.getName();

    MBeanServerConnection conn = m_conn;
    MessageStore store = MessageStore.getInstance();
    try
    {
      m_modelHelper.doPreAction();
      TabularData results = (TabularData) conn.invoke(m_runtimeObjName, "importMetadata", args, sig);
      CompositeData row = results.get(new String[] { "summaryInfo" });
      String message = (String) row.get("value");
      echo("Import was successful");
      CompositeData failedList = results.get(new String[] { "failedDocumentsList" });
      if (failedList != null)
      {
        String failed = (String) failedList.get("value");
        s_log.info(failed);
        throw new Exception(message);
      }
      ProgressMessage progMsg = new ProgressMessage();
      progMsg.setMessageStoreIdentifier(messageStoreId);
      progMsg.setTaskLifeCycle(ProgressMessage.TASK_COMPLETED);
      progMsg.setTaskStatus(ProgressMessage.STATUS_SUCCEEDED);
      progMsg.addInfo(message);
      store.addMessage(progMsg);
    }
    catch (Exception e)
    {
      s_log.warning("Exception occurs while importing data", e);
      s_log.severe(m_rscBundle.getString("EM-01323"));
      ProgressMessage progMsg = new ProgressMessage();
      progMsg.setMessageStoreIdentifier(messageStoreId);
      progMsg.setTaskLifeCycle(ProgressMessage.TASK_COMPLETED);
      progMsg.setTaskStatus(ProgressMessage.STATUS_FAILED);
      String message = e.getMessage();
      progMsg.addInfo(message);
      store.addMessage(progMsg);
    }
    finally
    {
      m_modelHelper.doPostAction();
    }
  }

  /**
   * Passes olderThan unchanged as the single long argument of purgeMetadata; the operation's
   * returned string becomes the ProgressMessage text.
   */
  public void doPurge(long olderThan, String messageStoreId)
  {
    MBeanServerConnection conn = m_conn;
    MessageStore store = MessageStore.getInstance();
    try
    {
      m_modelHelper.doPreAction();
      String message = (String) conn.invoke(m_runtimeObjName, "purgeMetadata", new Object[] { olderThan }, new String[] { long.class.getName() });
      ProgressMessage progMsg = new ProgressMessage();
      progMsg.setMessageStoreIdentifier(messageStoreId);
      progMsg.setTaskLifeCycle(ProgressMessage.TASK_COMPLETED);
      progMsg.setTaskStatus(ProgressMessage.STATUS_SUCCEEDED);
      progMsg.addInfo(message);
      store.addMessage(progMsg);
    }
    catch (Exception e)
    {
      s_log.severe(m_rscBundle.getString("EM-01323"));
      ProgressMessage progMsg = new ProgressMessage();
      progMsg.setMessageStoreIdentifier(messageStoreId);
      progMsg.setTaskLifeCycle(ProgressMessage.TASK_COMPLETED);
      progMsg.setTaskStatus(ProgressMessage.STATUS_FAILED);
      progMsg.addInfo(e.getMessage());
      store.addMessage(progMsg);
      echo(e);
    }
    finally
    {
      m_modelHelper.doPostAction();
    }
  }

  /**
   * Needs both the runtime flag and a tenant list; the flag alone returns false.
   */
  public boolean isMultiTenantEnabled()
  {
    return ( m_isMultiTenantEnabled && m_existingTenantNames != null );
  }

  
  /**
   * Null when no tenant list is present; otherwise the names become select items in list order.
   */
  public List<SelectItem> getTenantNameSelectOptions()
  {
    if ( m_existingTenantNames == null )
      return null;
    
    String[] data = ( m_existingTenantNames.toArray(new String[0]) );
    
    List<SelectItem> choiceUIData = GeneralUtil.getSelectChoiceUIData(data);
    
    return choiceUIData;
  }


  
  public boolean getTargetSectionRendered()
  {
    return m_targetSectionRendered;
  }
  
  public boolean getSharedSectionRendered()
  {
    return m_sharedSectionRendered;
  }
  
  public boolean getPurgeButtonRendered()
  {
    return m_purgeButtonRendered;
  }
  

  /**
   * Reads only the cached m_hasMDS flag; no MBean lookup happens here.
   */
  public boolean getMdsCfgBean()
  {
    return this.doesMDSConfigBeanExist();
  }

  /**
   * Needs the admin/configurator roles of hasPermission and a located MDS config MBean.
   */
  public boolean getUserHasPermission()
  {
    return hasPermission() && getMdsCfgBean();
  }

  /**
   * Delegates to the helper, so it needs initializeData to have built one.
   */
  public String getAppName()
  {
    return m_modelHelper.getApplicationName();
  }

  public String getAppVersion()
  {
    return m_modelHelper.getApplicationVersion();
  }

  /**
   * Logs at INFO with a fixed prefix; a null argument is logged as "NULL".
   */
  public static void echo(Object o)
  {
    String prefix = "ConfigureMDSConnectionsModel: ";
    if (o == null)
    {
      s_log.info(prefix + "NULL");
    }
    else
    {
      s_log.info(prefix + o.toString());
    }
  }

  
  /**
   * Renders the stack trace into an in-memory buffer and logs it as one message through
   * echo(Object).
   */
  public static void echo(Exception e)
  {
    String prefix = "ConfigureMDSConnectionsModel: ";
    if (e == null)
    {
      s_log.info(prefix + "NULL");
    }
    else
    {
      OutputStream buf = new ByteArrayOutputStream();
      PrintStream ps = new PrintStream(buf);
      e.printStackTrace(ps);
      ps.flush();
      echo(buf.toString());
    }
  }

  public void setExportRendered(boolean m_exportRendered)
  {
    this.m_exportRendered = m_exportRendered;
  }

  public boolean getExportRendered()
  {
    return m_exportRendered;
  }

  public boolean isImportRendered()
  {
    return m_importRendered;
  }

  public String getConfigMBeanName()
  {
    return m_configMBeanName;
  }
  
  public String getRuntimeMBeanName()
  {
    return m_runtimeMBeanName;
  }


  public void setIsJUnit(boolean m_isJUnit)
  {
    this.m_isJUnit = m_isJUnit;
  }
  
  public Object getScopeParameter(String key)
  {
    return m_scopeParameter.get(key);
  }

  public void setScopeParameter(String key, Object val)
  {
    m_scopeParameter.put(key, val);
  }

  public void removeScopeParameter(String key)
  {
    m_scopeParameter.remove(key);
  }

  public void clearScopeParameter()
  {
    m_scopeParameter.clear();
  }

  /**
   * True for any non-blank partition name; _getModelHelper passes this flag to the WebLogic
   * helper.
   */
  public boolean isPartitionContext()
  {
    String partitionName = getPartitionName();
    return (partitionName != null && partitionName.trim().length() > 0);
  }
  
  /**
   * Checks whether the runtime MBean's ObjectName carries a partition key; false until
   * locateMbeans has set that name.
   */
  public boolean isPartitionApplication()
  {
    if ( m_runtimeObjName != null )
    {
    String partitionName = ScopeUtil.getPartitionKey(m_runtimeObjName);
    return (partitionName != null);
  }
    else
    {
      return false;
    }
  }
  
  public boolean isPartitionAppInDomainContext()
  {
    return m_partitionAppInDomainContext;
  }
  
  public boolean isRestrictedJrf()
  {
    return m_restrictedJRF;
  }

}
