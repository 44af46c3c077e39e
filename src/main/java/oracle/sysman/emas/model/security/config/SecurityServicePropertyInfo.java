package oracle.sysman.emas.model.security.config;

public class SecurityServicePropertyInfo extends SecurityServiceMetadata
{

  // Display-only values for the description and the data type; they may differ from the underlying metadata values.
  private String descriptionDisplayString;

  private String dataTypeDisplayString;

  public boolean isBoolean()
  {
    return (this.getDataType() != null && this.getDataType().equalsIgnoreCase("Boolean"));
  }

  public void setDescriptionDisplayString(String descriptionDisplayString)
  {
    this.descriptionDisplayString = descriptionDisplayString;
  }

  public String getDescriptionDisplayString()
  {
    return descriptionDisplayString;
  }

  public void setDataTypeDisplayString(String dataTypeDisplayString)
  {
    this.dataTypeDisplayString = dataTypeDisplayString;
  }

  public String getDataTypeDisplayString()
  {
    return dataTypeDisplayString;
  }
}
