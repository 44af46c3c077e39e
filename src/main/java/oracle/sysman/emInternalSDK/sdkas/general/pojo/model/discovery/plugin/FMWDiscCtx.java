/*
 * Holds the monitoring mode and a partition name for one discovery pass. The partition name is
 * stored only when the mode is already "repoless" and the name is non-empty, so setMonMode must be
 * called first.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.plugin;

import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emSDK.util.logging.Logger;

public class FMWDiscCtx
{
  private static Logger m_log = Logger.getLogger(FMWDiscPluginInfo.class);

  void setMonMode(String m_monMode)
  {
    this.m_monMode = m_monMode;
  }
  
  public String getMonMode()
  {
    return m_monMode;
  }

  void setPartionNameForRepoless(String pPartname)
  {
    if(JUtil.isNullOrEmpty(pPartname))
    {
      return;
    }
    // When the mode is null or any other value, the earlier partition name is kept unchanged.
    if("repoless".equals(m_monMode))
    {
      m_partname = pPartname;
    }
  }
  
  public String getPartionNameForRepoless()
  {
    return m_partname;
  }
  
  private String m_monMode = null;

  private String m_partname = null;


}
