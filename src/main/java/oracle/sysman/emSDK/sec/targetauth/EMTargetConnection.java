package oracle.sysman.emSDK.sec.targetauth;

/**
 * A connection to a secure target handed out by the target login service; for an application
 * server domain it holds the JMX MBean server connection.
 */
public class EMTargetConnection
{
  private final Object m_connection;
  private final String m_targetName;
  private final String m_targetType;

  public EMTargetConnection(String targetName, String targetType, Object connection)
  {
    m_targetName = targetName;
    m_targetType = targetType;
    m_connection = connection;
  }

  public Object getConnection()
  {
    return m_connection;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }
}
