package oracle.javatools.parser.java.v2.model;

/**
 * A field, local variable or parameter.
 */
public interface JavaVariable extends JavaHasType {

  public boolean isFinal();

  /**
   * @return the value of a constant variable, or null.
   */
  public Object getConstantValue();
}
