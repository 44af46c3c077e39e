package oracle.javatools.parser.java.v2.model;

/**
 * An element of a parsed source file.
 */
public interface SourceElement {

  /**
   * @return the kind of symbol behind the element.
   */
  public int getSymbolKind();

  /**
   * @return the binding of the type kept on this element, or null.
   */
  public NodeBinding getBinding(int bindingType);

  /**
   * Keeps the binding on this element, in place of one of the same type.
   */
  public void setBinding(NodeBinding binding);
}
