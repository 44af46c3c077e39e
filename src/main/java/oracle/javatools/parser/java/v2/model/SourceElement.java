package oracle.javatools.parser.java.v2.model;

import java.util.List;

/**
 * An element of a parsed source file.
 */
public interface SourceElement {

  /**
   * @return the kind of symbol behind the element.
   */
  public int getSymbolKind();

  /**
   * @return the child elements the selection mask picks, in source order.
   */
  public List<SourceElement> getChildren(int mask);

  /**
   * @return the binding of the type kept on this element, or null.
   */
  public NodeBinding getBinding(int bindingType);

  /**
   * Keeps the binding on this element, in place of one of the same type.
   */
  public void setBinding(NodeBinding binding);
}
