package oracle.javatools.parser.java.v2.internal.compiler;

import oracle.javatools.parser.java.v2.internal.symbol.LabelSym;
import oracle.javatools.parser.java.v2.internal.symbol.SwitchLabelSym;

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
   * Checks the flow around a statement label.
   */
  public abstract void statementLabelFlowAnalysis(LabelSym label);

  /**
   * Checks the flow around a case or default label.
   */
  public abstract void switchLabelFlowAnalysis(SwitchLabelSym label);
}
