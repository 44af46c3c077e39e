/*
 * Models a lambda expression node: finding its body, reading its formal parameters, finding its
 * target method and type, and resolving its result. resolveImpl does the work. It stores a
 * provisional result type, then asks the compiler for the target method and stores it as a method
 * binding. It then works out the lambda's return type from the body and stores it as a type
 * binding. getTargetMethod and getResolvedType call resolve() first and then read those two
 * bindings. compileImpl wraps the body's flow analysis in start and end calls on the compiler. Two
 * private visitors scan the body's return statements and skip nested classes and other lambdas.
 */
package oracle.javatools.parser.java.v2.internal.symbol.expr;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.javatools.parser.java.v2.common.CommonUtilities;
import oracle.javatools.parser.java.v2.common.PrimitiveType;
import oracle.javatools.parser.java.v2.internal.compiler.CompilerDriver;
import oracle.javatools.parser.java.v2.internal.format.FormatDriver;
import oracle.javatools.parser.java.v2.internal.symbol.FileSym;
import oracle.javatools.parser.java.v2.internal.symbol.FormalsSym;
import oracle.javatools.parser.java.v2.internal.symbol.MethodBinding;
import oracle.javatools.parser.java.v2.internal.symbol.Sym;
import oracle.javatools.parser.java.v2.internal.symbol.TypeBinding;
import oracle.javatools.parser.java.v2.model.JavaElement;
import oracle.javatools.parser.java.v2.model.JavaHasType;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.NodeBinding;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFormalParameterList;
import oracle.javatools.parser.java.v2.model.SourceLambdaParameter;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceLambdaExpression;
import oracle.javatools.parser.java.v2.model.statement.SourceReturnStatement;
import oracle.javatools.parser.java.v2.util.SourceVisitor;

public class LambdaExpr extends Expr 
    implements SourceLambdaExpression
{  
  @Override
  public SourceElement getBody() {
    // The body is looked up first as child 2. Only when that is missing does the code fall back to
    // the first child under filter 98.
    Sym body = (Sym) getChild((byte) 2);
    if (body != null)
      return body;

    // Account for syntax errors
    List<SourceElement> exprChildren = getChildren(98);
    if (!exprChildren.isEmpty()) {
      body = (Sym)exprChildren.get(0);
      // A skeleton placeholder in that slot counts as no body, so callers get null rather than an
      // empty node.
      return (body != null && !body.isSkeleton()) ? body : null;
    }

    return null;
  }
  
  @Override
  protected boolean isValidChildSymKind(int symKind)
  {
    // Child kinds 2 and 12 are the body and formals slots read by getBody and getFormalsSym; every
    // other kind is left to the superclass.
    switch (symKind)
    {
      case 2:
        // fall through
      case 12:
        return true;
    }
    return super.isValidChildSymKind(symKind);
  }

  @Override
  protected int getTargetIndex(Sym sym, byte filter)
  {
    switch (sym.symKind)
    {
      // Kind 12 children are always inserted at index 0, so the formals come before the body.
      case 12:
        return 0;
    }
    return super.getTargetIndex(sym, filter);
  }
  
  //--------------------
  // SourceLambdaExpression Methods
  //--------------------
  
  @Override
  public boolean hasFormalParameters()
  {
    // The child is tested directly rather than through getFormalsSym, which goes through
    // getChildOrCreateSkeleton; without a formals child the answer is false.
    if (getChild((byte) 12) != null)
      return getFormalParameters().size() > 0 ;
    return false;
  }

  @Override
  public SourceFormalParameterList getFormalParameterList() {
    return getFormalsSym();
  }
  
  public FormalsSym getFormalsSym()
  {
    return (FormalsSym) getChildOrCreateSkeleton((byte) 12);
  }

  @Override
  public List<SourceLambdaParameter> getFormalParameters()
  {
    return getFormalsSym().getSourceParameterList();
  }

  @Override
  public JavaType[] getFormalParameterTypes()
  {
    // Without a formals child the shared empty array is returned. Otherwise there is one entry per
    // parameter, in list order, each holding that parameter's resolved type.
    JavaType[] out = JavaType.EMPTY_ARRAY;
    if (getChild((byte) 12) != null)
    {
      Collection<SourceLambdaParameter> parameters = getFormalParameters();
      int count = parameters.size();
      out = new JavaType[count];
      Iterator<SourceLambdaParameter> iterator = parameters.iterator();
      int i = 0;
      while (iterator.hasNext())
      {
        SourceLambdaParameter variable = iterator.next();
        out[i++] = variable.getResolvedType();
      }
    }
    return out;
  }
  
  @Override
  public boolean hasInferredFormalParameters()
  {
    // Returns true at the first inferred parameter; with no formals child, or no inferred
    // parameter, it returns false.
    if (getChild((byte) 12) != null)
    {
      List<SourceLambdaParameter> formalParameters = getFormalParameters();
      for (SourceLambdaParameter parameter : formalParameters)
      {
        if (parameter.isInferredFormalParameter())
          return true;
      }
    }
    return false;
  }
  
  @Override
  public JavaMethod getTargetMethod()
  {
    // resolve() runs first so the method binding under kind 17, set in resolveImpl, is present; it
    // is null when resolution failed.
    resolve();
    NodeBinding binding = getInternalBinding(17);
    if (binding != null)
    {
      return ((MethodBinding)binding).getMethod();
    }
    return null;        
  }

  @Override
  public JavaType getTargetType()
  {
    JavaMethod targetMethod = getTargetMethod();
    if (targetMethod != null)
    {
      // The context may give several candidate target types. The first one whose
      // functional-interface method equals the target method wins; null if none matches or there
      // is no target method.
      Collection<JavaType> targetTypes = 
        CommonUtilities.getTargetType(this, null);
      Iterator<JavaType> iter = targetTypes.iterator();
      while (iter.hasNext())
      {
        JavaType targetType = iter.next();
        if (targetMethod.equals(CommonUtilities.getFunctionalInterfaceMethod(targetType)))
          return targetType;
      }
    }
    return null;
  }
  
  @Override
  protected final synchronized JavaElement resolveImpl(CompilerDriver compiler) {
    JavaHasType localExprResolved = getExprResolved();
    if (localExprResolved == null) {

      JavaType inferredType = null;
      JavaType returnType = null;
      
      // The return type is taken from the body before target resolution only when no parameter is
      // inferred. Otherwise it is computed after the compiler has resolved the lambda.
      if (!hasInferredFormalParameters()) {
        inferredType = getReturnTypeFromReturnsImpl(compiler);
        returnType = inferredType;
      }
      
      // Prepare to resolve lambda: if compatible, with Object
      boolean isValueCompatible;
      // A known return type decides value compatibility directly, where anything but void counts.
      // With no known type, the body is scanned for a return statement that has an expression.
      if (returnType != null) {
        isValueCompatible = !PrimitiveType.getVoidType().equals(returnType);
      }
      else {
        isValueCompatible = isValueCompatible();
      }
      // Provisional result stored before compiler.resolve: Object when value-compatible, void
      // otherwise. Example: inferred parameters with body { return x; } give returnType null,
      // isValueCompatible true, and so Object.
      if (inferredType == null) {
        if (isValueCompatible) {
          inferredType = compiler.getProvider().getClass("java.lang.Object");
        } else {
          inferredType = PrimitiveType.getVoidType();
        }
      }      
      setExprResolved(inferredType);

      // Resolve lambda will be compatible
      localExprResolved = compiler.resolve(this, returnType, isValueCompatible);
      // The compiler's result is cast to JavaMethod and kept as the binding that getTargetMethod
      // reads.
      if (localExprResolved != null) {
        MethodBinding binding = new MethodBinding((JavaMethod) localExprResolved);
        setInternalBinding(binding);

      }
      
      // Set the internal bindings
      setExprResolved(localExprResolved);
      // The provisional type has just been replaced by the compiler's result, or by null on
      // failure.
      if (localExprResolved != null) {

        // Determine return type with expression bodied lambda or inspecting RETURN statements
        if (returnType == null) {
          // Inferred-parameter case: the return type is computed only now, after the target has
          // been resolved.
          returnType = getReturnTypeFromReturnsImpl(compiler);
        }

        // Verify void return type is not used in expression bodied lambda
        if (returnType != null) {
          
          JavaType targetReturnType = localExprResolved.getResolvedType();
          // If the target method returns void and the body is a filter-98 element whose kind is
          // not 65, error 101 is reported on this lambda.
          if (PrimitiveType.getVoidType().equals(targetReturnType)) {
            SourceElement body = getBody();
            if (body != null && ((Sym)body).isFilter((byte) 98)) {
              if (body.getSymbolKind() != 65) {
                compiler.error(this, (short) 101);
              }
            }
          }
          // The return type is kept as the type binding that getResolvedType reads.
          TypeBinding typeBinding = new TypeBinding(returnType);
          setInternalBinding(typeBinding);
        }
      }
    }
    if (localExprResolved != null)
      return localExprResolved;
    // On failure kEmptyResult is stored in place of the provisional type, and null is returned.
    setExprResolved(kEmptyResult);
    return null;
  }

  @Override
  public JavaType getResolvedType()
  {
    // Returns the return type stored during resolveImpl, or null when resolution failed or no
    // return type was found.
    resolve();
    NodeBinding binding = getInternalBinding(12);
    if (binding != null)
      return ((TypeBinding)binding).getResolvedType();
    return null;
  }  

  @Override
  protected JavaElement resolveImplImpl(CompilerDriver compiler)
  { 
    // All resolution happens in the overridden resolveImpl, so this hook only returns null.
    return null;
  }

  @Override
  protected JavaElement compileImpl(CompilerDriver compiler)
  {
    // When compilations are skipped, the normal compile runs without the flow-analysis bracket.
    if (compiler.skipCompilations())
      return super.compileImpl(compiler);
      
    // Flow analysis of the lambda body is bracketed by start/end calls on the compiler
    compiler.startLambdaExpressionFlowAnalysis(this);
    try
    {
      // The finally block makes the end call run even if compiling the body throws, so start and
      // end calls stay paired.
      return super.compileImpl(compiler);
    }
    finally
    {
      compiler.endLambdaExpressionFlowAnalysis(this);
    }
    
  }
  
  /**
   * For a filter-98 body the result is that element's resolved type. For a block body the visitor
   * merges the types of all return expressions. It returns void when no return with a resolved
   * expression is found.
   */
  private JavaType getReturnTypeFromReturnsImpl(final CompilerDriver compiler)
  {
    SourceElement body = getBody();
    if (body != null && ((Sym)body).isFilter((byte) 98))
      return ((Expr)body).getResolvedType();
    
    // Single-element arrays let the anonymous visitor write results that the enclosing method
    // reads after visit().
    final JavaType[] lub = {null};
    final boolean[] isVoid = {true};
    
    new SourceVisitor<Object>()
    {
      public void whenEnterLambdaExpression(SourceLambdaExpression sourceLambdaExpression)
      {
        // Returns inside nested lambdas and classes belong to those, so their subtrees are
        // skipped.
        if (sourceLambdaExpression != LambdaExpr.this)
          cancelSubtree();
      }
      public void whenEnterClass(SourceClass sourceClass)
      {
        cancelSubtree();
      }
      public void whenEnterReturnStatement(SourceReturnStatement sourceReturnStatement)
      {
        SourceExpression expression = sourceReturnStatement.getExpression();
        if (expression != null)
        {
          JavaType returnType = expression.getResolvedType();
          // A return whose expression has no resolved type is ignored entirely. If every return is
          // like that, isVoid stays true and the result is void.
          if (returnType == null)
            return;
          isVoid[0] = false;
          if (lub[0] == null)
          {
            lub[0] = returnType;
          }
          else if (returnType.isPrimitive() && lub[0].isPrimitive())
          {
            // Two primitives: the running type is replaced by the new one when either conversion
            // check passes; otherwise it is kept.
            if (PrimitiveType.applyNarrowingConversion((PrimitiveType)returnType, (PrimitiveType)lub[0]))
            {
              lub[0] = returnType; 
            }
            else if (PrimitiveType.applyWideningConversion((PrimitiveType)lub[0], (PrimitiveType)returnType))
            {
              lub[0] = returnType;                  
            }
          }
          else
          {
            // Otherwise a primitive new type is first boxed for the expression's JDK version, then
            // merged with leastUpperBound.
            if (returnType.isPrimitive())
            {
              returnType = 
                PrimitiveType.applyBoxingConversion((PrimitiveType)returnType, compiler.getProvider(), expression.getJdkVersion());
            }
            lub[0] = 
              CompilerDriver.leastUpperBound(compiler.getProvider(), lub[0], returnType);
          }
        }
      };
    }.visit(this);
    return isVoid[0] ? PrimitiveType.getVoidType() : lub[0];
  }

  /**
   * Answers only whether the lambda can yield a value. A filter-98 body always can. A block body
   * can when any return has an expression, resolved or not, and cancelAll stops the walk at the
   * first such return.
   */
  private boolean isValueCompatible()
  {
    SourceElement body = getBody();
    if (body != null && ((Sym)body).isFilter((byte) 98))
      return true;
    
    final boolean[] isVoid = {true};
    
    new SourceVisitor<Object>()
    {
      public void whenEnterLambdaExpression(SourceLambdaExpression sourceLambdaExpression)
      {
        if (sourceLambdaExpression != LambdaExpr.this)
          cancelSubtree();
      }
      public void whenEnterClass(SourceClass sourceClass)
      {
        cancelSubtree();
      }
      public void whenEnterReturnStatement(SourceReturnStatement sourceReturnStatement)
      {
        SourceExpression expression = sourceReturnStatement.getExpression();
        if (expression != null)
        {
          isVoid[0] = false;
          cancelAll();
        }
      };
    }.visit(this);
    return !isVoid[0];
  }

  @Override
  protected void printSelf(FormatDriver out)
  {
    out.print(this);
  }
  
  @Override
  public Sym cloneSelf(FileSym targetFile)
  {
    // The parentheses flag is copied onto the clone explicitly.
    LambdaExpr sym = (LambdaExpr)super.cloneSelf(targetFile);
    sym.parenthesizedParameters = parenthesizedParameters;
    return sym;
  }

  public void setParenthesizedParameters(boolean parenthesizedParameters) {
    this.parenthesizedParameters = parenthesizedParameters;
  }

  public boolean hasParenthesizedParameters() {
    return parenthesizedParameters;
  }
  
  /**
   * Whether the parameters are parenthesized; it is set through setParenthesizedParameters and is
   * copied by cloneSelf.
   */
  private boolean parenthesizedParameters;
}
