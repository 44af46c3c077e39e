package oracle.javatools.parser.java.v2.model;

/**
 * An element that has a type, such as a variable or the result of an expression.
 */
public interface JavaHasType extends JavaElement {

  public JavaType getResolvedType();
}
