package oracle.javatools.parser.java.v2.internal.symbol.stmt;

import oracle.javatools.parser.java.v2.internal.symbol.TreeSym;
import oracle.javatools.parser.java.v2.model.statement.SourceSwitchStatement;

/**
 * The symbol of a switch statement (kind 53); its labels and statements stand below it.
 */
public class SwitchStmt extends TreeSym implements SourceSwitchStatement {
}
