/*
 * Models a method reference node. The qualifier is the filter-98 child, and the target method is
 * derived from the resolved type through its functional-interface method. Resolution clears any
 * previous result and asks the compiler. The resolved method and the boxing flag are stored
 * through setters; the getters read them back.
 */
package oracle.javatools.parser.java.v2.internal.symbol.expr;

import oracle.javatools.parser.java.v2.common.CommonUtilities;
import oracle.javatools.parser.java.v2.internal.compiler.CompilerDriver;
import oracle.javatools.parser.java.v2.internal.format.FormatDriver;
import oracle.javatools.parser.java.v2.internal.symbol.MethodBinding;
import oracle.javatools.parser.java.v2.internal.symbol.Sym;
import oracle.javatools.parser.java.v2.model.JavaElement;
import oracle.javatools.parser.java.v2.model.JavaHasType;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceMethodReferenceExpression;

public class MethodReferenceExpr extends Expr
    implements SourceMethodReferenceExpression {
  @Override
  public Expr getLhsOperandSym() 
  {
    return (Expr)getChild((byte) 98);
  }
  
  @Override
  public String getMethodName() {
    return this.getName();
  }

  @Override
  public SourceExpression getQualifier() {
    return getLhsOperandSym();
  }

  @Override
  public JavaMethod getTargetMethod() {
    // The target method is derived from the resolved type each time rather than stored; null
    // resolution gives a null interface.
    return CommonUtilities.getFunctionalInterfaceMethod(getTargetInterface());
  }

  private JavaType getTargetInterface() {
    JavaHasType resolution = getResolvedObject();
    if (resolution != null)
      return resolution.getResolvedType();
    return null;
  }

  @Override
  public JavaMethod getResolvedMethod() {
    // Unlike resolutionRequiredBoxing, this does not call resolve(). It returns the stored method
    // only when a resolved object is already present.
    JavaHasType resolution = getResolvedObject();
    if (resolution != null) {
      MethodBinding binding = (MethodBinding) getInternalBinding(17);
      if (binding != null) {
        return binding.getMethod();
      }
    }
    return null;
  }

  public void setResolvedMethod(JavaMethod method) {
    MethodBinding binding = new MethodBinding((JavaMethod) method);
    setInternalBinding(binding);
  }

  public boolean resolutionRequiredBoxing() {
    // resolve() runs first so the flag matches the current resolution.
    resolve();
    return resolutionRequiredBoxing;
  }

  public void setResolutionRequiredBoxing(boolean resolutionRequiredBoxing) {
    this.resolutionRequiredBoxing = resolutionRequiredBoxing;
  }

  @Override
  protected synchronized JavaElement resolveImplImpl(CompilerDriver compiler) {
    // Clear old results before resolving again
    setExprResolved(kEmptyResult);
    return compiler.resolve(this);
  }

  @Override
  protected boolean isValidChildSymKind(int symKind) {
    switch (symKind) {
      case 20:
      case 29:
      case 70:
        return true;
    }
    return super.isValidChildSymKind(symKind);
  }

  @Override
  protected int getTargetIndex(Sym sym, byte filter) {
    switch (sym.symKind) {
      // Kind 70 always goes at index 0; kind 29 goes at the first kind-20 child when there is one.
      case 70:
        return 0;
      case 29:
        int target = indexOf((byte) 20);
        if (target != -1)
          return target;
        break;
    }
    return super.getTargetIndex(sym, filter);
  }

  @Override
  protected void printSelf(FormatDriver out) {
    out.print(this);
  }

  /**
   * Set through setResolutionRequiredBoxing and read after resolve().
   */
  private boolean resolutionRequiredBoxing;
}
