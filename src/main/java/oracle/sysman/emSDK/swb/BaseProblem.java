package oracle.sysman.emSDK.swb;

/**
 * A problem of a target's diagnostic repository: the critical error all its incidents share,
 * known by its id and key, and the id of its latest incident.
 */
public class BaseProblem
{
  private final long m_problemId;
  private final String m_problemKey;
  private final long m_lastIncidentId;

  public BaseProblem(long problemId, String problemKey, long lastIncidentId)
  {
    m_problemId = problemId;
    m_problemKey = problemKey;
    m_lastIncidentId = lastIncidentId;
  }

  public long getProblemId()
  {
    return m_problemId;
  }

  public String getProblemKey()
  {
    return m_problemKey;
  }

  public long getLastIncidentId()
  {
    return m_lastIncidentId;
  }
}
