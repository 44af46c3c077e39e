package oracle.sysman.emas.model.oc4j.deploy;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.DeployConstants;
import oracle.sysman.emas.sdk.picFramework.deploy.MDSReposInfo;
import oracle.sysman.emas.sdk.picFramework.deploy.MDSUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.WLSUtils;

/**
 * The deployment model of a deployment wizard's page flow
 * (pageFlowScope.emas_model_oc4j_deploy_DeployModel). The command the wizard runs (deploy,
 * redeploy, undeploy, ...) is the page's "command" parameter. It also keeps the metadata
 * repository bindings the user chose on the attributes page: the target repository of the
 * application and the shared repository references.
 */
public class DeployModel extends DeployModelBase
{
  public static final String COMMAND_PARAM = "command";

  public void init()
  {
    if (_deployCommand == null)
      _deployCommand = _pageParam(COMMAND_PARAM);
    if (_deployCommand == null)
      _deployCommand = DeployConstants.DeployCommands.deploy.toString();
    super.init();
  }

  /** A parameter of the page: from the page flow, else from the inter-page message. */
  private static String _pageParam(String name)
  {
    Object val = AdfUtil.pageFlowScope().get(name);
    if (val == null)
    {
      Map params = InterPageMessageBean.getCurrentInstance().getParams();
      val = params == null ? null : params.get(name);
    }
    return val == null ? null : val.toString();
  }

  protected Map<String, Object> _targetMDSConfig;
  protected List _sharedMDSConfig;

  /** The application version: the archive's, else the plan's. */
  public String getApplicationVersion()
  {
    return WLSUtils.getApplicationVersion(getArchiveVersion(), getPlanVersion());
  }

  /** Whether the archive holds service components (a composite descriptor). */
  public boolean hasSCAModules()
  {
    String path = getArchivePath();
    if (path == null || !new File(path).isFile())
      return false;
    try (ZipFile zip = new ZipFile(path))
    {
      for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();)
        if (e.nextElement().getName().endsWith("composite.xml"))
          return true;
      return false;
    }
    catch (IOException e)
    {
      return false;
    }
  }

  /** The metadata repositories of the domain. */
  public List<MDSReposInfo> getAvailavleMDSRepos()
  {
    return _mdsRepos(false);
  }

  /** The metadata repositories of the partition of the selected scope (the domain's in global scope). */
  public List<MDSReposInfo> getAvailavleMDSReposWithParttion()
  {
    return _mdsRepos(ScopeUtil.isPartitionResourceGroupScopeSelected(getScopeDataBean()));
  }

  private List<MDSReposInfo> _mdsRepos(boolean inPartition)
  {
    String partition = inPartition ? getScopeDataBean().getSelectedScopePartitionName() : null;
    try
    {
      return MDSUtil.getAvailavleMDSRepos(getMasConn(), partition, inPartition);
    }
    catch (Exception e)
    {
      throw DeployModelUtil.createEMSystemException(e, "ERROR_NO_MDS_REPOS", "ERROR_INITIALIZING_DATA_TEMP");
    }
  }

  public boolean hasTargetMDSDConfigBean()
  {
    return _targetMDSConfig != null && !_targetMDSConfig.isEmpty();
  }

  public boolean hasSharedMDSDConfigBean()
  {
    return _sharedMDSConfig != null && !_sharedMDSConfig.isEmpty();
  }

  public Map<String, Object> getTargetMDSConfig()
  {
    return _targetMDSConfig;
  }

  public void setTargetMDSConfig(Map data)
  {
    _targetMDSConfig = data;
  }

  public List getShartedMDSConfig()
  {
    return _sharedMDSConfig;
  }

  public void setShartedMDSConfig(List data)
  {
    _sharedMDSConfig = data;
  }

  /** Going back in the wizard: the repository bindings are read again from the plan. */
  public void initForReloadProviderDConfigBean()
  {
    _targetMDSConfig = null;
    _sharedMDSConfig = null;
  }
}
