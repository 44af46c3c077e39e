/*
 * Mutable holder of one function parameter's name and type, both of which stay null until their
 * setters are called.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

/** A parameter of a function: its name and type. */
public class ParameterType implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String name;
  private TypeType type;

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public TypeType getType()
  {
    return type;
  }

  public void setType(TypeType type)
  {
    this.type = type;
  }
}
