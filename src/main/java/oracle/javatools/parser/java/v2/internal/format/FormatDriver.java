package oracle.javatools.parser.java.v2.internal.format;

import oracle.javatools.parser.java.v2.internal.symbol.BlanklineSym;
import oracle.javatools.parser.java.v2.internal.symbol.BlockSym;
import oracle.javatools.parser.java.v2.internal.symbol.LabelSym;
import oracle.javatools.parser.java.v2.internal.symbol.SwitchLabelSym;

/**
 * Prints symbols as source text. Each symbol hands itself to the print method of its own type;
 * the format layers implement them.
 */
public abstract class FormatDriver {

  public abstract void print(BlanklineSym sym);

  public abstract void print(BlockSym sym);

  public abstract void print(LabelSym sym);

  public abstract void print(SwitchLabelSym sym);
}
