/*
 * Immutable description of one module parameter as the repository lists it; its only derived value
 * is the required flag, decoded from a repository number.
 */
package oracle.sysman.core.discovery.target;

/**
 * A parameter of a discovery module: its name, value type, default value, display order, shown
 * name and hint, and whether it is required.
 */
public class ParameterMetaData
{
  private final String name;
  private final String valueType;
  private final String defaultValue;
  private final oracle.jbo.domain.Number displayOrder;
  private final String localizedName;
  private final String localizedHint;
  /**
   * Repository flag kept as a number, so it can be null.
   */
  private final oracle.jbo.domain.Number isRequired;

  public ParameterMetaData(String name, String valueType, String defaultValue, oracle.jbo.domain.Number displayOrder,
                           String localizedName, String localizedHint, oracle.jbo.domain.Number isRequired)
  {
    this.name = name;
    this.valueType = valueType;
    this.defaultValue = defaultValue;
    this.displayOrder = displayOrder;
    this.localizedName = localizedName;
    this.localizedHint = localizedHint;
    this.isRequired = isRequired;
  }

  public String getName()
  {
    return name;
  }

  public String getValueType()
  {
    return valueType;
  }

  public String getDefaultValue()
  {
    return defaultValue;
  }

  public String getLocalizedName()
  {
    return localizedName;
  }

  public String getLocalizedHint()
  {
    return localizedHint;
  }

  /**
   * Null or 0 means optional and any other value means required; for example null gives false and
   * 1 gives true. ParameterConfig.isMissing uses this to decide whether a blank value matters.
   */
  public boolean isRequired()
  {
    return isRequired != null && isRequired.intValue() != 0;
  }
}
