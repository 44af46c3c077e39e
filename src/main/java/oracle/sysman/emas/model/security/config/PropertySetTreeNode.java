package oracle.sysman.emas.model.security.config;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the property set tree: a property set (its properties as children) or one property of
 * a set (its key, value and the name of its set).
 */
public class PropertySetTreeNode
{
  private final String name;
  private String value;
  private final String propertySetName;
  private final List<PropertySetTreeNode> children;

  /** A property set. */
  public PropertySetTreeNode(String name)
  {
    this.name = name;
    this.propertySetName = name;
    this.children = new ArrayList<PropertySetTreeNode>();
  }

  /** A property of a set. */
  public PropertySetTreeNode(String propertySetName, String key, String value)
  {
    this.name = key;
    this.value = value;
    this.propertySetName = propertySetName;
    this.children = null;
  }

  public boolean isPropertySet()
  {
    return children != null;
  }

  public String getName()
  {
    return name;
  }

  public String getValue()
  {
    return value;
  }

  public void setValue(String value)
  {
    this.value = value;
  }

  public String getPropertySetName()
  {
    return propertySetName;
  }

  /** The properties of a set; null for a property. */
  public List<PropertySetTreeNode> getChildren()
  {
    return children;
  }
}
