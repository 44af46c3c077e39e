/*
 * Represents a switch label in the symbol tree: it finds its enclosing switch through the parent
 * chain, accepts expression children, lets edits insert or delete it without checks, and runs
 * label flow analysis ahead of the inherited compile step.
 */
package oracle.javatools.parser.java.v2.internal.symbol;

import oracle.javatools.parser.java.v2.internal.compiler.CompilerDriver;
import oracle.javatools.parser.java.v2.internal.format.FormatDriver;
import oracle.javatools.parser.java.v2.internal.symbol.stmt.SwitchStmt;
import oracle.javatools.parser.java.v2.model.JavaElement;
import oracle.javatools.parser.java.v2.model.statement.SourceSwitchLabel;
import oracle.javatools.parser.java.v2.model.statement.SourceSwitchStatement;

/**
 * Switch label symbol.
 */
public class SwitchLabelSym extends TreeSym implements SourceSwitchLabel {
  @Override
  public final SourceSwitchStatement getOwningSwitch() {
    return getOwningSwitchSym();
  }

  public final SwitchStmt getOwningSwitchSym() {
    // Walks up the parent chain and returns the nearest ancestor of kind 53, cast to SwitchStmt,
    // or null if no ancestor has that kind.
    for (Sym sp = symParent; sp != null; sp = sp.symParent) {
      if (sp.symKind == 53) {
        return (SwitchStmt) sp;
      }
    }
    return null;
  }

  @Override
  protected boolean isValidChildSymKind(int symKind) {
    if (srcIsExpr(symKind)) {
      return true;
    }
    return super.isValidChildSymKind(symKind);
  }
  
  @Override
  public boolean checkSafeToInsert() {
    return true;
  }
  
  @Override
  public boolean checkSafeToDelete(TreeSym caller) {
    return true;
  }
  
  @Override
  protected void printSelf(FormatDriver fd) {
    fd.print(this);
  }
  
  @Override
  protected JavaElement compileImpl(CompilerDriver cd) {
    // Flow analysis is skipped when compilations are suppressed, but the inherited compile still
    // runs either way.
    if (!cd.skipCompilations()) {
      cd.switchLabelFlowAnalysis(this);
    }
    return super.compileImpl(cd);
  }
}
