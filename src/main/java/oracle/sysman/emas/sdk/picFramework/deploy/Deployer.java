package oracle.sysman.emas.sdk.picFramework.deploy;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.Target;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emSDK.util.logging.LoggerWrapper;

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
  public InstallDirInfo getInstallDirInfo() throws IOException
  {
    if (_installDirInfo == null && _archivePath != null)
      _installDirInfo = _getNewInstallDirInfo(_archivePath, _planPath, false, false, _managedUploadDir);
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
}
