/*
 * Models an array subscript expression whose operand children are the array-producing expression
 * followed by the subscript. Resolution and printing pass the whole node to the compiler and
 * format drivers.
 */
package oracle.javatools.parser.java.v2.internal.symbol.expr;

import oracle.javatools.parser.java.v2.internal.compiler.CompilerDriver;
import oracle.javatools.parser.java.v2.internal.format.FormatDriver;
import oracle.javatools.parser.java.v2.model.JavaElement;
import oracle.javatools.parser.java.v2.model.expression.SourceArrayAccessExpression;

/**
 * '[' expression. First operand is array producing expression,
 * Second operand is subscript.
 */
public final class ArrayAccessExpr extends Expr
  implements SourceArrayAccessExpression
{
    @Override
    public Expr getLhsOperandSym()
    {
        return getNthOperandSym(0);
    }
    
    /**
     * Uses the operand filter, the same one getLhsOperandSym reads through getNthOperandSym.
     */
    @Override
    public void setLhsOperandSym(Expr e)
    {
        // operand filter
        setSym((byte) 98, e);
    }
    
    @Override
    protected JavaElement resolveImplImpl(CompilerDriver compiler)
    {
        // Expr.resolveImpl caches this result, storing kEmptyResult for null.
        return compiler.resolve(this);
    }

    @Override
    protected void printSelf(FormatDriver out)
    {
        out.print(this);
    }    
}
