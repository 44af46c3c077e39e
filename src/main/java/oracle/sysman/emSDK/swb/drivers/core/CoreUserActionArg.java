package oracle.sysman.emSDK.swb.drivers.core;

/**
 * The value given to one argument of a user action when it is run.
 */
public class CoreUserActionArg
{
  private final String m_parameterName;
  private final String m_value;

  public CoreUserActionArg(String parameterName, String value)
  {
    m_parameterName = parameterName;
    m_value = value;
  }

  public String getParameterName()
  {
    return m_parameterName;
  }

  public String getValue()
  {
    return m_value;
  }
}
