package oracle.sysman.emas.model.seltrc;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emas.rsc.seltrc.SelectiveTracingMsg;

/**
 * A logger of the domain that selective tracing can use, with its status as the tracing manager
 * reports it (ALL, SOME or NONE: on how many servers it is enabled for tracing) and the choice
 * the page sends back (enabled on all servers or not). Loggers sort by name.
 */
public class LoggersInfo implements Comparable<LoggersInfo>
{
  static final String STATUS_ALL = "ALL";

  private final String m_name;
  private final String m_status;
  private boolean m_enabledOnAllServers;

  public LoggersInfo(String name, String status)
  {
    m_name = name;
    m_status = status;
    m_enabledOnAllServers = STATUS_ALL.equalsIgnoreCase(status);
  }

  public String getName() { return m_name; }

  public String getStatus() { return m_status; }

  /** The status in the user's language (All, Some, None); an unknown status as it came. */
  public String getStatusDisplayName()
  {
    if (m_status == null)
      return null;
    try
    {
      return ResourceBundle.getBundle(SelectiveTracingMsg.class.getName(), NLSUtil.getClientLocale())
                           .getString("LOGGER_STATUS_" + m_status.toUpperCase());
    }
    catch (MissingResourceException e)
    {
      return m_status;
    }
  }

  public boolean isEnabledOnAllServers() { return m_enabledOnAllServers; }
  public void setEnabledOnAllServers(boolean enabled) { m_enabledOnAllServers = enabled; }

  public int compareTo(LoggersInfo other)
  {
    if (m_name == null)
      return other.m_name == null ? 0 : -1;
    return other.m_name == null ? 1 : m_name.compareTo(other.m_name);
  }
}
