package oracle.javatools.parser.java.v2.internal.symbol;

import oracle.javatools.parser.java.v2.internal.symbol.doc.DocCommentSym;

/**
 * A declaration that has a name, held in its name child (kind 20), and may have a documentation
 * comment (kind 79).
 */
public abstract class ObjectSym extends TreeSym {

  /**
   * Extra access bits: 0x0001 deprecated, 0x2000 hidden, set from the documentation comment's
   * tags and handed down to members from their enclosing classes.
   */
  public int objectXaccess;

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

  public DocCommentSym getJavadocSym() {
    return (DocCommentSym) getChild((byte) 79);
  }

  public boolean isDeprecated() {
    return (objectXaccess & 0x0001) != 0;
  }

  public boolean isHidden() {
    return (objectXaccess & 0x2000) != 0;
  }
}
