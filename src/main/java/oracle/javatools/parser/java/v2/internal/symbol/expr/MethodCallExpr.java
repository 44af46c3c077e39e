/*
 * Models a method call node. Resolution goes straight to compiler.resolve, and compiling adds
 * method-called flow analysis after the normal compile unless compilations are skipped. It also
 * decides where child kinds 20 and 29 are inserted.
 */
package oracle.javatools.parser.java.v2.internal.symbol.expr;

import oracle.javatools.parser.java.v2.internal.compiler.CompilerDriver;
import oracle.javatools.parser.java.v2.internal.format.FormatDriver;
import oracle.javatools.parser.java.v2.internal.symbol.Sym;
import oracle.javatools.parser.java.v2.model.JavaElement;
import oracle.javatools.parser.java.v2.model.expression.SourceMethodCallExpression;

public final class MethodCallExpr extends InvokeExpr
  implements SourceMethodCallExpression
{  
  @Override
  protected JavaElement resolveImplImpl(CompilerDriver compiler) { 
    return compiler.resolve(this);
  }
  
  @Override
  protected JavaElement compileImpl(CompilerDriver compiler) { 
    JavaElement result = super.compileImpl(compiler);
    if (!compiler.skipCompilations()) {
      // Runs after super.compileImpl, so the call's children have been compiled first.
      compiler.methodCalledFlowAnalysis(this);
    }
    return result;
  }

  @Override
  protected boolean isValidChildSymKind(int symKind)
  {
    switch (symKind)
    {
      case 20:
      case 29:
        return true;
    }
    return super.isValidChildSymKind(symKind);
  }

  @Override
  protected int getTargetIndex(Sym sym, byte filter)
  {
    switch (sym.symKind)
    {
      case 20:
        int target;
        // Kind 20 goes at the last kind-63 child when there is a left operand, otherwise at the
        // first; with no kind-63 child the superclass decides.
        if (getLhsOperandSym() != null)
          target = lastIndexOf((byte) 63);
        else
          target = indexOf((byte) 63);
        if (target != -1)
          return target;
        break;
      case 29:
        // Kind 29 goes at the position of the first kind-20 child, or falls back to the superclass
        // when there is none.
        target = indexOf((byte) 20);
        if (target != -1)
          return target;        
        break;
    }
    return super.getTargetIndex(sym, filter);
  }
  
  @Override
  protected void printSelf(FormatDriver out)
  {
    out.print(this);
  }
}
