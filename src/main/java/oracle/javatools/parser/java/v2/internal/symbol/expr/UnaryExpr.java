/*
 * Models a unary expression node: resolution goes to the compiler, and for opcode 14 the constant
 * value is the operand's resolved type.
 */
package oracle.javatools.parser.java.v2.internal.symbol.expr;

import oracle.javatools.parser.java.v2.internal.compiler.CompilerDriver;
import oracle.javatools.parser.java.v2.internal.format.FormatDriver;
import oracle.javatools.parser.java.v2.model.JavaElement;
import oracle.javatools.parser.java.v2.model.expression.SourceUnaryExpression;

public final class UnaryExpr extends Expr
  implements SourceUnaryExpression
{  
  @Override
  protected JavaElement resolveImplImpl(CompilerDriver compiler) { 
    return compiler.resolve(this);
  }

  @Override
  protected void printSelf(FormatDriver out)
  {
    out.print(this);
  }
  
  @Override
  public Object getConstantValue()
  {
    switch (exprOptcode)
    {
      // Opcode 14 returns the resolved type of the first filter-98 child, or null when that child
      // is missing; other opcodes use the superclass.
      case 14:
        Expr operand = (Expr)getNthChild((byte) 98, 0);
        if (operand != null)
          return operand.getResolvedType();
        break;
      default:
        return super.getConstantValue();
    }
    return null;
  }
}
