package oracle.javatools.parser.java.v2.model;

/**
 * A Java type.
 */
public interface JavaType extends JavaElement {

  /**
   * @return the type's name without type arguments, such as "int" or "java.lang.String".
   */
  public String getRawName();
}
