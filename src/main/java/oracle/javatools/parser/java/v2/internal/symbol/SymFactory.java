/*
 * Maps a kind number to a new symbol of the matching class and stamps it with that kind and its
 * file; any kind without a case throws IllegalArgumentException, so only these eight kinds can be
 * created here.
 */
package oracle.javatools.parser.java.v2.internal.symbol;

import oracle.javatools.parser.java.v2.internal.symbol.stmt.SwitchStmt;

/**
 * Creates symbols by kind.
 */
public class SymFactory {

  /**
   * Creates an empty symbol of the given kind for the file.
   */
  public static Sym createNode(FileSym file, int kind) {
    Sym sym;
    switch (kind) {
      case 2:
        sym = new BlockSym();
        break;
      case 3:
        sym = new ClassSym();
        break;
      case 16:
        sym = new LabelSym();
        break;
      case 17:
        sym = new LocalVariableSym();
        break;
      case 20:
        sym = new NameSym();
        break;
      case 23:
        sym = new SwitchLabelSym();
        break;
      case 53:
        sym = new SwitchStmt();
        break;
      case 86:
        sym = new BlanklineSym();
        break;
      default:
        throw new IllegalArgumentException("No symbol of kind " + kind);
    }
    // Linking the symbol under a TreeSym later sets symFile again, to that parent's file.
    sym.symKind = kind;
    sym.symFile = file;
    return sym;
  }
}
