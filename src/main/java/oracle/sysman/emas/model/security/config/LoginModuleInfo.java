/*
 * Holds one login module for the create and edit pages. LoginModuleAdminBean fills the name, class
 * and control flag from the MBean's data, moves the "description" option into its own field and
 * keeps every other option as a key-value pair. On save, the description is written back as an
 * option only when it is non-empty.
 */
package oracle.sysman.emas.model.security.config;

import java.util.ArrayList;
import java.util.List;

/**
 * One login module of the security configuration: its name, class, control flag (and the flag's
 * text), description and other options.
 */
public class LoginModuleInfo
{
  private String name;
  private String className;
  private String controlFlag;
  private String controlFlagLabel;
  private String description;
  /**
   * Starts empty, and getProperties returns this same list, so adding to it changes the module.
   * addProperty appends without checking keys, and on save a later pair overwrites an earlier pair
   * with the same key.
   */
  private List<PropertyKeyValuePair> properties = new ArrayList<PropertyKeyValuePair>();

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getClassName()
  {
    return className;
  }

  public void setClassName(String className)
  {
    this.className = className;
  }

  public String getControlFlag()
  {
    return controlFlag;
  }

  public void setControlFlag(String controlFlag)
  {
    this.controlFlag = controlFlag;
  }

  public String getControlFlagLabel()
  {
    return controlFlagLabel;
  }

  public void setControlFlagLabel(String controlFlagLabel)
  {
    this.controlFlagLabel = controlFlagLabel;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public List<PropertyKeyValuePair> getProperties()
  {
    return properties;
  }

  public void addProperty(PropertyKeyValuePair property)
  {
    properties.add(property);
  }
}
