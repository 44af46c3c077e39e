package oracle.sysman.emSDK.target;

import java.util.ResourceBundle;

import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * Availability states of a target as the repository stores them (current status code and
 * sub-status), with their display texts from SDKUIMsg.
 */
public enum AvailState
{
  AVAIL_DOWN(0, "AVAIL_DOWN", "Down"),
  AVAIL_UP(1, "AVAIL_UP", "Up"),
  AVAIL_ERROR(2, "AVAIL_ERROR", "Metric Collection Error"),
  AVAIL_AGENT_DOWN(3, "AVAIL_AGENT_DOWN", "Agent Down"),
  AVAIL_UNREACHABLE(4, "AVAIL_UNREACHABLE", "Unreachable"),
  AVAIL_BLACKOUT(5, "AVAIL_BLACKOUT", "Blackout"),
  AVAIL_UNKNOWN(6, "AVAIL_UNKNOWN", "Status Pending"),
  AVAIL_STATE_NA(-1, "NOT_APPLICABLE_SHORT", "n/a");

  /** Sub-status of a state with no finer detail. */
  public static final int NO_SUB_STATUS = 99;

  private final int m_statusCode;
  private final String m_msgId;
  private final String m_status;

  AvailState(int statusCode, String msgId, String status)
  {
    m_statusCode = statusCode;
    m_msgId = msgId;
    m_status = status;
  }

  public int getStatusCode()
  {
    return m_statusCode;
  }

  public int getSubStatusCode()
  {
    return NO_SUB_STATUS;
  }

  /** The state's text in English. */
  public String getStatus()
  {
    return m_status;
  }

  /** The state's text in the client's language. */
  public String getLocalizedStatus()
  {
    return ResourceBundle.getBundle(SDKUIMsg.class.getName(), NLSUtil.getClientLocale()).getString(m_msgId);
  }

  /** The state of a status code; AVAIL_STATE_NA for a code no state has. */
  public static AvailState getAvailState(int statusCode, int subStatusCode)
  {
    for (AvailState s : values())
      if (s.m_statusCode == statusCode)
        return s;
    return AVAIL_STATE_NA;
  }
}
