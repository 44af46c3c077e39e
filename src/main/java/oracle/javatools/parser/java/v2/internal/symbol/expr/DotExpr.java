package oracle.javatools.parser.java.v2.internal.symbol.expr;

import oracle.javatools.parser.java.v2.internal.compiler.CompilerDriver;
import oracle.javatools.parser.java.v2.internal.format.FormatDriver;
import oracle.javatools.parser.java.v2.internal.symbol.Sym;
import oracle.javatools.parser.java.v2.model.JavaElement;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFieldVariable;
import oracle.javatools.parser.java.v2.model.expression.SourceDotExpression;

/**
 * expression '.' IDENT.
 * First operand is expression, second operand is simple name. 
 */
public final class DotExpr extends Expr
  implements SourceDotExpression
{
    @Override
    public Expr getLhsOperandSym()
    {
        return getNthOperandSym(0);
    }
  
    @Override
    public void setLhsOperandSym(Expr e)
    {
        // operand filter
        setSym((byte) 98, e);
    }
    
  
    /**
     * Is this expression known to be a qualified name?
     * (this means you can store this expression in a
     * string like A.B.C.D and get the same name)
     * @return true if this expression is possibly a qualified name 
     */
    public boolean isQualifiedName()
    {
        Expr lhsSym = getLhsOperandSym();
        // True only once linkChildTrigger has flagged the lhs. A simple name or a flagged dot
        // chain as lhs qualifies; a call or literal lhs never does.
        return lhsSym != null && lhsSym.flag_maybePackage();
    }
    
    
        /**
     * Get the qualified name of this expression.
     * (this means you can store this expression in a
     * string like A.B.C.D and get the same name)
     * @throws UnsupportedOperationException if this expression isn't a possible qualified name (as determined by isQualifiedName()).
     * @return the qualified name as a string
     */
    public String getQualifiedName()
    {
        // This is checked first so that the recursion below only runs on chains whose lhs is
        // flagged.
        if (!isQualifiedName())
            throw new UnsupportedOperationException("Not a qualified name");
        String name=getName();
        Expr lhs=getLhsOperandSym();
        try
        {
            // simple name expression
            if (lhs.symKind==69)
            {
                SimpleNameExpr e=(SimpleNameExpr)lhs;
                return e.getName() + '.' + name;
            }
            DotExpr e=(DotExpr)lhs;
            return e.getQualifiedName() + '.' + name;
        }
        catch (ClassCastException e)
        {
           // A flagged lhs that is neither a simple name nor a dot expression is reported like any
           // other non-qualified name.
           throw new UnsupportedOperationException("Not a qualified name");
        }
    }

 
    @Override
    protected JavaElement resolveImplImpl(CompilerDriver compiler)
    {
        return compiler.resolve(this);
    }
    
    @Override
    protected JavaElement compileImpl(CompilerDriver compiler)
    {
        JavaElement result = super.compileImpl(compiler);
        // Flow analysis is skipped when compilations are off or when resolution produced nothing.
        if (!compiler.skipCompilations() && result != null)
        {
            Expr lhs = this.getLhsOperandSym();
            if (lhs != null)
            {
                // Only accesses qualified by "this" feed field-use flow analysis. Other qualifiers
                // are not recorded here.
                if ("this".equals(lhs.getName()))
                {
                    SourceElement sourceElement = result.getSourceElement();
                    if (sourceElement != null)
                    {
                        // field variable
                        if (sourceElement.getSymbolKind() == 10)
                        {
                            compiler.fieldUsedFlowAnalysis((SourceFieldVariable)sourceElement, this);
                        }
                    }
                }
            }
        }
        return result;
    }
  
    /**
     * Can 'this' symbol be a child of this symbol?
     * @param symKind kind of child symbol
     */
    @Override
    protected boolean isValidChildSymKind(int symKind)
    {
        switch (symKind)
        {
            // type argument list
            case 20:
                return true;
                
            default: 
                // Every other kind falls back to the base rule, which accepts any expression kind.
                return super.isValidChildSymKind(symKind);
        }
    }
    
    /**
     * Symbol has been added as a child of this symbol.
     * Do subclass specific processing.
     * @param child the added symbol
     * @param filter filter associated with symbol on this.
     */
    @Override
    protected void linkChildTrigger(Sym child, byte filter)
    {
        super.linkChildTrigger(child, filter);
        // Only a simple name, or a dot expression that is itself a qualified name, may start or
        // extend a package chain.
        boolean addMaybePackage = false;
        switch (child.symKind)
        {
            case 69 : // simple name expression
                addMaybePackage = true;
                break;
            case 61 : // dot expression
                DotExpr dotExpr = (DotExpr)child;
                addMaybePackage = dotExpr.isQualifiedName();
                break;
            default:
                break;    
        }
        if (!addMaybePackage)
            return;
        Expr childExpr = (Expr)child;
        // An already flagged child means this chain was marked earlier, so the walk is not
        // repeated.
        if (childExpr.flag_maybePackage())
            return;
        // mark as possible package and propagate up the chain of dot expressions
        childExpr.symFlags |= 0x40;
        // The loop flags this and each dot ancestor whose parent is also a dot expression; the
        // outermost dot stays unflagged. Linking A into A.B.C flags A and A.B, but not A.B.C.
        Sym sym = this;
        Sym parentSym = sym.getParentSym();
        while (parentSym != null && parentSym.symKind == 61)
        {
            sym.symFlags |= 0x40;
            sym = parentSym;
            parentSym = sym.getParentSym();
        }
    }
    
    /**
     * Symbol has been removed as a child of this symbol.
     * Do subclass specific processing.
     * @param child the removed symbol
     * @param filter filter associated with symbol on this.
     */
    @Override
    protected void unlinkChildTrigger(Sym child, byte filter)
    {
        super.unlinkChildTrigger(child, filter);
        switch (child.symKind)
        {
            case 69 : // simple name expression
            case 61 : // dot expression
                Expr childExpr = (Expr)child;
                // An unflagged child never marked the chain, so there is nothing to clear.
                if (!childExpr.flag_maybePackage())
                    return;
                childExpr.symFlags &= ~0x40;
                // This walk mirrors the one in linkChildTrigger, clearing the 0x40 bit on the same
                // symbols it set.
                Sym sym = this;
                Sym parentSym = sym.getParentSym();
                while (parentSym != null && parentSym.symKind == 61)
                {
                    sym.symFlags &= ~0x40;
                    sym = parentSym;
                    parentSym = sym.getParentSym();
                }
                break;    
            default:
                break;    
        }
    }

      @Override
    protected void printSelf(FormatDriver out)
    {
        out.print(this);
    }    
}
