package oracle.sysman.emSDK.logmgmt;

/** One named argument of a log message. */
public class MessageArgument
{
  private final String m_name;
  private final String m_value;

  public MessageArgument(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public String getName() { return m_name; }
  public String getValue() { return m_value; }
}
