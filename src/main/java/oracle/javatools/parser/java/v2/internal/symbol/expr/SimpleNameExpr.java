/*
 * Models a simple name node. Resolution first checks whether the name is an annotation element
 * name; otherwise it goes to the compiler and may report error 111. Compiling adds flow analysis
 * chosen by the kind of the resolved declaration. For a switch label, the scope is the owning
 * switch. When the name resolves to an exported class, qualifySelf and cloneSelf can swap it for
 * an expression built from the class's qualified name.
 */
package oracle.javatools.parser.java.v2.internal.symbol.expr;

import java.util.Collection;

import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.common.QuickComponent;
import oracle.javatools.parser.java.v2.internal.compiler.CompilerDriver;
import oracle.javatools.parser.java.v2.internal.format.FormatDriver;
import oracle.javatools.parser.java.v2.internal.symbol.FileSym;
import oracle.javatools.parser.java.v2.internal.symbol.SwitchLabelSym;
import oracle.javatools.parser.java.v2.internal.symbol.Sym;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaElement;
import oracle.javatools.parser.java.v2.model.JavaHasType;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.javatools.parser.java.v2.model.SourceAnnotation;
import oracle.javatools.parser.java.v2.model.SourceCatchParameter;
import oracle.javatools.parser.java.v2.model.SourceFieldVariable;
import oracle.javatools.parser.java.v2.model.SourceFormalParameter;
import oracle.javatools.parser.java.v2.model.SourceLambdaParameter;
import oracle.javatools.parser.java.v2.model.SourceLocalVariable;
import oracle.javatools.parser.java.v2.model.expression.SourceSimpleNameExpression;
import oracle.javatools.parser.java.v2.write.SourcePreferences;

public class SimpleNameExpr extends Expr 
  implements SourceSimpleNameExpression
{  

  @Override
  public Object getConstantValue() {
    JavaHasType result = getResolvedObject();
    // Only resolved elements of kind 5 or 7 are treated as variables with a constant value;
    // everything else gives null.
    if (result != null && (result.getElementKind() == 5 || result.getElementKind() == 7)) {
      JavaVariable thing = (JavaVariable)result;      
      return thing.getConstantValue();
    }
    return null;
  }

  @Override
  public Sym getScope() {
    Sym sym;
    // Parents of kind 61 are skipped. If the next parent is a switch label, the name is scoped by
    // the label's owning switch.
    for (
      sym = getParentSym();
      sym != null && sym.symKind == 61;
      sym = sym.getParentSym())
    {
      // Nothing in loop body
    }
    if (sym != null && sym.symKind == 23)
    {
      SwitchLabelSym switchLabel = (SwitchLabelSym)sym;
      return switchLabel.getOwningSwitchSym();
    }
    return super.getScope();
  }
  
  @Override
  protected JavaElement resolveImplImpl(CompilerDriver compiler)
  {
    //The annotation sym is searched in the grand parent, as there is an
    //extra operand sym created for the Annotation Method in between.
    //Also check 'this' simpleNameExpr is the left operand so that it is assignable.
    
    Sym parentSym = getParentSym();
    SourceAnnotation annotationSym = null;
    // Two shapes mark an annotation element name. One is the left operand of an opcode-6
    // AssignExpr under a kind-63 parent under a kind-1 annotation. The other is a name directly
    // under a kind-63 parent under a kind-1 annotation.
    if (parentSym != null && parentSym.symKind == 60 && ((AssignExpr)parentSym).exprOptcode == 6 && ((AssignExpr)parentSym).getNthOperandSym(0) == this)
    {
      // For qualified SimpleNames, the '.' and the '=' are not caught in same filter.
      Sym grandParentSym = parentSym.getParentSym();
      if (grandParentSym != null && grandParentSym.symKind == 63)
      {
        Sym greatGrandParentSym = grandParentSym.getParentSym();
        if (greatGrandParentSym != null && greatGrandParentSym.symKind == 1)
          annotationSym = (SourceAnnotation)greatGrandParentSym;
      }
    }
    else if (parentSym != null && parentSym.symKind == 63)
    {
      Sym grandParentSym = parentSym.getParentSym();
      if (grandParentSym != null && grandParentSym.symKind == 1)
        annotationSym = (SourceAnnotation)grandParentSym;
    }
    
    if (annotationSym != null)
    {
      JavaType annotationType = annotationSym.getAnnotationType();
      if (annotationType == null)
        return null;
      // An element method found on the annotation type resolves the name to a QuickComponent owned
      // by that annotation.
      JavaMethod method = annotationType.getMethod(getName(), null);
      if (method != null) {
        QuickComponent qc = QuickComponent.createComponent(method);
        qc.setOwner(annotationSym);
        return qc;
      }
      // In the assignment shape an unknown element resolves to null. In the direct shape the name
      // falls through to normal resolution.
      if (parentSym.symKind != 63)
        return null;
    }
    
    JavaHasType result = compiler.resolve(this);
    // Reached with an annotation only in the direct shape. The error is skipped only if the type
    // declares value and every other element has a default. Example: value() plus count() with a
    // default passes; only name() without a default fails.
    if (result == null && annotationSym != null) {
      JavaType annotationType = annotationSym.getAnnotationType();
      if (annotationType != null) {
        boolean allDefaultMethods = true;
        boolean valueFound = false; 
        Collection<JavaMethod> methods = annotationType.getDeclaredMethods();
        for (JavaMethod method : methods) {
          if ("value".equals(method.getName())){
            valueFound = true;
          } else if (method.getDefaultValue() == null) {
            allDefaultMethods = false;
            break;
          }
        }
        if (!allDefaultMethods || !valueFound)
          compiler.error(this, (short) 111, getName());
      }
    }
    return result;
  }
  
  @Override
  protected JavaElement compileImpl(CompilerDriver compiler) { 
    JavaElement result = super.compileImpl(compiler);
    if (!compiler.skipCompilations())
    {
      // The flow-analysis call is chosen by the resolved symbol's kind: field, local variable,
      // formal, catch or lambda parameter. Other kinds, and results that are not Syms, get none.
      if (result instanceof Sym)
      {
        switch (((Sym)result).symKind)
        {
          case 10:
            compiler.fieldUsedFlowAnalysis((SourceFieldVariable)result, this);
            break;
          case 17:
            compiler.localVariableUsedFlowAnalysis((SourceLocalVariable)result, this);
            break;
          case 13:
            compiler.parameterUsedFlowAnalysis((SourceFormalParameter)result, this);
            break;
          case 28:
            compiler.catchParameterUsedFlowAnalysis((SourceCatchParameter)result, this);
            break;
          case 31:
            compiler.lambdaParameterUsedFlowAnalysis((SourceLambdaParameter)result, this);
            break;
        }
      }
    }
    return result;
  }  

  @Override
  protected boolean isValidChildSymKind(int symKind)
  {
    switch (symKind)
    {
      case 20:
        // Simple name includes qualified name
        return true;
    }
    return super.isValidChildSymKind(symKind);
  }
  
  private String qualifySelfImpl()
  {
    // A qualified name is produced only for a non-primitive, exported JavaClass; variables,
    // methods and other results give null.
    JavaHasType resolvedObject = getResolvedObject();
    if (resolvedObject instanceof JavaType)
    {
      JavaType resolvedType = (JavaType)resolvedObject;
      if (resolvedType != null && !resolvedType.isPrimitive())
      {
        if (resolvedType instanceof JavaClass && resolvedType.isExported())
        {
          JavaClass javaClass = (JavaClass)resolvedType;
          return javaClass.getQualifiedName();
        }
      }

    }
    return null;
  }
  
  @Override
  public final void qualifySelf()
  {
    String qualifiedName = qualifySelfImpl();
    if (qualifiedName == null)
      return;
    
    SourceFactory factory = symFile.getFactory();    
    // The replacement is parsed from the qualified name text with format bit 0x10 set, then takes
    // this node's place.
    Sym sym = (Sym)factory.createExpressionFromText(qualifiedName);
    sym.symFormat |= 0x10;
    replaceSelf(sym);
  }

  @Override
  public Sym cloneSelf(FileSym targetFile)
  {
    SourcePreferences preferences = symFile.getPreferences();
    // With preference 106 on and a qualifiable type, the clone is a fresh expression built by the
    // target file's factory instead of a copy of this node.
    if (preferences.getBoolean(106))
    {
      String qualifiedName = qualifySelfImpl();      
      if (qualifiedName != null)
      {
        SourceFactory factory = targetFile.getFactory();
        return (Sym)factory.createExpressionFromText(qualifiedName);
      }
    }
    return super.cloneSelf(targetFile);
  }
  
  @Override
  protected void printSelf(FormatDriver out)
  {
    out.print(this);
  }  
}
