package oracle.sysman.emas.model.mwm;

/**
 * The agents that monitor one target: the master agent (the one at the target's agent URL) and,
 * for a target monitored by more than one agent, another agent that monitors it too.
 */
public class Agents
{
  private final String m_masterAgent;
  private final String m_slaveAgent;

  public Agents(String masterAgent, String slaveAgent)
  {
    m_masterAgent = masterAgent;
    m_slaveAgent = slaveAgent;
  }

  public String getMasterAgent()
  {
    return m_masterAgent;
  }

  public String getSlaveAgent()
  {
    return m_slaveAgent;
  }
}
