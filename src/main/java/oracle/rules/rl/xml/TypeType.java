package oracle.rules.rl.xml;

import java.io.Serializable;

/**
 * A type of the rule language: a primitive (boolean, byte, short, char, int, long, float,
 * double), void, the type of null, or an object type named by its full Java class name; any of
 * them may be an array with the given number of dimensions.
 */
public class TypeType implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String primitive;
  private String object;
  private int dimensions;

  public String getPrimitive()
  {
    return primitive;
  }

  public void setPrimitive(String primitive)
  {
    this.primitive = primitive;
  }

  public String getObject()
  {
    return object;
  }

  public void setObject(String object)
  {
    this.object = object;
  }

  public int getDimensions()
  {
    return dimensions;
  }

  public void setDimensions(int dimensions)
  {
    this.dimensions = dimensions;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof TypeType))
      return false;
    TypeType t = (TypeType) o;
    return dimensions == t.dimensions && java.util.Objects.equals(primitive, t.primitive)
           && java.util.Objects.equals(object, t.object);
  }

  public int hashCode()
  {
    return java.util.Objects.hash(primitive, object, dimensions);
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder(primitive != null ? primitive : String.valueOf(object));
    for (int i = 0; i < dimensions; i++)
      sb.append("[]");
    return sb.toString();
  }
}
