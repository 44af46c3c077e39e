package oracle.javatools.parser.java.v2.internal.symbol.expr;

import oracle.javatools.parser.java.v2.internal.symbol.Sym;
import oracle.javatools.parser.java.v2.internal.symbol.TypeArgumentListSym;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceInvokeExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceListExpression;

/**
 * Base class for method and constructor invocations.
 */
public abstract class InvokeExpr extends Expr
  implements SourceInvokeExpression
{
    @Override
    public Expr getLhsOperandSym()
    {
        // The first child is taken as an lhs only when at least two children are counted; a single
        // child is never an lhs.
        if (this.getChildCount(458752) < 2) 
            return null;
        // with at least two children the first one may be the lhs expression
        final Sym child = this.getNthChild(0);
        // A first child that is not an expression means there is no lhs.
        if (child != null && srcIsExpr(child.getSymbolKind()))
            return (Expr)child;
        return null;
    }
    
    /**
     * Set the first operand.
     * @param e the expr to set as lhs
     */
    @Override
    public void setLhsOperandSym(Expr e)
    {
        // A new lhs is inserted at index 0, null unlinks the existing lhs, and anything else
        // replaces it in place. Linking and replacing go through Expr, so the new lhs may be
        // wrapped in braces.
        if (this.getLhsOperandSym() == null)
          this.linkChild(0, e);
        else if (e == null)
          this.unlinkChild(0);
        else
          this.replaceChild(0, e);
    }

    /**
     * Get the argument list.
     * @return the argument list or null
     */
    @Override
    public final SourceListExpression getArgumentList()
    {
        return getArgumentListSym();
    }
    
    /**
     * Get the argument list.
     * @return the argument list or null
     */
    public final ListExpr getArgumentListSym()
    {
        // arguments filter
        return (ListExpr)getChild((byte) 63);
    }
    
    /**
     * Get the number of arguments.
     * @return number of arguments
     */
    @Override
    public final int getArgumentCount()
    {
        // for calls arguments are stored as an expression list
        ListExpr e = getArgumentListSym();
        // A call with no argument list counts as having 0 arguments, the same as an empty list.
        if (e != null)
            return e.getOperandCount();
        return 0;
    }
    
    /**
     * Get the nth argument.
     * @param n index of argument to return
     * @return n-th argument or <code>null</code> if there is no argument list
     */
    @Override
    public final SourceExpression getArgumentAt(int n)
    {
        // for calls arguments are stored as an expression list
        ListExpr e = getArgumentListSym();
        if (e != null)
            return e.getOperandAt(n);
        return null;
    }
  
    /**
     * Does this invocation include type arguments at the call site.
     * A skeleton type argument list counts only if it is not empty.
     */
    @Override
    public boolean isGeneric()
    {
  
      // Plain getChild is used so that testing does not create a skeleton type argument list.
      TypeArgumentListSym child = (TypeArgumentListSym)getChild((byte) 29);
      if (child == null)
        return false;
      if (!child.isSkeleton())
      {
        return true;
      }
      // it could still be a skeleton: in this case test if it is empty.
      return !(child.getTypeArguments().isEmpty());
  
    }

    /**
     * Get the resolved method.
     * @return null if not resolved
     */
    @Override
    public JavaMethod getResolvedMethod()
    {
        // This cast assumes an invocation resolves to a JavaMethod. Any other non-null resolved
        // object throws ClassCastException.
        return (JavaMethod)this.getResolvedObject();
    }

    /**
     * Print the symbol's compiled information.
     *
     * @return the symbol's compiled information
     */
    @Override
    public String printCompiledInfo()
    {
        JavaMethod result = this.getResolvedMethod();
        if (result != null)
            return "invokes " + result.printCompiledInfo();
        else
            return "invokes <unknown>, " + super.printCompiledInfo();
    }

}
