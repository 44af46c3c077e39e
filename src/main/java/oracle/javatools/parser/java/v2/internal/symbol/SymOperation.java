package oracle.javatools.parser.java.v2.internal.symbol;

import oracle.javatools.parser.java.v2.internal.util.FormatRegion;

/**
 * Operation symbol.
 */
public final class SymOperation extends Sym {

  /**
   * Specifies the kind of binding operation captured in this symbol.
   */
  public int opKind;

  /**
   * The object target/receiver.
   */
  public Sym opTarget;
  
  /**
   * New binding.
   */
  public Sym opNewSym;

  /**
   * Parent of the target.
   */
  public TreeSym opParent;

  /**
   * Index of the target in the parent's child collection.
   */
  public int opTargetIndex;

  /**
   * Text value before operation.
   */
  public String opText;

  /**
   * Child collection filter used with the parent.
   */
  public byte opFilter;

  /**
   * The operation becomes a child of the transaction and shares its file. buildSelf then reports
   * it to that transaction.
   */
  public SymOperation(SymTransaction transSym, int opKind) {
    symKind = 91;
    symParent = transSym;
    symFile = transSym.symFile;
    this.opKind = opKind;
  }

  protected void undoSelf() {
    // Kinds 4 and 8 restore access and flags from this operation's own fields. Kinds 6 and 7 do
    // nothing, and unknown kinds panic.
    switch(opKind) {
      case 1:
        opParent.unlinkChild(opTargetIndex, opFilter);
        break;
      case 2:
        opParent.replaceChild(opTargetIndex, opTarget, opFilter);
        // taint the child symbol and anything above it.
        opTarget.unsaveText();
        break;
      case 3:
        opParent.linkChild(opTargetIndex, opTarget, opFilter);
        opTarget.unsaveText();
        break;
      case 4:
        opTarget.setAccess(symAccess);
        break;
      case 5:
        opTarget.setText(opText);
        break;
      case 6:
        break;
      case 7:
        break;
      case 8:
        opTarget.symFlags = symFlags;
        break;
      default:
        panic("Unknown opKind: " + opKind);
    }
  }
  
  /**
   * Obtain the SymTransaction object which owns this SymOperation.
   * @return the SymTransaction for this operation.
   */
  public SymTransaction getOwningTransactionSym() {
    // The cast relies on symParent still being the transaction set by the constructor.
    return (SymTransaction)symParent;
  }

  @Override
  public void buildSelf() {
    SymTransaction trn = getOwningTransactionSym();
    trn.notifyOperation(this);
  }
  
  public FormatRegion getFormatRegion() {
    return (FormatRegion) getInternalBinding(3);
  }
  
  public void setFormatRegion(FormatRegion region) {
    setInternalBinding(region);
  }
}
