package oracle.sysman.emas.sdk.picFramework.deploy;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.Target;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;

/**
 * The deployment wizard's engine, independent of the application server: the archive and plan
 * being deployed (kept in an install directory), the deployment plan tree built from them, the
 * targets and applications the user selected, and the tasks (run by a TaskManager) that carry
 * out deploy, redeploy or undeploy. The server-specific subclass connects the deployment
 * manager, builds the plan tree and creates the task handlers.
 */
public abstract class Deployer
{
  private static final LoggerWrapper s_log = LoggerWrapper.getLogger(Deployer.class);

  protected String _archivePath;
  protected String _planPath;
  protected String _applicationName;
  protected String _planOption;
  protected DeployConstants.DeployCommands _deploymentCommand = DeployConstants.DeployCommands.deploy;
  protected DeploymentContext _ctx;
  protected DeploymentManager _connectedMgr;
  protected DPConfigTreeManager _treeManager;
  protected TaskManager _deployer;
  protected String _currentTaskID;
  protected String _moduleType;
  protected boolean _exploded;
  protected List<DeployedAppInfo> _selectedAppInfos;
  protected List<DeployTargetInfo> _discoveredTargets;
  protected List<DeployTargetInfo> _selectedDeploymentTargets;
  protected List<MDSReposInfo> _selectedMDSRepos;

  private InstallDirInfo _installDirInfo;
  private MBeanServerConnection _mbeanConnection;
  private boolean _planModified;
  private String _deployedArchivePath;
  private String _deployedPlanPath;
  private File _managedUploadDir;

  /**
   * A deployer for a target that is no WebLogic domain; the WebLogic deployer is had from
   * WLSDeployer.getInstance.
   */
  public static Deployer getInstance(DeployConstants.DeployCommands deploymentCommand) throws Exception
  {
    throw new IllegalArgumentException("No deployer for command " + deploymentCommand + " outside a WebLogic domain");
  }

  /**
   * Connects the deployment manager of the context and prepares the task manager.
   */
  protected void _init() throws Exception
  {
    _deployer = new TaskManager(null);
    if (_ctx != null)
      _connectedMgr = _ctx.getConnectedDeploymentManager();
  }

  protected abstract InstallDirInfo _getNewInstallDirInfo(String archive, String plan, boolean isTempArchive,
      boolean isTempPlan, File managedUploadDir) throws IOException;

  public abstract boolean isLocal();

  public abstract String getApplicationID();

  public abstract void execute() throws Exception;

  /** Builds the deployment plan tree of the archive and plan set. */
  public abstract void buildup() throws Exception;

  public abstract List<DeployTargetInfo> getDiscoveredDeploymentTargets(String selectedTargetType,
      String selectedTargetName, String[] includedAppIDs) throws Exception;

  public abstract void setDeploymentTarget(MBeanServerConnection masConn, ObjectName targetObjName);

  public abstract Target[] getAvailableTargets();

  public abstract void setWebModelContextRoot(String contextRoot);

  protected abstract DPConfigTreeManager _buildDPDeployConfigTree(String planOption, String applicationId)
      throws Exception;

  /** Creates the task of the command for the selected targets or applications, and starts it if asked. */
  public abstract String createTask(boolean start, MBeanServerConnection masConn) throws Exception;

  public abstract Object getDeploymentOptions(String name);

  public abstract void setDeploymentOptions(String name, Object val);

  public abstract boolean isProductionMode(MBeanServerConnection masConn) throws Exception;

  public abstract boolean isSameVersionRedeployment();

  public abstract List getWebModelInfo() throws Exception;

  public abstract void setWebModelContextRoot(List<Object> data) throws Exception;

  public abstract String getEMTargetForAppDeployed();

  public abstract String getDefaultApplicationName(String archivePath);

  /**
   * Releases the plan tree, the install directory and the deployment manager.
   */
  public void release()
  {
    if (_treeManager != null)
    {
      _treeManager.release();
      _treeManager = null;
    }
    if (_installDirInfo != null)
    {
      try
      {
        _installDirInfo.crearInstallDir();
      }
      catch (IOException e)
      {
        s_log.warn("Cannot clear the install directory", e);
      }
      _installDirInfo = null;
    }
    if (_connectedMgr != null)
    {
      _connectedMgr.release();
      _connectedMgr = null;
    }
  }

  public DeploymentContext getDeploymentContext()
  {
    return _ctx;
  }

  public DeploymentManager getDeploymentManager()
  {
    return _connectedMgr;
  }

  public MBeanServerConnection getMBeanConnection()
  {
    return _mbeanConnection;
  }

  public void setMBeanConnection(MBeanServerConnection conn)
  {
    _mbeanConnection = conn;
  }

  /** The command, by its name (deploy, redeploy, ...). */
  public String getDeployCommand()
  {
    return _deploymentCommand == null ? null : _deploymentCommand.name();
  }

  public void setDeployCommand(String command)
  {
    _deploymentCommand = DeployConstants.DeployCommands.valueOf(command);
  }

  public boolean isDeploy()
  {
    return _deploymentCommand == DeployConstants.DeployCommands.deploy;
  }

  public boolean isRedeploy()
  {
    return _deploymentCommand == DeployConstants.DeployCommands.redeploy;
  }

  public String getApplicationName()
  {
    return _applicationName;
  }

  public void setApplicationName(String name)
  {
    _applicationName = name;
  }

  public String getArchivePath()
  {
    return _archivePath;
  }

  /** A new archive drops the install directory and plan tree of the previous one. */
  public void setArchivePath(String path)
  {
    _archivePath = path;
    _installDirInfo = null;
  }

  public String getPlanPath()
  {
    return _planPath;
  }

  public void setPlanPath(String path)
  {
    _planPath = path;
    _installDirInfo = null;
  }

  public String getPlanOption()
  {
    return _planOption;
  }

  public void setPlanOption(String option)
  {
    _planOption = option;
  }

  public String getArchiveVersion()
  {
    return (String) getDeploymentOptions("archiveVersion");
  }

  public void setArchiveVersion(String version)
  {
    setDeploymentOptions("archiveVersion", version);
  }

  public String getPlanVersion()
  {
    return (String) getDeploymentOptions("planVersion");
  }

  public void setPlanVersion(String version)
  {
    setDeploymentOptions("planVersion", version);
  }

  /** The version of the application being redeployed, as deployed now. */
  public String getExisingAppVersion()
  {
    if (_selectedAppInfos == null || _selectedAppInfos.isEmpty())
      return null;
    return _selectedAppInfos.get(0).getVersion();
  }

  public String getModuleType()
  {
    return _moduleType;
  }

  public void setModuleType(String moduleType)
  {
    _moduleType = moduleType;
  }

  public boolean isExplodedFolder()
  {
    return _exploded;
  }

  public void setManagedUploadDir(File dir)
  {
    _managedUploadDir = dir;
  }

  /**
   * The install directory of the archive and plan set, made on first use.
   */
  public InstallDirInfo getInstallDirInfo()
  {
    if (_installDirInfo == null && _archivePath != null)
    {
      try
      {
        _installDirInfo = _getNewInstallDirInfo(_archivePath, _planPath, false, false, _managedUploadDir);
      }
      catch (IOException e)
      {
        throw new java.io.UncheckedIOException("Cannot make the install directory of " + _archivePath, e);
      }
    }
    return _installDirInfo;
  }

  /** Forgets the install directory so that it is made again from the current archive and plan. */
  public void resetInstallDir()
  {
    _installDirInfo = null;
  }

  /** The archive to deploy: the active archive of the install directory. */
  public File _getArchive() throws IOException
  {
    InstallDirInfo info = getInstallDirInfo();
    return info == null ? null : info.getActiveArchiveFile();
  }

  public DPConfigTreeManager getTreeManager()
  {
    return _treeManager;
  }

  public boolean isPlanModified()
  {
    return _planModified;
  }

  public void setPlanModified(boolean modified)
  {
    _planModified = modified;
  }

  /** Writes the plan tree as the deployment plan of the install directory. */
  public File saveDeployPlan() throws Exception
  {
    if (_treeManager == null)
      return null;
    File plan = _treeManager.savePlan();
    _planModified = false;
    return plan;
  }

  /** Whether the archive carries server-specific configuration beside its standard descriptors. */
  public boolean hasOracleConfig()
  {
    return _treeManager != null && _treeManager.hasOracleConfig();
  }

  public boolean isOracleConfigModified()
  {
    return _treeManager != null && _treeManager.isOracleConfigModified();
  }

  /** Writes the archive again with its edited server-specific configuration. */
  public File saveOracleArchive() throws Exception
  {
    return _treeManager == null ? _getArchive() : _treeManager.saveArchive();
  }

  public String getDeployedArchivePath()
  {
    return _deployedArchivePath;
  }

  public void setDeployedArchivePath(String path)
  {
    _deployedArchivePath = path;
  }

  public String getDeployedPlanPath()
  {
    return _deployedPlanPath;
  }

  public void setDeployedPlanPath(String path)
  {
    _deployedPlanPath = path;
  }

  public List<DeployTargetInfo> getSelectedDeploymentTargets()
  {
    return _selectedDeploymentTargets;
  }

  public void setSelectedDeploymentTargets(List<DeployTargetInfo> targets)
  {
    _selectedDeploymentTargets = targets;
  }

  public List<DeployedAppInfo> getSelectedApplicationInfo()
  {
    return _selectedAppInfos;
  }

  public void setSelectedApplicationInfo(List<DeployedAppInfo> apps)
  {
    _selectedAppInfos = apps;
  }

  public List<MDSReposInfo> getSelectedMDSRepos()
  {
    return _selectedMDSRepos;
  }

  public void setSelectedMDSRepos(List<MDSReposInfo> repos)
  {
    _selectedMDSRepos = repos;
  }

  public String getCurrentTaskID()
  {
    return _currentTaskID;
  }

  public boolean isTaskSubmitted()
  {
    return _currentTaskID != null && _deployer.isTaskSubmitted(_currentTaskID);
  }

  public int getDeployTaskState()
  {
    return _deployer.getDeployTaskState(_currentTaskID);
  }

  public boolean getDeployTaskPendingActivation()
  {
    return _deployer.getPendingActivation(_currentTaskID);
  }

  public int getDeployTaskCompletedPercentage()
  {
    return _deployer.getDeployTaskCompletedPercentage(_currentTaskID);
  }

  public List getDeployProgressMessage()
  {
    return _deployer.getDeployProgressMessage(_currentTaskID);
  }

  /**
   * Starts over with a new archive and plan: the install directory is made again from them
   * (uploaded ones are the deployer's to clear) and the plan tree of the previous archive is
   * dropped.
   */
  public void resetDeployerForNewArchive(String archive, boolean isArchiveUploaded, String plan,
      boolean isPlanUploaded, File managedUploadDir) throws IOException
  {
    if (_installDirInfo != null)
      _installDirInfo.crearInstallDir();
    if (_treeManager != null)
      _treeManager.release();
    _treeManager = null;
    _moduleType = null;
    _exploded = false;
    _planModified = false;
    _archivePath = archive;
    _planPath = plan;
    _managedUploadDir = managedUploadDir;
    _installDirInfo = archive == null ? null
        : _getNewInstallDirInfo(archive, plan, isArchiveUploaded, isPlanUploaded, managedUploadDir);
  }

  /** A main attribute of the archive's manifest; null when the archive or attribute is missing. */
  public String getManifestMainAttribute(String attrName)
  {
    try
    {
      File archive = _getArchive();
      if (archive == null || !archive.exists())
        return null;
      Manifest manifest = null;
      if (archive.isDirectory())
      {
        File mf = new File(archive, JarFile.MANIFEST_NAME);
        if (mf.isFile())
          try (InputStream in = new FileInputStream(mf))
          {
            manifest = new Manifest(in);
          }
      }
      else
        try (JarFile jar = new JarFile(archive))
        {
          manifest = jar.getManifest();
        }
      return manifest == null ? null : manifest.getMainAttributes().getValue(new Attributes.Name(attrName));
    }
    catch (IOException e)
    {
      s_log.warn("Cannot read the manifest of " + _archivePath, e);
      return null;
    }
  }

  /** The file name of the archive being deployed. */
  public String getArchiveName()
  {
    if (_archivePath == null)
      return null;
    return new File(_archivePath).getName();
  }

  /**
   * Opens the plan for editing: the plan as it stands is saved so that the session can be
   * undone by building the tree again from it.
   */
  public DPConfigTreeManager beginPlanEditingSession() throws Exception
  {
    if (_treeManager != null)
      _treeManager.savePlan();
    return _treeManager;
  }

  /** Keeps the plan edited in the session (and saves it), or goes back to the plan saved at its start. */
  public void endPlanEditingSession(boolean commit) throws Exception
  {
    if (_treeManager == null)
      return;
    if (commit)
    {
      _treeManager.savePlan();
      _planModified = true;
    }
    else
      _treeManager.reInitializeWithSavedPlan();
  }

  /** A library jar carries no deployment plan; any other archive may. */
  public boolean isDeploymentPlanSupported()
  {
    return !isJarLibDeployment();
  }

  /** Whether the archive is a plain jar deployed as a library. */
  public boolean isJarLibDeployment()
  {
    return "jar".equalsIgnoreCase(_moduleType) && Boolean.TRUE.equals(getDeploymentOptions("library"));
  }

  public List getDeployProgressMessage(String target)
  {
    return _deployer.getDeployProgressMessage(_currentTaskID, target);
  }

  public String[] getSubTargetsByStatus(int status)
  {
    return _deployer.getSubTargetsByStatus(_currentTaskID, status);
  }

  /**
   * The applications deployed in the domain, one node each, gathering the application as
   * deployed on each discovered target with its deployment's attributes (its archive and plan
   * paths among them); only the application named when a name is given.
   */
  public List<DomainDeployedAppInfo> getDiscoveredDomainApps(String appName) throws Exception
  {
    Map<String, List<DeployedAppInfo>> byId = new LinkedHashMap<String, List<DeployedAppInfo>>();
    List<DeployTargetInfo> targets = _discoveredTargets;
    if (targets == null || targets.isEmpty())
      targets = getDiscoveredDeploymentTargets(null, null, null);
    Map<String, Object>[] details = WLSUtils.getDeployedApplications(_mbeanConnection, true, appName);
    for (DeployTargetInfo target : targets)
    {
      target.loadDeployedAppsInfo(_mbeanConnection, _connectedMgr, details);
      for (DeployedAppInfo app : target.getDeployedApps())
      {
        if (appName != null && !app.isMatchedApp(appName))
          continue;
        List<DeployedAppInfo> same = byId.get(app.getModuleID());
        if (same == null)
          byId.put(app.getModuleID(), same = new ArrayList<DeployedAppInfo>());
        same.add(app);
      }
    }
    List<DomainDeployedAppInfo> result = new ArrayList<DomainDeployedAppInfo>();
    for (List<DeployedAppInfo> same : byId.values())
      result.add(new DomainDeployedAppInfo(same.toArray(new DeployedAppInfo[0])));
    return result;
  }

  /**
   * The deployed applications of the name (and version, when given) in the scope given (any
   * scope when null).
   */
  public List<DeployedAppInfo> getDeployedAppsByName(String name, String version, ScopeSelectorDataBean scope)
  {
    List<DomainDeployedAppInfo> apps;
    try
    {
      apps = getDiscoveredDomainApps(name);
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot list the applications deployed in the domain", e);
    }
    List<DeployedAppInfo> result = new ArrayList<DeployedAppInfo>();
    for (DomainDeployedAppInfo app : apps)
    {
      if (version != null && !version.equals(app.getVersion()))
        continue;
      if (scope != null && app.getScopeDataBean() != null
          && !Objects.equals(scope.getSelectedScopeMBean(), app.getScopeDataBean().getSelectedScopeMBean()))
        continue;
      result.add(app);
    }
    return result;
  }

  /** Writes the deployment plan of the tree to the stream. */
  public void saveDeployPlan(OutputStream out) throws Exception
  {
    File plan = saveDeployPlan();
    if (plan == null)
      return;
    try (InputStream in = new FileInputStream(plan))
    {
      in.transferTo(out);
    }
  }

  private DeployConfigBean _rootBean()
  {
    return (_treeManager == null || _treeManager.getRootNode() == null) ? null : _treeManager.getRootNode().getBean();
  }

  /** The values of a property of the archive's own configuration that holds several. */
  public String[] getRootNodePropertyTags(String name) throws Exception
  {
    DeployConfigBean bean = _rootBean();
    Object val = bean == null ? null : bean.getPropertyValue(name);
    if (val == null || val instanceof String[])
      return (String[]) val;
    return new String[] { val.toString() };
  }

  public String getRootNodePropertyValue(String name) throws Exception
  {
    DeployConfigBean bean = _rootBean();
    Object val = bean == null ? null : bean.getPropertyValue(name);
    return val == null ? null : val.toString();
  }

  /** Sets a property of the archive's own configuration; a changed value marks the plan modified. */
  public void setRootNodePropertyValue(String name, String val) throws Exception
  {
    DeployConfigBean bean = _rootBean();
    if (bean != null && bean.setPropertyVal(name, val))
      _planModified = true;
  }
}
