package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.sysman.emSDK.core.target.EntityManager;
import oracle.sysman.emSDK.core.target.ManageableEntity;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.targetData.TargetKey;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Moves targets of a middleware domain (or farm) to other agents: each target gets its new agent
 * in the repository and is handed to that agent.
 */
public class MWTargetAgModifier
{
  private static final Logger s_log = Logger.getLogger(MWTargetAgModifier.class);

  private final String m_rootTargetName;
  private final String m_rootTargetType;
  private final Locale m_locale;
  private final FMWExternalComMngr m_comMngr = new FMWExternalComMngr();

  public MWTargetAgModifier(String pRootTargetName, String pRootTargetType, Connection pCon, Locale pLocale)
  {
    m_rootTargetName = pRootTargetName;
    m_rootTargetType = pRootTargetType;
    m_locale = pLocale;
  }

  /**
   * Gives each target its new agent (by agent URL). Every target is moved; those the
   * repository no longer holds are skipped. When an agent did not take a target, the exception
   * names each one that failed and why.
   */
  public void modifyAgents(Map<TargetKey, String> pTargetsToAgent, Connection pCon, String pUser)
    throws Exception
  {
    List<String> lFailures = new ArrayList<String>();
    for (Map.Entry<TargetKey, String> lEntry : pTargetsToAgent.entrySet())
    {
      TargetKey lKey = lEntry.getKey();
      TargetInstance lInst =
        FMWDiscoveryBase.getTargetInstance(TargetManager.getInstance(), lKey.getTargetName(), lKey.getTargetType(), pCon);
      if (lInst == null)
        continue;
      lInst.setEmdUrl(lEntry.getValue());
      ManageableEntity lMe = new ManageableEntity(lInst.getType(), lInst.getName());
      lMe.setDisplayName(lInst.getDisplayName());
      lMe.setHostName(lInst.getHost());
      lMe.setAgent(lEntry.getValue());
      lMe.setProperties(new TargetProperty[0]);
      EntityManager.instance().createEntities(pCon, new ManageableEntity[] { lMe });
      try
      {
        m_comMngr.saveTargetToAgent(lInst);
      }
      catch (Exception ex)
      {
        s_log.log(Level.WARNING, "Agent " + lEntry.getValue() + " did not take " + lKey.getTargetType() + ":" +
                  lKey.getTargetName() + " (moved by " + pUser + " under " + m_rootTargetType + ":" + m_rootTargetName + ")", ex);
        lFailures.add(lKey.getTargetType() + ":" + lKey.getTargetName() + " -> " + lEntry.getValue() + ": " + ex.getMessage());
      }
    }
    if (!lFailures.isEmpty())
      throw new Exception(String.join("\n", lFailures));
  }
}
