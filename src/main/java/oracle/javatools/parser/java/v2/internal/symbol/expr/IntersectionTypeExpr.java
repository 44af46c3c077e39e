/*
 * Represents an intersection type, such as A & B, as an expression node. Its children may include
 * symbols of kind 70 as well as the usual expression kinds. Resolution goes to the compiler driver
 * and printing goes to the format driver.
 */
package oracle.javatools.parser.java.v2.internal.symbol.expr;

import oracle.javatools.parser.java.v2.internal.compiler.CompilerDriver;
import oracle.javatools.parser.java.v2.internal.format.FormatDriver;
import oracle.javatools.parser.java.v2.internal.symbol.Sym;
import oracle.javatools.parser.java.v2.model.JavaElement;
import oracle.javatools.parser.java.v2.model.expression.SourceIntersectionTypeExpression;

/**
 * Intersection type:
 *   type '&' type
 */
public class IntersectionTypeExpr extends Expr
  implements SourceIntersectionTypeExpression
{
  @Override
  protected JavaElement resolveImplImpl(CompilerDriver compiler)
  {
    return compiler.resolve(this);
  }

  /**
   * type lists are accepted as children
   */
  @Override
  protected boolean isValidChild(Sym child, byte filter)
  {
    switch (child.symKind)
    {
      // Kind 70 is accepted under any filter, and all other children fall back to the base check.
      case 70:
        return true;
    }
    return super.isValidChild(child, filter);
  }

  @Override
  protected void printSelf(FormatDriver out)
  {
    out.print(this);
  }

}
