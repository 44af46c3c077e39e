/*
 * Calls Java members from rule values by reflection and converts values between rule-language and
 * Java types. invoke and construct gather the public members with the right name and arity and
 * keep those whose parameter types accept the run-time arguments (accepts). They pick one with
 * mostSpecific, convert the arguments with convertAll, then make the reflective call. get and set
 * prefer a bean property's accessor and otherwise use a public field. Methods declared in a
 * non-public class are swapped by publicVersion for a public declaration of the same signature,
 * and failures come back through the given ExceptionFactory.
 */
package oracle.rules.rl.engine;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import oracle.rules.rl.analyze.TypeHelper;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.RLException;
import oracle.rules.rl.xml.TypeType;

/**
 * The engine's calls into Java: methods, constructors, bean properties and fields, chosen by the
 * run-time classes of the arguments, and the conversions of values between the rule language's
 * types and Java's.
 */
final class JavaCalls
{
  private JavaCalls()
  {
  }

  static Object invoke(Object target, Class cls, String name, Object[] args, ExceptionFactory xf)
    throws RLException
  {
    // A null target means a static call, so instance methods are skipped; cls.getMethods() lists
    // only public methods, inherited ones included.
    boolean isStatic = target == null;
    List<Method> candidates = new ArrayList<Method>();
    for (Method m : cls.getMethods())
    {
      if (!m.getName().equals(name) || m.getParameterCount() != args.length)
        continue;
      if (isStatic && !Modifier.isStatic(m.getModifiers()))
        continue;
      if (accepts(m.getParameterTypes(), args))
        candidates.add(m);
    }
    // When several overloads accept the arguments, the one whose parameter types fit all the
    // others wins; e.g. for a String argument m(String) beats m(Object).
    Method m = (Method) mostSpecific(candidates);
    if (m == null)
      throw xf.createNoSuchMemberException(name, cls.getName());
    try
    {
      // Reflection refuses a public method reached through a non-public declaring class with
      // IllegalAccessException, so the same signature is looked up in a public supertype first.
      if (!Modifier.isPublic(m.getDeclaringClass().getModifiers()))
        m = publicVersion(m, cls);
      // Arguments are widened to the exact parameter types, e.g. an Integer 5 passed to a long
      // parameter becomes Long 5.
      return m.invoke(target, convertAll(m.getParameterTypes(), args));
    }
    catch (InvocationTargetException e)
    {
      // The exception the Java code itself threw is wrapped, not the reflective wrapper around it.
      throw xf.createJavaException(e.getTargetException());
    }
    catch (IllegalAccessException | IllegalArgumentException e)
    {
      throw xf.createJavaException(e);
    }
  }

  /** The same method as declared by a public superclass or interface, when there is one. */
  private static Method publicVersion(Method m, Class cls)
  {
    // Walks cls and its superclasses; at each level the directly implemented interfaces are tried
    // before the class, and cls itself is skipped because its own method is the one being
    // replaced. A match found in a non-public interface is ignored and the search goes on.
    for (Class c = cls; c != null; c = c.getSuperclass())
    {
      for (Class i : c.getInterfaces())
      {
        try
        {
          Method pm = i.getMethod(m.getName(), m.getParameterTypes());
          if (Modifier.isPublic(i.getModifiers()))
            return pm;
        }
        catch (NoSuchMethodException e)
        {
        }
      }
      if (c != cls && Modifier.isPublic(c.getModifiers()))
      {
        try
        {
          return c.getMethod(m.getName(), m.getParameterTypes());
        }
        catch (NoSuchMethodException e)
        {
        }
      }
    }
    // No public declaration was found, so the original method is made accessible instead.
    m.setAccessible(true);
    return m;
  }

  static Object construct(Class cls, Object[] args, ExceptionFactory xf) throws RLException
  {
    List<Constructor> candidates = new ArrayList<Constructor>();
    // Only public constructors are considered; selection and conversion follow invoke, with "new"
    // as the member name in the error.
    for (Constructor c : cls.getConstructors())
      if (c.getParameterCount() == args.length && accepts(c.getParameterTypes(), args))
        candidates.add(c);
    Constructor c = (Constructor) mostSpecific(candidates);
    if (c == null)
      throw xf.createNoSuchMemberException("new", cls.getName());
    try
    {
      return c.newInstance(convertAll(c.getParameterTypes(), args));
    }
    catch (InvocationTargetException e)
    {
      throw xf.createJavaException(e.getTargetException());
    }
    catch (ReflectiveOperationException | IllegalArgumentException e)
    {
      throw xf.createJavaException(e);
    }
  }

  /** Reads a bean property, a public field, or an array's length. */
  static Object get(Object target, Class cls, String name, ExceptionFactory xf) throws RLException
  {
    // Array length is answered directly, since getField cannot see an array's length.
    if (target != null && target.getClass().isArray() && name.equals("length"))
      return Integer.valueOf(Array.getLength(target));
    try
    {
      // With a target, a bean getter wins over a public field of the same name; with a null target
      // only a static field is read.
      if (target != null)
      {
        PropertyDescriptor pd = property(cls, name);
        if (pd != null && pd.getReadMethod() != null)
        {
          Method m = pd.getReadMethod();
          if (!Modifier.isPublic(m.getDeclaringClass().getModifiers()))
            m = publicVersion(m, cls);
          return m.invoke(target);
        }
      }
      // getField finds public fields of cls and its supertypes; a missing one becomes a
      // no-such-member exception below.
      Field f = cls.getField(name);
      return f.get(target);
    }
    catch (InvocationTargetException e)
    {
      throw xf.createJavaException(e.getTargetException());
    }
    catch (NoSuchFieldException e)
    {
      throw xf.createNoSuchMemberException(name, cls.getName());
    }
    catch (ReflectiveOperationException e)
    {
      throw xf.createJavaException(e);
    }
  }

  /** Writes a bean property or a public field. */
  static void set(Object target, Class cls, String name, Object value, ExceptionFactory xf)
    throws RLException
  {
    try
    {
      if (target != null)
      {
        PropertyDescriptor pd = property(cls, name);
        if (pd != null && pd.getWriteMethod() != null)
        {
          Method m = pd.getWriteMethod();
          if (!Modifier.isPublic(m.getDeclaringClass().getModifiers()))
            m = publicVersion(m, cls);
          // The value is converted to the setter's single parameter type, e.g. an Integer for a
          // double property becomes a Double.
          m.invoke(target, convert(m.getParameterTypes()[0], value));
          return;
        }
      }
      Field f = cls.getField(name);
      // Assigning a final field fails with IllegalAccessException, which is reported as a Java
      // exception.
      f.set(target, convert(f.getType(), value));
    }
    catch (InvocationTargetException e)
    {
      throw xf.createJavaException(e.getTargetException());
    }
    catch (NoSuchFieldException e)
    {
      throw xf.createNoSuchMemberException(name, cls.getName());
    }
    catch (ReflectiveOperationException | IllegalArgumentException e)
    {
      throw xf.createJavaException(e);
    }
  }

  /**
   * Finds a bean property by name through the Introspector; returns null when there is none or
   * introspection fails, so callers fall back to fields.
   */
  static PropertyDescriptor property(Class cls, String name)
  {
    try
    {
      BeanInfo info = Introspector.getBeanInfo(cls);
      for (PropertyDescriptor pd : info.getPropertyDescriptors())
        if (pd.getName().equals(name))
          return pd;
    }
    catch (java.beans.IntrospectionException e)
    {
    }
    return null;
  }

  /**
   * Callers check arity first, so params and args have the same length.
   */
  private static boolean accepts(Class[] params, Object[] args)
  {
    for (int i = 0; i < params.length; i++)
      if (!accepts(params[i], args[i]))
        return false;
    return true;
  }

  static boolean accepts(Class param, Object arg)
  {
    // null fits any reference parameter but no primitive one.
    if (arg == null)
      return !param.isPrimitive();
    if (param.isPrimitive())
    {
      // A primitive parameter takes only a wrapper whose primitive widens to it per
      // TypeHelper.isWidening; other objects get null from primitiveOf and are rejected.
      String from = TypeHelper.primitiveOf(arg.getClass());
      return from != null && TypeHelper.isWidening(param.getName(), from);
    }
    if (param.isInstance(arg))
      return true;
    // a primitive value widened into another wrapper, e.g. an int passed where a Long is wanted
    String to = TypeHelper.primitiveOf(param);
    String from = TypeHelper.primitiveOf(arg.getClass());
    return to != null && from != null && TypeHelper.isWidening(to, from);
  }

  /** The candidate whose parameter types all fit every other candidate's, or the first. */
  private static Executable mostSpecific(List<? extends Executable> candidates)
  {
    if (candidates.isEmpty())
      return null;
    // Returns the first candidate each of whose parameter types is assignable or
    // primitive-widenable to the matching type of every other candidate. Of two with identical
    // types the earlier wins, and if none dominates, the list's first is used.
    for (Executable c : candidates)
    {
      boolean best = true;
      for (Executable o : candidates)
      {
        if (o == c)
          continue;
        Class[] cp = c.getParameterTypes();
        Class[] op = o.getParameterTypes();
        for (int i = 0; i < cp.length && best; i++)
          if (!fits(op[i], cp[i]))
            best = false;
      }
      if (best)
        return c;
    }
    return candidates.get(0);
  }

  private static boolean fits(Class wider, Class narrower)
  {
    // Boxed and primitive types never fit each other here: int does not fit Integer.
    if (wider.isAssignableFrom(narrower))
      return true;
    if (wider.isPrimitive() && narrower.isPrimitive())
      return TypeHelper.isWidening(wider.getName(), narrower.getName());
    return false;
  }

  private static Object[] convertAll(Class[] params, Object[] args)
  {
    Object[] out = new Object[args.length];
    for (int i = 0; i < args.length; i++)
      out[i] = convert(params[i], args[i]);
    return out;
  }

  /** Converts a value to the Java type: numbers are widened to the wanted primitive or wrapper. */
  static Object convert(Class to, Object value)
  {
    // Null stays null, and a reference type with no primitive counterpart keeps the value as it
    // is.
    if (value == null)
      return null;
    String p = to.isPrimitive() ? to.getName() : TypeHelper.primitiveOf(to);
    if (p == null)
      return value;
    return convertPrimitive(p, value);
  }

  static Object convert(TypeType to, Object value)
  {
    // Only scalar primitive rule types are converted; arrays (dimensions above zero), object types
    // and a missing type leave the value unchanged.
    if (value == null || to == null || to.getPrimitive() == null || to.getDimensions() > 0)
      return value;
    return convertPrimitive(to.getPrimitive(), value);
  }

  static Object convertPrimitive(String p, Object value)
  {
    // A Character going to a non-char type first becomes its code, so 'A' to int yields Integer
    // 65.
    if (value instanceof Character && !"char".equals(p))
      value = Integer.valueOf(((Character) value).charValue());
    // Values that are not numbers, such as Boolean or String, pass through unconverted.
    if (!(value instanceof Number))
      return value;
    Number n = (Number) value;
    switch (p)
    {
      // Narrowing follows Java's casts: Integer 300 to byte gives 44, and Integer 65 to char gives
      // 'A'.
      case "byte": return Byte.valueOf(n.byteValue());
      case "short": return Short.valueOf(n.shortValue());
      case "int": return Integer.valueOf(n.intValue());
      case "long": return Long.valueOf(n.longValue());
      case "float": return Float.valueOf(n.floatValue());
      case "double": return Double.valueOf(n.doubleValue());
      case "char": return Character.valueOf((char) n.intValue());
      // Any other primitive name, such as boolean, leaves the value as it is.
      default: return value;
    }
  }
}
