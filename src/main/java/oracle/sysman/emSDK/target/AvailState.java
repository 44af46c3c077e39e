package oracle.sysman.emSDK.target;

/**
 * The availability state of a target as the repository records it: a status code with its
 * sub-status. The known states are the AVAIL_ constants; getAvailState maps a stored code back to
 * one of them.
 */
public class AvailState
{
  public static final int ANY_SUB_STATUS = 99;

  public static final AvailState AVAIL_DOWN = new AvailState(0, ANY_SUB_STATUS, "Down");
  public static final AvailState AVAIL_UP = new AvailState(1, ANY_SUB_STATUS, "Up");
  public static final AvailState AVAIL_ERROR = new AvailState(2, ANY_SUB_STATUS, "Metric Collection Error");
  public static final AvailState AVAIL_AGENT_DOWN = new AvailState(3, ANY_SUB_STATUS, "Agent Down");
  public static final AvailState AVAIL_UNREACHABLE = new AvailState(4, ANY_SUB_STATUS, "Unreachable");
  public static final AvailState AVAIL_BLACKOUT = new AvailState(5, ANY_SUB_STATUS, "Blackout");
  public static final AvailState AVAIL_UNKNOWN = new AvailState(6, ANY_SUB_STATUS, "Pending/Unknown");
  public static final AvailState AVAIL_STATE_NA = new AvailState(-1, ANY_SUB_STATUS, "Not Applicable");

  private static final AvailState[] STATES = {
    AVAIL_DOWN, AVAIL_UP, AVAIL_ERROR, AVAIL_AGENT_DOWN, AVAIL_UNREACHABLE, AVAIL_BLACKOUT,
    AVAIL_UNKNOWN, AVAIL_STATE_NA
  };

  private final int m_status;
  private final int m_subStatus;
  private final String m_text;

  private AvailState(int status, int subStatus, String text)
  {
    m_status = status;
    m_subStatus = subStatus;
    m_text = text;
  }

  /**
   * The state of the given code; a sub-status other than ANY_SUB_STATUS gives a state that keeps
   * it. An unknown code gives AVAIL_UNKNOWN.
   */
  public static AvailState getAvailState(int status, int subStatus)
  {
    for (AvailState state : STATES)
    {
      if (state.m_status == status)
        return subStatus == ANY_SUB_STATUS ? state
                                           : new AvailState(status, subStatus, state.m_text);
    }
    return AVAIL_UNKNOWN;
  }

  public int getStatusCode() { return m_status; }
  public int getSubStatusCode() { return m_subStatus; }
  public String getStatus() { return m_text; }
  public String getLocalizedStatus() { return m_text; }

  public boolean equals(Object o)
  {
    return o instanceof AvailState && ((AvailState)o).m_status == m_status;
  }

  public int hashCode() { return m_status; }

  public String toString() { return m_text; }
}
