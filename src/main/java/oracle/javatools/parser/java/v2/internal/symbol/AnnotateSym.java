/*
 * Represents one annotation in the source tree, read through a type reference for its name and
 * type and a list child for its arguments. Resolution and compilation run lazily and at most once.
 * The resolved and compiled flags and the cached components live in an AnnotateBinding that is
 * created on first access and kept as this sym's internal binding. getResolvedType, getComponents
 * and compileImpl consult those flags before calling into the CompilerDriver. For light source
 * files, getSourceElement returns the matching annotation found through the owning member instead
 * of this sym.
 */
package oracle.javatools.parser.java.v2.internal.symbol;

import java.util.Map;

import oracle.javatools.parser.java.v2.common.AnnotationComponents;
import oracle.javatools.parser.java.v2.common.CommonUtilities;
import oracle.javatools.parser.java.v2.internal.InternalUtilities;
import oracle.javatools.parser.java.v2.internal.compiler.CompilerDriver;
import oracle.javatools.parser.java.v2.internal.format.FormatDriver;
import oracle.javatools.parser.java.v2.internal.symbol.expr.ListExpr;
import oracle.javatools.parser.java.v2.model.JavaAnnotation;
import oracle.javatools.parser.java.v2.model.JavaElement;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceAnnotation;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceHasModifiers;
import oracle.javatools.parser.java.v2.model.SourceName;
import oracle.javatools.parser.java.v2.model.SourceTypeReference;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceListExpression;
import oracle.javatools.parser.java.v2.write.SourcePreferences;

/**
* Sym for an annotation in source.
*/
public final class AnnotateSym extends TreeSym
    implements SourceAnnotation
{
  public int dimensionIndex;
  
  public AnnotateSym() {
    symFlags = (byte) (symFlags | 1);
  }
  
  public int getElementKind() {
    return 2;
  }

  public int getModifiers() {
    return 0;
  }
  
  /**
   * Return the {@link SourceAnnotation} for this element.
   * 
   * For a light source file, the annotation is looked up through the
   * source element of the owning member.
   * 
   * @return {@link SourceAnnotation}, or null if it cannot be found
   */
  public final SourceAnnotation getSourceElement() {
    if (symFile.isLightSourceFile) {
      MemberSym memberSym = getOwningMemberSym();
      if (memberSym != null) {
        SourceElement sourceElement = memberSym.getSourceElement();
        if (sourceElement instanceof SourceHasModifiers) {
          return CommonUtilities.getSourceElement(this, (SourceHasModifiers)sourceElement);
        }
      }
      // Null is returned when there is no owning member, or when that member's source element
      // cannot carry modifiers.
      return null;
    }

    return this;
  }

  public SourceListExpression getArgumentList() {
    return getArgumentListSym();
  }
  
  public ListExpr getArgumentListSym() {
    // This may add the argument list child on demand, built by createSkeletonImpl under child id
    // 63; getArgumentCount deliberately avoids that.
    return (ListExpr) 
            getChildOrCreateSkeleton((byte) 63);
  }
  
  public int getArgumentCount() {
    // Plain getChild is used so that counting arguments never adds an empty list to the tree; an
    // annotation with no list counts as 0 arguments.
    ListExpr list = (ListExpr) getChild((byte) 63);
    if (list == null) { return 0; }
    return list.getOperandCount();
  }

  public SourceExpression getArgumentAt(int index) {
    SourceExpression expr = null;
    // Checking the count first keeps a read on an annotation without arguments from creating a
    // list; it then returns null for any index.
    if (getArgumentCount() > 0) {
      ListExpr list = getArgumentListSym();
      if (list != null) {
        expr = list.getOperandAt(index);
      }
    }
    return expr;
  }

  public SourceName getNameElement() {
    SourceName elementName = null;
    SourceTypeReference sourceTypeRef = getSourceType();
    if (sourceTypeRef != null) {
      elementName = sourceTypeRef.getNameElement();
    }
    return  elementName;
  }

  public void setNameElement(SourceName name) {
    SourceTypeReference sourceTypeRef = getSourceType();
    if (sourceTypeRef != null) {
      sourceTypeRef.setNameElement(name);
    }
  }

  public String getName() {
    // Defaults to the empty string rather than null when the annotation has no type reference.
    String name= ""; 
    SourceTypeReference sourceTypeRef = getSourceType();
    if (sourceTypeRef != null) {
      name = sourceTypeRef.getName();
    }
    return name;
  }

  public void setName(String name) {
    SourceTypeReference sourceTypeRef = getSourceType();
    if (sourceTypeRef != null) {
      sourceTypeRef.setName(name);
    }
  }

  public JavaType getResolvedType() {
    // Resolution is lazy; the flag in the binding makes later calls skip resolve().
    if (!isResolved()) {
       resolve();
    }
    TypeSym typeSym = getTypeSym();
    return typeSym == null ? null : typeSym.getResolvedType();
  }

  public JavaType getAnnotationType() {
    return getResolvedType();
  }

  public Map<String, Object> getArguments() { 
    return InternalUtilities.getAnnotationArguments(this);
  }

  public Map<String, Object> getUnresolvedArguments() { 
    return InternalUtilities.getUnresolvedAnnotationArguments(this);
  }

  public AnnotationComponents getComponents() {
    // Components are built only after compilation and then cached in the binding, so later calls
    // return the same instance.
    if (!isCompiled()) {
       compile();
    }
    AnnotationComponents currentComponents = getAnnotationComponents();
    if (currentComponents == null) {
      // The first call creates an empty component set keyed by the resolved type, which may be
      // null if resolution failed.
      currentComponents = AnnotationComponents.createInstance( getResolvedType());
      setAnnotationComponents(currentComponents);
    }
    return currentComponents;
}
  
  
  /**
   * Return whether a class annotation is inherited by subtypes or not.
   * 
   * @return boolean
   * @see Inherited
   */
  public boolean isInherited()
  {
    return CommonUtilities.isInheritedAnnotation(this);
  }

  public JavaAnnotation getCompiledObject() {
    return this;
  }
  
  public String printCompiledInfo() {
    JavaType javaType = getResolvedType();
    return javaType != null ? "refers to " +javaType.getDescriptor() : "refers to <unknown>";
  }

  protected Sym createSkeletonImpl(byte id) {
    switch (id) {
      case 63 :
        // SymFactory builds the skeleton as an expression of kind 26, which getArgumentListSym
        // then casts to ListExpr.
        return SymFactory.createExpr(symFile, (byte) 26);
      default : return super.createSkeletonImpl(id);
    }
  }
  
  protected void setupSkeleton() {
    // Makes sure the argument list child exists in the skeleton.
    getArgumentListSym();
  }
  
  protected JavaElement compileImpl( CompilerDriver compiler ) {
    if (!isCompiled()) {
      // Marking the sym compiled before doing the work means a call that reaches this sym again
      // during compilation returns at once.
      setCompiled();
      // Resolution runs before the children compile and before compiler.compile sees this
      // annotation.
      resolveImpl(compiler);
      super.compileImpl(compiler);
      if (!compiler.skipCompilations()) {
        compiler.compile(this);
      }
    }
    return this;
  }

  protected synchronized JavaElement resolveImpl( CompilerDriver compiler) {
    if (!isResolved()) {
      // The flag is set before compiler.resolve runs, so a re-entrant resolve on the same sym does
      // nothing; the method is synchronized so two threads do not both resolve it.
      setResolved();
      compiler.resolve(this);
    }
    return this;
  }
  
  public Sym getScope() {
    Sym result = super.getScope();
    // A scope that matches filter 94 is skipped by exactly one level, and the annotation takes
    // that scope's own scope instead.
    if (result!=null && result.isFilter((byte) 94)) {
      result = result.getScope();
    }

    return result;
  }
  
  protected boolean isValidChildSymKind(int symKind) {
    switch (symKind) {
      case 63 : return true;
      case 27 : return true;     
    }
    return super.isValidChildSymKind(symKind);
  }
  
  public boolean checkSafeToDelete(TreeSym parent) {
    return true;
  }
  
  protected void printSelf(FormatDriver out) {
    out.print(this);
  }

  public Sym cloneSelf(FileSym targetFile) {
    AnnotateSym result = (AnnotateSym) super.cloneSelf(targetFile);
    SourcePreferences prefs = symFile.getPreferences();
    // When preference 106 is set, the clone's name text is replaced with the raw name of the
    // resolved type; if the type or its name is unresolved, the clone keeps the copied name.
    if (prefs.getBoolean(106)) {
      JavaType javaType = getResolvedType();
      if (javaType!=null) {
        String name = javaType.getRawName();
        if (name!=null) {
          NameSym nameSym = result.getNameSym();
          if (nameSym!=null) {
            nameSym.nameString = name;
          }
        }
      }
    }
    return result;
  } 
  
  private boolean isResolved() {
   AnnotateBinding binding = getAnnotateBinding();
   return binding.isResolved();
  }
  private void setResolved() {
   AnnotateBinding binding = getAnnotateBinding();
   binding.setResolved();
  }

  private boolean isCompiled() {
   AnnotateBinding binding = getAnnotateBinding();
   return binding.isCompiled();
  }
  private void setCompiled() {
   AnnotateBinding binding = getAnnotateBinding();
   binding.setCompiled();
  }

  private AnnotationComponents getAnnotationComponents() {
   AnnotateBinding binding = getAnnotateBinding();
   return binding.getAnnotationComponents();
  }

  private void setAnnotationComponents(AnnotationComponents annotationComponents) {
   AnnotateBinding binding = getAnnotateBinding();
   binding.setAnnotationComponents(annotationComponents);
  }

  private AnnotateBinding getAnnotateBinding() {
    // All flag and component helpers go through here, so the first query on a sym attaches a new
    // AnnotateBinding to it.
    AnnotateBinding binding= (AnnotateBinding) getInternalBinding(7);
    if (binding != null) {
      return binding;
    }
     binding = new AnnotateBinding();
     setInternalBinding(binding);
    return binding;
  }
}
