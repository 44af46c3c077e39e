package oracle.sysman.emas.model.security.config;

/**
 * What a security service tells of one of its properties: name, data type, default (or, once
 * merged with the configuration, current) value, description, and whether it is read-only or
 * takes several values.
 */
public class SecurityServiceMetadata
{
  private String name;
  private String dataType;
  private String defaultValue;
  private String description;
  private Boolean readOnly;
  private Boolean multiple;

  public SecurityServiceMetadata()
  {
  }

  /** A property known only by its default number (a size, a time, a count). */
  public SecurityServiceMetadata(long defaultValue)
  {
    this.defaultValue = String.valueOf(defaultValue);
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getDataType()
  {
    return dataType;
  }

  public void setDataType(String dataType)
  {
    this.dataType = dataType;
  }

  public String getDefaultValue()
  {
    return defaultValue;
  }

  public void setDefaultValue(String defaultValue)
  {
    this.defaultValue = defaultValue;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public Boolean getReadOnly()
  {
    return readOnly;
  }

  public void setReadOnly(Boolean readOnly)
  {
    this.readOnly = readOnly;
  }

  public Boolean getMultiple()
  {
    return multiple;
  }

  public void setMultiple(Boolean multiple)
  {
    this.multiple = multiple;
  }
}
