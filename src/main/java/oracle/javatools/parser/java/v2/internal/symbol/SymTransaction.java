package oracle.javatools.parser.java.v2.internal.symbol;

/**
 * Records the changes made to a file's tree as operation symbols, its children, so that they
 * can be undone newest first.
 */
public class SymTransaction extends TreeSym {

  public SymTransaction(FileSym fileSym) {
    symFile = fileSym;
  }

  /**
   * Called by an operation when it is built: the operation joins the end of this transaction.
   */
  public void notifyOperation(SymOperation operation) {
    if (operation.symParent == this && indexOf(operation) >= 0) {
      return;
    }
    linkChild(-1, operation, (byte) 0);
  }

  /**
   * Undoes the recorded operations, newest first.
   */
  @Override
  protected void undoSelf() {
    for (int i = treeChildren.length - 1; i >= 0; i--) {
      treeChildren[i].undoSelf();
    }
  }
}
