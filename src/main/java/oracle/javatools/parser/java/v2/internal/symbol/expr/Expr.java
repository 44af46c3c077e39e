package oracle.javatools.parser.java.v2.internal.symbol.expr;

import java.util.List;

import oracle.javatools.mt.annotation.CodeSharingSafe;
import oracle.javatools.parser.java.v2.internal.compiler.CompilerDriver;
import oracle.javatools.parser.java.v2.internal.compiler.ConstantExpressionEvaluator;
import oracle.javatools.parser.java.v2.internal.symbol.FileSym;
import oracle.javatools.parser.java.v2.internal.symbol.Sym;
import oracle.javatools.parser.java.v2.internal.symbol.SymFactory;
import oracle.javatools.parser.java.v2.internal.symbol.TreeSym;
import oracle.javatools.parser.java.v2.internal.symbol.TypeArgumentListSym;
import oracle.javatools.parser.java.v2.model.JavaElement;
import oracle.javatools.parser.java.v2.model.JavaHasType;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceTypeArgument;
import oracle.javatools.parser.java.v2.model.SourceTypeArgumentList;
import oracle.javatools.parser.java.v2.model.UnresolvedType;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;

/**
 * Base class for expression symbols. 
 */
public abstract class Expr extends TreeSym
  implements SourceExpression
{
    /**
     * Value assigned by resolveImpl to empty computations.
     */
    @CodeSharingSafe("StaticField")
    protected static final JavaHasType kEmptyResult = CompilerDriver.kEmptyResult;
  
    /**
     * Requirety flags for resolving an instance of the expression.
     */
    public byte exprRequirety;
  
    /**
     * Optcode of expression.
     */
    public byte exprOptcode;
    
    public short optCount = 0; 
    
    /**
     * Set the resolved expression for this expression.
     * @param exprResolved the resolved expression
     */
    protected void setExprResolved(final JavaHasType exprResolved)
    {
        // A new binding replaces any earlier one. kEmptyResult is stored through here to mark a
        // failed resolution.
        ExprBinding binding = new ExprBinding(exprResolved);
        setInternalBinding(binding);
    }

    /**
     * Get the resolved expression or null if has not been resolved.
     * @return possibly cached resolved expression
     */
    protected JavaHasType getExprResolved()
    {
        // expression binding kind
        ExprBinding binding = (ExprBinding)getInternalBinding(14);
        if (binding != null)
        {
        	// This may be kEmptyResult; callers map it to null before returning.
        	return binding.getResolvedExpr();
        }
        return null;
    }
    
    /**
     * Get the kind of expression for the various operators.
     * @return the optcode for expression operator
     */
    @Override
    public final int getExpressionCode()
    {
        return this.exprOptcode;
    }

    /**
     * Get the kind of expression for the various operators.
     * @return the optcode for expression operator
     */
    @Override
    public final int getOperatorCode()
    {
        return this.exprOptcode;
    }

    /**
     * Does input contain an unexpected comma.
     * @return <code>true</code> if an expression is terminated by an extra comma
     */
    public final boolean flag_extraComma()
    {
        // 32 is flag bit 0x20.
        return testSymFlag((byte) 32);
    }

    /**
     * Does the expression possibly reference a package name?
     * Set on simple name and qualified name operands of dot expressions.
     * @return <code>true</code> if the expression might reference a package
     */
    public final boolean flag_maybePackage()
    {
        // 64 is bit 0x40, the same bit DotExpr sets and clears on its operand chains.
        return testSymFlag((byte) 64);
    }

    /**
     * Is this an lvalue expression?
     * @return <code>true</code> if this is able to be on the left side of an assignment.
     */
    public final boolean flag_lvalue()
    {
        // As a signed byte, -128 is bit 0x80.
        return testSymFlag((byte) -128);
    }

    /**
     * Get the first operand.
     * @return null if not present.
     */
    @Override
    public final SourceExpression getFirstOperand()
    {
        // operand filter
        return (SourceExpression)getChild((byte) 98);
    }
    
    /**
     * Get the second operand.
     * @return null if not present.
     */
    @Override
    public final SourceExpression getSecondOperand()
    {
        // Operand indexes start at 0, so index 1 is the second operand-filtered child.
        return (SourceExpression)getNthChild((byte) 98,1);
    }

    /**
     * Get the third operand.
     * @return null if not present.
     */
    @Override
    public final SourceExpression getThirdOperand()
    {
        return (SourceExpression)getNthChild((byte) 98,2);
    }

    /**
     * Get the list of operands.
     * @return the list of operands. 
     */
    @Override
    public final List<SourceExpression> getOperands()
    {
        return getChildrenList(98);
    }

    /**
     * Get the number of operands.
     * @return the number of operands
     */
    @Override
    public int getOperandCount()
    {
        return count((byte) 98);
    }

    /**
     * Get the nth operand.
     * @param n the operand number
     * @return the nth operand.
     */
    @Override
    public SourceExpression getOperandAt(int n)
    {
        return getNthOperandSym(n);
    }
    
    /**
     * Get the first operand.
     * @return null if not present.
     */
    public final SourceExpression getLhsOperand()
    {
        return getLhsOperandSym();
    }

    /**
     * Get the first operand.
     * Those functions may be promoted in lower classes.
     * @return null if not present.
     */
    public Expr getLhsOperandSym()
    {
        // The base has no lhs. Subclasses with a leading operand override this method.
        return null;
    }

    /**
     * Set the first operand.
     * Those functions may be promoted in lower classes.
     * @param e the expr to set as lhs
     */
    public final void setLhsOperand(SourceExpression e)
    {
        setLhsOperandSym((Expr)e);
    }

    /**
     * Set the first operand.
     * @see #getLhsOperandSym()
     * @param e the expr to set as lhs
     */
    public void setLhsOperandSym(Expr e)
    {
        notImplementedYet();
    }

    /**
     * Get the n-th operand: count starts at 0.
     * @param n number of operand to access
     * @return n-th operand
     */
    public final Expr getNthOperandSym(int n)
    {
        return (Expr)getNthChild((byte) 98,n);
    }
  
    /**
     * Evaluates this expression as an unconstrained constant expression.
     */
    @Override
    public Object getConstantValue()
    {
        return ConstantExpressionEvaluator.evaluateUnconstrained(this);
    }
    
    /**
     * Get the resolved object of the LHS operand.
     * @return resolved lhs operand or null if there is none
     */
    public JavaHasType getResolvedLhs()
    {
         Expr lhsOp = getLhsOperandSym();
        if (lhsOp != null)
        {
            return lhsOp.getResolvedObject();
        }
        return null;
    }
  
    /**
     * Returns the type of the resolved object of this expression.
     * @return the resolved type or null
     */
    @Override
    public JavaType getResolvedType()
    {
        JavaHasType type = getResolvedObject();
        if (type != null)
        {
            return type.getResolvedType();
        }
        return null;
    }
    
    
    /**
     * Get the non-resolved type of this expression. 
     */
    @Override
    public UnresolvedType getUnresolvedType()
    {
        JavaHasType type = getResolvedObject();
        if (type != null)
        {
            return type.getUnresolvedType();
        }
        return super.getUnresolvedType();
    }
  
    /**
     * Returns the {@link JavaHasType} corresponding to this expression,
     * or {@code null} if it cannot be resolved.
     * @return the resolved object or null
     */
    @Override
    public JavaHasType getResolvedObject()
    {
        // The resolved and compiled objects are the same here; both go through the cache in
        // getCompiledObject.
        return getCompiledObject();
    }
  
    /**
     * Get the compiled expression, resolving it if not cached yet.
     * @return resolved expression or null.
     */
    @Override
    public synchronized JavaHasType getCompiledObject()
    {
        JavaHasType localExprResolved = getExprResolved();
        if (localExprResolved == null)
        {
            // A null from resolve() and a cached kEmptyResult both come back as null, so callers
            // never see the sentinel.
            localExprResolved = (JavaHasType)resolve();
        }
        if (localExprResolved != kEmptyResult)
        {
            return localExprResolved;
        }
        return null;
    }

    /**
     * Print the symbol's compiled information.
     *
     * @return the symbol's compiled information
     */
    @Override
    public String printCompiledInfo()
    {
        JavaHasType result = this.getResolvedObject();
        if (result != null)
            return "result " + result.printCompiledInfo();
        else
            return "result <none>";
    }

    /**
     * Get the precedence of this operator from its optcode.
     * Returns 0 if no precedence is associated with the opcode.
     * @return the precedence of the operator
     */
    public final int getPrecedence()
    {
        // OPT_precedence starts at optcode 1, so optcode k reads entry k-1. Optcode 0, negative
        // optcodes (the field is a signed byte) and optcodes of 62 or more give 0, meaning no
        // precedence.
        if (1 <= exprOptcode && exprOptcode < 62)
            return OPT_precedence[exprOptcode - 1];
        else
            return 0;
    }
      
    
    /**
     * Can 'this' symbol be a child of this symbol?
     * @param symKind kind of child symbol
     */
    @Override
    protected boolean isValidChildSymKind(int symKind)
    {
        if (srcIsExpr(symKind))
            return true;
        else
            return super.isValidChildSymKind(symKind);
    }
    
    /**
     * Link child at index, wrapping it in braces if its precedence requires it.
     * 
     * @param index index at which child should be added
     * @param child symbol to become a child
     * @param filter filter to associate with link
     */
    @Override
    protected void linkChild(int index, Sym child, byte filter)
    {
        // Wrapping happens before linking, so the parent may end up holding the braces wrapper
        // rather than the child that was passed in.
        final Sym actualChild = checkLinkChildForPrecedence(child);
        super.linkChild(index, actualChild, filter);
    }
  
    /**
     * Replace child with another child, wrapping it in braces if its
     * precedence requires it.
     * 
     * @param index index of existing child to be replaced
     * @param child symbol to replace existing child
     * @param filter filter to associate with link
     */
    @Override
    protected void replaceChild(int index, Sym child, byte filter)
    {
        final Sym actualChild = checkLinkChildForPrecedence(child);
        super.replaceChild(index, actualChild, filter);
    }
      
    
    
  /**    
   * enforces braces for parsed expressions.
   * @param child
   * @return child or braces inserted as parent of child
   */
  private Sym checkLinkChildForPrecedence(Sym child)
  {
    if (child == null)
    {
      return null;
    }
    // Only children already carrying the operand filter are checked; any other child is linked
    // unchanged.
    if (child.isFilter((byte) 98))
    {
      Expr e = (Expr)child;
      int ePrecedence = e.getPrecedence();
      int thisPrecedence = this.getPrecedence();
      // wrap in braces if the operand binds less tightly than this expression
      if (ePrecedence > 0 && // test only for implemented opcodes
        thisPrecedence > 0 &&
        thisPrecedence < ePrecedence
        )
      {
        // braces expression
        Expr wrapper = SymFactory.createExpr(symFile, (byte) 38);
        wrapper.symFormat |= 2;
        // The wrapper must have precedence 0. Otherwise wrapper.add(e) would go back through this
        // check and could wrap the operand again.
        if (wrapper.getPrecedence() != 0)
        {
          panic();
        }
        wrapper.add(e);
        return wrapper;
      }
    }
    return child;
  }

    /**
     * Resolve this expression, caching the result.
     * @param compiler driver for compilation
     * @return resolved expression
     */
    @Override
    protected synchronized JavaElement resolveImpl(CompilerDriver compiler)
    {
        // return cached result if present
        JavaHasType localExprResolved = getExprResolved();

        // The cache has three states: null means never resolved, kEmptyResult means resolution was
        // tried and failed, and anything else is the result. Holding the instance lock means each
        // instance resolves at most once.
        if (localExprResolved == null)
        {
            // expression not even cached once
            localExprResolved = (JavaHasType)this.resolveImplImpl(compiler);
            setExprResolved(localExprResolved);
        }
        else if (localExprResolved == kEmptyResult)
        {
            // expression already tagged: invalid non-existing expression
            return null;
        }

        // return a valid value or tag invalid expression
        if (localExprResolved != null)
        {
            return localExprResolved;
        }
        // The failure is cached so later calls return null without resolving again.
        setExprResolved(kEmptyResult);
        return null;
    }
  
    /**
     * @param compiler driver for compilation
     * @return resolved symbol obtained by resolving this expr
     */
    protected JavaElement resolveImplImpl(CompilerDriver compiler)
    {
        return compiler.resolve(this);
    }
    

    /**
     * Clone this symbol (does not clone symbol children).
     * This clone function also copies the requirety.
     * @param targetFile  symbol file to which to clone symbol
     * @return resulting symbol
     */
    @Override
    public Sym cloneSelf(FileSym targetFile)
    {
      // Children are not cloned. Only exprRequirety is copied here, on top of what the base clone
      // copies.
      Expr sym = (Expr)super.cloneSelf(targetFile);
      sym.exprRequirety = exprRequirety;
      return sym;
    }
    

    /** 
     * Clone implementation of this symbol: creates an expression
     * with the same optcode.
     * @param targetFile  symbol file to which to clone symbol
     * @return resulting symbol
     */
    @Override
    protected Sym cloneSelfImpl(FileSym targetFile)
    {
       return SymFactory.createExpr(targetFile,this.exprOptcode);
    }
    
    /**
     * For expressions append the optcode name.
     * @param buffer output string buffer.
     */
    @Override
    protected void verboseSelf(StringBuilder buffer)
    {
        final int code = getOperatorCode();
        String exprString = "<unknown>";
        // Code 0 means no operator. Real codes start at 1, so the name is at index code-1.
        if (code != 0)
            exprString = (OPT_words[code - 1]);
        buffer.append(" expr \"");
        buffer.append(exprString);
        buffer.append('"');
    }
    
      /**
   * Get the list of type arguments.
   * @return the list of type arguments possibly empty.
   */
  public List<SourceTypeArgument> getTypeArguments()
  {
    // This getter may create a skeleton, so a list object is returned even when the source has no
    // type arguments.
    TypeArgumentListSym typeArgs = (TypeArgumentListSym)getTypeArgumentList();
    return typeArgs.getTypeArguments();
  }
  
  
  /**
   * Get the mutable list of type arguments.
   * May be a skeleton.
   */
  public SourceTypeArgumentList getTypeArgumentList()
  {
    // type argument list filter
    return (SourceTypeArgumentList)getChildOrCreateSkeleton((byte) 29);
  }


  /**
   * Does this expression include type arguments.
   * A skeleton type argument list counts only if it is not empty.
   */
  public boolean isGeneric()
  {

    // Plain getChild is used so that the check never creates a skeleton.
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
  


}
