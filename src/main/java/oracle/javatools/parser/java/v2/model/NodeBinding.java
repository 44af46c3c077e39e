package oracle.javatools.parser.java.v2.model;

/**
 * Information bound to a node of the source model. A node keeps at most one binding of each
 * binding type.
 */
public interface NodeBinding {

  /**
   * @return the type under which the node keeps this binding.
   */
  public int getBindingType();
}
