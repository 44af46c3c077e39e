package oracle.javatools.parser.java.v2.internal.compiler;

import oracle.javatools.parser.java.v2.internal.symbol.BlockSym;
import oracle.javatools.parser.java.v2.internal.symbol.LabelSym;
import oracle.javatools.parser.java.v2.internal.symbol.SwitchLabelSym;
import oracle.javatools.parser.java.v2.model.JavaElement;

/**
 * Compiles symbols. Symbols call back into it for the checks of the compiler layers that
 * implement it.
 */
public abstract class CompilerDriver {

  /**
   * @return true when only the children are to be compiled, without the checks.
   */
  public abstract boolean skipCompilations();

  /**
   * Compiles a block once its children are compiled.
   *
   * @return what the block compiles to, or null.
   */
  public abstract JavaElement compile(BlockSym block);

  /**
   * Opens the flow analysis of a block; {@link #endBlockFlowAnalysis} closes it.
   */
  public abstract void startBlockFlowAnalysis(BlockSym block);

  public abstract void endBlockFlowAnalysis(BlockSym block);

  /**
   * Checks the flow around a statement label.
   */
  public abstract void statementLabelFlowAnalysis(LabelSym label);

  /**
   * Checks the flow around a case or default label.
   */
  public abstract void switchLabelFlowAnalysis(SwitchLabelSym label);
}
