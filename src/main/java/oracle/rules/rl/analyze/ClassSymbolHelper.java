package oracle.rules.rl.analyze;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

import oracle.rules.rl.RLClass;
import oracle.rules.rl.common.ClassSymbol;
import oracle.rules.rl.common.Symbols;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.FactClassException;
import oracle.rules.rl.exceptions.MultipleInheritanceException;
import oracle.rules.rl.exceptions.RLException;
import oracle.rules.rl.exceptions.TypeCheckException;
import oracle.rules.rl.exceptions.UndefinedException;
import oracle.rules.rl.xml.ClassDefType;
import oracle.rules.rl.xml.FactClassType;
import oracle.rules.rl.xml.RLFactory;
import oracle.rules.rl.xml.StatementType;
import oracle.rules.rl.xml.TypeType;

/**
 * Creates class symbols and works out the properties rules may use on them.
 */
final class ClassSymbolHelper
{
  private ClassSymbolHelper()
  {
  }

  /** A class defined in a ruleset. */
  static ClassSymbol create(String ruleset, String name, ClassDefType ctype, Scope scope,
                            ExceptionFactory uf)
  {
    return new ClassSymbol(ruleset, name, null, ctype);
  }

  /**
   * A Java class. When the class is not given it is loaded by its full name (the ruleset part is
   * its package); a name that loads no class is undefined.
   */
  static ClassSymbol create(String ruleset, String name, Class type, ExceptionFactory uf)
    throws UndefinedException
  {
    String full = ruleset == null ? name : ruleset + "." + name;
    if (type == null)
    {
      type = TypeHelper.loadClass(full);
      if (type == null)
        throw uf.createUndefinedException(full);
    }
    return new ClassSymbol(ruleset, name, type, null);
  }

  /**
   * A class defined in a ruleset gets its RLClass: the class it extends (defined earlier) and its
   * properties, typed by a class defined in a ruleset or by a Java type. Such classes are fact
   * classes.
   */
  static void initialize(ClassSymbol c, Scope scope, ExceptionFactory uf) throws TypeCheckException
  {
    ClassDefType def = c.getClassDef();
    TypeFactory types = new TypeFactory(scope.getFactory());
    RLClass superclass = null;
    if (def.getSuperclass() != null)
    {
      ClassSymbol s = scope.getClass(types.parseQname(def.getSuperclass()), false, uf);
      if (s.getRLClass() == null)
        throw uf.createTypeCheckException(def.getSuperclass() + " is not a class defined in a ruleset");
      superclass = s.getRLClass();
      def.setSuperclass(s.getFullName());
    }
    RLClass rlClass = new RLClass(c.getFullName(), superclass, scope.getRuleSession());
    for (StatementType p : def.getProperties())
    {
      TypeType t = p.getType();
      RLClass rlType = null;
      String javaType = t.getPrimitive();
      if (t.getObject() != null)
      {
        ClassSymbol ts = scope.getClass(types.parseQname(t.getObject()), false, uf);
        t.setObject(ts.getFullName());
        RLClass tsClass = ts.getFullName().equals(c.getFullName()) ? rlClass : ts.getRLClass();
        if (tsClass != null && t.getDimensions() == 0)
          rlType = tsClass;
        else
          javaType = ts.getFullName();
      }
      if (t.getDimensions() > 0)
      {
        Class array = TypeHelper.toClass(t);
        javaType = array == null ? "java.lang.Object" : array.getName();
      }
      if (rlClass.getProperty(p.getName()) != null)
        throw uf.createMultipleDefinitionException(c.getFullName() + "." + p.getName());
      try
      {
        rlClass.declareProperty(p.getName(), rlType, javaType);
      }
      catch (TypeCheckException e)
      {
        throw e;
      }
      catch (RLException e)
      {
        throw uf.createTypeCheckException(e.getMessage());
      }
    }
    c.setRLClass(rlClass);
    try
    {
      c.setFactClass(null, null, uf);
    }
    catch (FactClassException | MultipleInheritanceException e)
    {
      throw uf.createTypeCheckException(e.getMessage());
    }
  }

  /** Makes a newly added Java class a fact class when it was named by a fact class declaration. */
  static void initialize(ClassSymbol sym, FactClassType safety, Scope scope, Symbols analyzer,
                         Symbols engine, ExceptionFactory uf) throws TypeCheckException
  {
    if (safety == null)
      return;
    try
    {
      sym.setFactClass(analyzer, engine, uf);
      sym.setFactClassType(safety);
    }
    catch (FactClassException e)
    {
      throw uf.createTypeCheckFactClassException(e);
    }
    catch (MultipleInheritanceException e)
    {
      throw uf.createTypeCheckMultipleInheritanceException(e);
    }
  }

  /**
   * The bean properties of a Java class, without the ones its fact class declaration hides
   * ("hide property *" hides all that the class itself declares) and, when the declaration lists
   * supported properties, only those.
   */
  static void setProperties(ClassSymbol sym, FactClassType safety, Scope scope, RLFactory factory,
                            ExceptionFactory uf) throws TypeCheckException
  {
    List<String> props = new ArrayList<String>();
    Class c = sym.getJavaClass();
    FactClassType decl = safety != null ? safety : sym.getFactClassType();
    if (c != null)
    {
      BeanInfo info;
      try
      {
        info = Introspector.getBeanInfo(c);
      }
      catch (IntrospectionException e)
      {
        throw uf.createTypeCheckException(e.getMessage());
      }
      for (PropertyDescriptor pd : info.getPropertyDescriptors())
      {
        if (pd.getReadMethod() == null)
          continue;
        boolean declaredHere = pd.getReadMethod().getDeclaringClass() == c;
        if (decl != null && declaredHere)
        {
          if (decl.isHideAll() || decl.getHiddenProperties().contains(pd.getName()))
            continue;
          if (!decl.getSupportedProperties().isEmpty()
              && !decl.getSupportedProperties().contains(pd.getName()))
            continue;
        }
        if ("class".equals(pd.getName()))
          continue;
        props.add(pd.getName());
      }
    }
    sym.setProperties(props);
  }
}
