/*
 * A statement-label symbol that accepts kind 20 children, can always be deleted and prints itself
 * through the format driver. Compiling it runs label flow analysis and then the inherited compile
 * step.
 */
package oracle.javatools.parser.java.v2.internal.symbol;

import oracle.javatools.parser.java.v2.internal.compiler.CompilerDriver;
import oracle.javatools.parser.java.v2.internal.format.FormatDriver;
import oracle.javatools.parser.java.v2.model.JavaElement;
import oracle.javatools.parser.java.v2.model.statement.SourceStatementLabel;

public class LabelSym extends TreeSym implements SourceStatementLabel {
	
	public int getElementKind() {
		return 21;
	}
	
	protected boolean isValidChildSymKind(int symKind) {
		switch (symKind) {
		case 20:
			return true;
		default:
			return super.isValidChildSymKind(symKind);
		}
	}

	public boolean checkSafeToDelete(TreeSym parent)
	{
		return true;
	}

	protected void printSelf(FormatDriver out) {
		out.print(this);
	}

  protected JavaElement compileImpl( CompilerDriver compiler )
  {
    // Flow analysis is skipped when the compiler is skipping compilations, but the inherited
    // compile step still runs in either case.
    if ( !compiler.skipCompilations() ) {
      compiler.statementLabelFlowAnalysis( this );
    }
    return super.compileImpl( compiler );
  }
}
