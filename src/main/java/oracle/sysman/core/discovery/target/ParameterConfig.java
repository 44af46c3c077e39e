package oracle.sysman.core.discovery.target;

/**
 * The value a parameter of a discovery module has on one agent, and the value it had when the
 * page loaded it.
 */
public class ParameterConfig
{
  private final ParameterMetaData parameterMetaData;
  private String parameterValue;
  private String initialValue;

  public ParameterConfig(ParameterMetaData parameterMetaData)
  {
    this.parameterMetaData = parameterMetaData;
    this.parameterValue = parameterMetaData.getDefaultValue();
    this.initialValue = parameterValue;
  }

  public ParameterMetaData getParameterMetaData()
  {
    return parameterMetaData;
  }

  public String getParameterValue()
  {
    return parameterValue;
  }

  public void setParameterValue(String parameterValue)
  {
    this.parameterValue = parameterValue;
  }

  /** The value stored for the agent: the current value too. */
  public void setInitialValue(String initialValue)
  {
    this.initialValue = initialValue;
    this.parameterValue = initialValue;
  }

  public boolean isModified()
  {
    return parameterValue == null ? initialValue != null : !parameterValue.equals(initialValue);
  }

  /** A required parameter without a value. */
  public boolean isMissing()
  {
    return parameterMetaData.isRequired() && (parameterValue == null || parameterValue.trim().length() == 0);
  }
}
