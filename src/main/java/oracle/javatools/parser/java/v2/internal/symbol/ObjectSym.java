package oracle.javatools.parser.java.v2.internal.symbol;

/**
 * A declaration that has a name, held in its name child (kind 20).
 */
public abstract class ObjectSym extends TreeSym {

  public NameSym getNameSym() {
    return (NameSym) getChild((byte) 20);
  }

  /**
   * @return the text of the name child, or null without one.
   */
  public String getName() {
    NameSym nameSym = getNameSym();
    return nameSym != null ? nameSym.getText() : null;
  }
}
