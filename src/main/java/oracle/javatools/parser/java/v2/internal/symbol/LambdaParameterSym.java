/*
 * The symbol for a lambda parameter that can work out its own type when none is declared.
 * getResolvedType uses the inherited resolution first. For a parameter marked inferred, it finds
 * the parameter's position in its parent parameter list, walks up to the enclosing lambda, and
 * takes the target method's parameter type at that same position. That type is then cached as a
 * TypeBinding, which later calls read back.
 */
package oracle.javatools.parser.java.v2.internal.symbol;

import java.util.List;

import oracle.javatools.parser.java.v2.internal.format.FormatDriver;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.JavaWildcardType;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFormalParameterList;
import oracle.javatools.parser.java.v2.model.SourceLambdaParameter;
import oracle.javatools.parser.java.v2.model.SourceVariable;
import oracle.javatools.parser.java.v2.model.expression.SourceLambdaExpression;

/**
 * The symbol for a lambda expression parameter
 */
public class LambdaParameterSym extends FormalParameterSym 
                                implements SourceLambdaParameter
{

  /**
   * False until setInferredFormalParamater sets it, so an unmarked parameter whose inherited
   * resolution fails gets null from getResolvedType.
   */
  private boolean isInferredFormalParameter;

  /**
   * Sets if this parameter is an inferred parameter (has no type)
   * @param isInferred is this an inferred parameter
   */
  public void setInferredFormalParamater(boolean isInferred)
  {
    isInferredFormalParameter = isInferred;
  }

  @Override
  public boolean isInferredFormalParameter()
  {
    return isInferredFormalParameter;
  }
   
  @Override
  public SourceLambdaExpression getOwningLambdaExpression()
  {  
    // Walks through every ancestor, not just the direct parent, and stops at the first one of kind
    // 75; returns null if there is none.
    for(SourceElement parent = getParent(); parent != null; parent = parent.getParent())
    {
      if(parent.getSymbolKind() == 75)
      {
        return (SourceLambdaExpression)parent;
      }  
    }
    return null;
  }

  @Override
  protected void printSelf( FormatDriver out )
  {
    out.print(this);
  }

  @Override
  protected boolean isValidChildSymKind( int symKind )
  {
    switch (symKind) {
      case 20:
      case 27:
        return true;
      default:
        return super.isValidChildSymKind(symKind);
    }
  }

  @Override
  public JavaType getResolvedType()
  {
    JavaType resolvedType = super.getResolvedType();
    // A type found by the inherited resolution always wins, and inference only runs when that
    // gives null.
    if(resolvedType != null)
    {
      return resolvedType;
    }  
    if(isInferredFormalParameter)
    {
      // A binding cached by an earlier call returns at once without redoing the inference.
      TypeBinding binding = (TypeBinding) getInternalBinding(12);
      if(binding != null)
      {
        return binding.getResolvedType();
      }
      
      // infer the type from the target method and cache it as a binding
      resolvedType = getInferredFormalParameterResolvedType();
      // A null result is not cached, so a later call tries the inference again.
      if(resolvedType != null)
      {
        binding = new TypeBinding(resolvedType);
        setInternalBinding(binding);
      }  
      return resolvedType;
    } 
    return null;
  }

  /**
   * @return the inferred parameter type
   */
  private JavaType getInferredFormalParameterResolvedType()
  {
    // The index is -1 when the parent is not a kind 12 parameter list, and then nothing is
    // inferred.
    int index = getParameterIndex();
    if(index >= 0)
    {
      SourceLambdaExpression owner = getOwningLambdaExpression();
      if(owner != null)
      {
        JavaMethod javaMethod = owner.getTargetMethod();
        if(javaMethod != null)
        {
          JavaType[] parameterTypes = javaMethod.getParameterTypes();
          // If the lambda has more parameters than the target method, nothing is inferred for the
          // extra ones.
          if(index < parameterTypes.length)
          {
            JavaType parameterType = parameterTypes[index];
            // Wildcards are reduced to one bound. For example, "? super String" gives String and
            // "? extends Number" gives Number, while a wildcard with neither bound gives its
            // erasure.
            if(parameterType != null && parameterType.getElementKind() == 11)
            {
              JavaWildcardType wildcardType = (JavaWildcardType)parameterType;
              if(!wildcardType.getLowerBounds().isEmpty())
              {
                return (JavaType) wildcardType.getLowerBounds().iterator().next();
              }
              if(!wildcardType.getUpperBounds().isEmpty())
              {
                return (JavaType) wildcardType.getUpperBounds().iterator().next();
              }
              return wildcardType.getTypeErasure();
            }  
            return parameterType;
          }
        }  
      }
    }    
    return null;
  }

  /**
   * @return the index of this variable in the parent's collection of variables
   */
  private int getParameterIndex()
  {
    Sym parentSym = getParentSym();
    if(parentSym != null && parentSym.symKind == 12)
    {
      List<SourceVariable> list = ((SourceFormalParameterList)parentSym).getSourceParameters();
      // Matches by identity (==), so only this exact symbol counts, not an equal one.
      for(int x=0; x < list.size(); x++)
      {
        if(list.get(x) == this)
        {
          return x;
        }
      }  
    }  
    return -1;
  }

}
