package oracle.sysman.gcagent.common.comm;

/**
 * A request parameter that a protocol exchanges: its name and whether it may be left out.
 */
public class ProtocolParameter
{
  private final String m_parameterName;
  private final boolean m_optional;

  public ProtocolParameter(String parameterName)
  {
    this(parameterName, false);
  }

  public ProtocolParameter(String parameterName, boolean optional)
  {
    if (parameterName == null || parameterName.isEmpty())
      throw new IllegalArgumentException("parameterName isEmpty");
    m_parameterName = parameterName;
    m_optional = optional;
  }

  public String getParameterName()
  {
    return m_parameterName;
  }

  public boolean isOptional()
  {
    return m_optional;
  }

  @Override
  public String toString()
  {
    return m_parameterName;
  }
}
