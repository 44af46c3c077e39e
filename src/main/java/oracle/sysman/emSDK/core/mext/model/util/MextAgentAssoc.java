package oracle.sysman.emSDK.core.mext.model.util;

import oracle.jbo.domain.Date;

/**
 * A metric extension version deployed to a agent: the version, the agent,
 * and when and by whom it was deployed.
 */
public class MextAgentAssoc
{
  private final MextID m_mext;
  private final MextTargetID m_agent;
  private final Date m_deployDate;
  private final String m_deployUser;

  public MextAgentAssoc(MextID mext, MextTargetID agent, Date deployDate, String deployUser)
  {
    m_mext = mext;
    m_agent = agent;
    m_deployDate = deployDate;
    m_deployUser = deployUser;
  }

  public MextID getMext()
  {
    return m_mext;
  }

  public MextTargetID getAgent()
  {
    return m_agent;
  }
}
