package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.plugin;

import java.io.File;
import java.io.FilenameFilter;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.FMWDAgentPluginInfo;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.FMWDiscoveryBaseUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.FMWDiscoveryUtilRepoless;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * The discovery plug-ins registered for a monitoring mode ("repo" or "repoless"): their
 * registration files (FMWDiscoveryPluginsList) are read from the "discovery/fmwDiscoveryPlugins"
 * folder of the plug-in homes (with a repository connection) or of the discovery home (without),
 * and each plug-in that serves the mode is created from its class and run in the discovery
 * steps.
 */
public class FMWDiscPluginInfoProvider
{
  private static Logger m_log = Logger.getLogger(FMWDiscPluginInfoProvider.class);

  /** Folder of the registration files, below the discovery folder. */
  public static final String DIR_PLUGINS = "fmwDiscoveryPlugins";

  /** Step in which each plug-in decides whether the discovered targets concern it. */
  public static final int STEP_APPLICABILITY = 10;

  /** Step in which the applicable plug-ins change the discovered targets. */
  public static final int STEP_UPDATE_TARGETS = 20;

  private final String m_pluginId;
  private final FMWDiscCtx m_ctx = new FMWDiscCtx();
  private final List<FMWDiscPluginBase> m_plugins = new ArrayList<FMWDiscPluginBase>();

  /**
   * @param pCon repository connection; null when the console runs without repository
   * @param pPluginId the plug-in whose registration files are read when there is a connection
   * @param pMonMode "repo" or "repoless"
   */
  public FMWDiscPluginInfoProvider(Connection pCon, String pPluginId, String pMonMode)
  {
    m_pluginId = pPluginId;
    m_ctx.setMonMode(pMonMode);
    loadPlugins(pCon);
  }

  private void loadPlugins(Connection pCon)
  {
    FilenameFilter lXmlFilter = new FilenameFilter()
    {
      public boolean accept(File dir, String name)
      {
        return name.endsWith(".xml");
      }
    };
    Map<String, String[]> lFiles = null;
    try
    {
      if (pCon != null)
      {
        String lSubPath = FMWDiscoveryBaseUtil.DIR_METADATA + File.separator + FMWDiscoveryBaseUtil.DIR_DISCOVERY +
          File.separator + DIR_PLUGINS + File.separator;
        Map<String, String[]> lAll = FMWDiscoveryBaseUtil.getPluginRegistrationFiles(lSubPath, lXmlFilter, pCon);
        lFiles = new java.util.LinkedHashMap<String, String[]>();
        if (m_pluginId == null)
          lFiles.putAll(lAll);
        else if (lAll.containsKey(m_pluginId))
          lFiles.put(m_pluginId, lAll.get(m_pluginId));
      }
      else
      {
        lFiles = FMWDiscoveryUtilRepoless.getPluginRegistrationFiles(lXmlFilter,
          FMWDiscoveryBaseUtil.DIR_DISCOVERY + File.separator + DIR_PLUGINS + File.separator);
      }
    }
    catch (Exception ex)
    {
      m_log.log(Level.WARNING, "Discovery plug-in registration files could not be read: " + ex.getMessage());
      return;
    }
    for (String[] lRegFiles : lFiles.values())
    {
      for (String lRegFile : lRegFiles)
      {
        try
        {
          List<FMWDiscPluginInfo> lInfos = FMWDiscPluginInfoParser.deserialize(lRegFile);
          if (lInfos == null)
            continue;
          for (FMWDiscPluginInfo lInfo : lInfos)
          {
            if (!lInfo.isMonModeApplicable(m_ctx.getMonMode()))
              continue;
            FMWDiscPluginBase lPlugin = (FMWDiscPluginBase)Class.forName(lInfo.getPluginClassName())
              .getDeclaredConstructor().newInstance();
            lPlugin.setFMWDiscPluginInfo(lInfo);
            lPlugin.setFMWDiscCtx(m_ctx);
            m_plugins.add(lPlugin);
          }
        }
        catch (Exception ex)
        {
          m_log.log(Level.WARNING, "Discovery plug-in registration file " + lRegFile + " skipped: " + ex);
        }
      }
    }
  }

  /** The partition the user of a console without repository has logged in to. */
  public void setPartionNameForRepoless(String pPartitionName)
  {
    m_ctx.setPartionNameForRepoless(pPartitionName);
  }

  /**
   * The classes that the plug-ins run on the agent, separated by ';'; empty when none has one.
   */
  public String getAgentPluginsInfo(Connection pCon, String pAgentName)
  {
    StringBuilder retu = new StringBuilder();
    for (FMWDiscPluginBase lPlugin : m_plugins)
    {
      FMWDAgentPluginInfo lInfo = lPlugin.getAgentPluginInfo(pCon, pAgentName);
      if (lInfo == null || lInfo.getAgentPlugInClassName() == null)
        continue;
      if (retu.length() > 0)
        retu.append(';');
      retu.append(lInfo.getAgentPlugInClassName());
    }
    return retu.toString();
  }

  /**
   * Runs one step of the plug-ins on the discovered targets: in the applicability step each
   * plug-in decides from the targets whether it applies; in the update step each applicable
   * plug-in that updates targets changes them, and the tree, when one is given.
   */
  public void processPluginsForStep(Connection pCon, FMWDiscTargetsModifier pFTM,
                                    FMWTargetsTreeModifier pFTTM, int pStepId)
  {
    for (FMWDiscPluginBase lPlugin : m_plugins)
    {
      try
      {
        if (pStepId == STEP_APPLICABILITY)
        {
          lPlugin.setIsPluginApplicable(pFTM, pCon);
        }
        else if (pStepId == STEP_UPDATE_TARGETS && lPlugin.isPluginApplicable())
        {
          if (lPlugin.shallUpdateDiscTargets())
            lPlugin.updateTargets(pFTM, pCon);
          if (pFTTM != null && lPlugin.shalUpdateTargetsTree())
            lPlugin.updateTargetsTree(pFTTM, pCon);
        }
      }
      catch (Exception ex)
      {
        m_log.log(Level.WARNING, "Discovery plug-in " + lPlugin.getClass().getName() + " failed in step " +
                  pStepId + ": " + ex);
      }
    }
  }

  /**
   * The discovered targets after the plug-ins of the mode have decided whether they apply and
   * the applicable ones have changed them.
   */
  public static Vector processDiscoveredTargetsList(Vector pTargets, Connection pCon, String pMonMode)
  {
    FMWDiscPluginInfoProvider lProvider = new FMWDiscPluginInfoProvider(pCon, null, pMonMode);
    FMWDiscTargetsModifier lFTM = new FMWDiscTargetsModifier(pTargets);
    lProvider.processPluginsForStep(pCon, lFTM, null, STEP_APPLICABILITY);
    lProvider.processPluginsForStep(pCon, lFTM, null, STEP_UPDATE_TARGETS);
    return new Vector(lFTM.getTargets());
  }
}
