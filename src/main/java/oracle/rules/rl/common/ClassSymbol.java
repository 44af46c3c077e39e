package oracle.rules.rl.common;

import java.io.Serializable;
import java.util.List;

import oracle.rules.rl.RLClass;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.FactClassException;
import oracle.rules.rl.exceptions.MultipleInheritanceException;
import oracle.rules.rl.xml.ClassDefType;
import oracle.rules.rl.xml.FactClassType;

/**
 * A class known to the rulesets: a Java class (ruleset part is its package) or a class defined
 * in a ruleset, whether it is a fact class, and the properties rules may use.
 */
public class ClassSymbol implements Serializable, Cloneable
{
  private static final long serialVersionUID = 1L;

  private final String ruleset;
  private final String name;
  private Class javaClass;
  private ClassDefType classDef;
  private boolean factClass;
  private FactClassType factClassType;
  private List<String> properties;
  private RLClass rlClass;

  public ClassSymbol(String ruleset, String name, Class javaClass, ClassDefType classDef)
  {
    this.ruleset = ruleset;
    this.name = name;
    this.javaClass = javaClass;
    this.classDef = classDef;
  }

  public String getRuleset()
  {
    return ruleset;
  }

  public String getName()
  {
    return name;
  }

  /** The full name: the Java class name for a Java class. */
  public String getFullName()
  {
    return ruleset == null ? name : ruleset + "." + name;
  }

  public Class getJavaClass()
  {
    return javaClass;
  }

  public void setJavaClass(Class javaClass)
  {
    this.javaClass = javaClass;
  }

  public ClassDefType getClassDef()
  {
    return classDef;
  }

  public boolean isFactClass()
  {
    return factClass;
  }

  /**
   * Makes this a fact class. A Java interface cannot be one, and neither can a class two of whose
   * supertypes are already separate fact classes from different branches (only one line of fact
   * classes may be inherited).
   */
  public void setFactClass(Symbols analyzer, Symbols engine, ExceptionFactory uf)
    throws FactClassException, MultipleInheritanceException
  {
    if (javaClass != null && javaClass.isInterface())
      throw uf.createFactClassException(getFullName() + " is an interface");
    if (javaClass != null)
    {
      Class sup = javaClass.getSuperclass();
      String found = sup != null && (isFact(analyzer, sup) || isFact(engine, sup)) ? sup.getName() : null;
      for (Class i : javaClass.getInterfaces())
      {
        if (isFact(analyzer, i) || isFact(engine, i))
        {
          if (found != null)
            throw uf.createMultipleInheritanceException(getFullName() + ": " + found + ", " + i.getName());
          found = i.getName();
        }
      }
    }
    factClass = true;
  }

  private static boolean isFact(Symbols symbols, Class c)
  {
    if (symbols == null)
      return false;
    Package p = c.getPackage();
    String pkg = p == null ? null : p.getName();
    String simple = pkg == null ? c.getName() : c.getName().substring(pkg.length() + 1);
    ClassSymbol s = symbols.getClass(pkg, simple);
    return s != null && s.isFactClass();
  }

  public FactClassType getFactClassType()
  {
    return factClassType;
  }

  public void setFactClassType(FactClassType factClassType)
  {
    this.factClassType = factClassType;
    this.properties = null;
  }

  public List<String> getProperties()
  {
    return properties;
  }

  public void setProperties(List<String> properties)
  {
    this.properties = properties;
  }

  public RLClass getRLClass()
  {
    return rlClass;
  }

  public void setRLClass(RLClass rlClass)
  {
    this.rlClass = rlClass;
  }

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
