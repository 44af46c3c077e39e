package oracle.sysman.emSDK.sec.targetauth;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The console's registry of target authentication settings, one per plug-in; a plug-in that
 * registers again replaces its settings.
 */
public class EMTargetAuthConfigManager
{
  private static final EMTargetAuthConfigManager s_instance = new EMTargetAuthConfigManager();

  private final Map<String, EMTargetAuthConfigInfo> m_configs = new LinkedHashMap<String, EMTargetAuthConfigInfo>();

  public static EMTargetAuthConfigManager getInstance()
  {
    return s_instance;
  }

  public synchronized void registerTargetAuthConfigInfo(EMTargetAuthConfigInfo info)
  {
    m_configs.put(info.getPluginName(), info);
  }
}
