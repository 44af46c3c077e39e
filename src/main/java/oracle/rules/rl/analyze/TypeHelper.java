package oracle.rules.rl.analyze;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.rules.rl.xml.TypeType;

/**
 * Decides whether a value of one type may be passed or assigned where another type is expected:
 * identity, widening of primitives, null to any object or array, subclass to superclass, and
 * boxing or unboxing between a primitive and its wrapper class.
 */
public class TypeHelper implements Serializable
{
  private static final long serialVersionUID = 1L;

  private static final List<String> NUMERIC_ORDER =
    Arrays.asList("byte", "short", "int", "long", "float", "double");

  private static final Map<String, Class> PRIMITIVES = new HashMap<String, Class>();
  private static final Map<String, Class> WRAPPERS = new HashMap<String, Class>();
  static
  {
    Class[][] pairs =
    {
      { boolean.class, Boolean.class }, { byte.class, Byte.class }, { short.class, Short.class },
      { char.class, Character.class }, { int.class, Integer.class }, { long.class, Long.class },
      { float.class, Float.class }, { double.class, Double.class }, { void.class, Void.class }
    };
    for (Class[] p : pairs)
    {
      PRIMITIVES.put(p[0].getName(), p[0]);
      WRAPPERS.put(p[0].getName(), p[1]);
    }
  }

  private final Scope scope;

  public TypeHelper(Scope scope)
  {
    this.scope = scope;
  }

  public boolean isAssignableFrom(TypeType to, TypeType from)
  {
    return isInvocationAssignableFrom(to, from);
  }

  public boolean isInvocationAssignableFrom(TypeType to, TypeType from)
  {
    if (to == null || from == null)
      return false;
    if (to.equals(from))
      return true;
    if ("void".equals(to.getPrimitive()) || "void".equals(from.getPrimitive()))
      return false;
    if ("null".equals(from.getPrimitive()))
      return to.getDimensions() > 0 || to.getPrimitive() == null;
    if (to.getDimensions() > 0 || from.getDimensions() > 0)
    {
      Class t = toClass(to);
      Class f = toClass(from);
      return t != null && f != null && t.isAssignableFrom(f);
    }
    String tp = to.getPrimitive();
    String fp = from.getPrimitive();
    if (tp != null && fp != null)
      return isWidening(tp, fp);
    if (tp != null)
    {
      // unboxing, then widening
      Class f = toClass(from);
      String unboxed = primitiveOf(f);
      return unboxed != null && isWidening(tp, unboxed);
    }
    Class t = toClass(to);
    if (fp != null)
    {
      // boxing
      Class w = WRAPPERS.get(fp);
      return t != null && w != null && t.isAssignableFrom(w);
    }
    Class f = toClass(from);
    // an object of a class defined in a ruleset is a java.lang.Object too
    if (t == Object.class)
      return true;
    if (t == null || f == null)
      return to.getObject() != null
             && (to.getObject().equals(from.getObject()) || isRLSubclass(to.getObject(), from.getObject()));
    return t.isAssignableFrom(f);
  }

  /** True when both name classes defined in rulesets and from's class extends to's. */
  private boolean isRLSubclass(String to, String from)
  {
    if (scope == null)
      return false;
    oracle.rules.rl.RLClass t = rlClass(to);
    oracle.rules.rl.RLClass f = rlClass(from);
    for (oracle.rules.rl.RLClass c = f; t != null && c != null; c = c.getSuperclass())
      if (c == t)
        return true;
    return false;
  }

  private oracle.rules.rl.RLClass rlClass(String name)
  {
    for (oracle.rules.rl.common.Symbols s : new oracle.rules.rl.common.Symbols[] { scope.getAnalyzerSymbols(), scope.getEngineSymbols() })
    {
      oracle.rules.rl.common.ClassSymbol c = s == null ? null : s.getClass(name);
      if (c != null && c.getRLClass() != null)
        return c.getRLClass();
    }
    return null;
  }

  /** True when a primitive value of type from widens (or is equal) to type to. */
  public static boolean isWidening(String to, String from)
  {
    if (to.equals(from))
      return true;
    if ("boolean".equals(to) || "boolean".equals(from))
      return false;
    if ("char".equals(from))
      return NUMERIC_ORDER.indexOf(to) >= NUMERIC_ORDER.indexOf("int");
    if ("char".equals(to))
      return false;
    int t = NUMERIC_ORDER.indexOf(to);
    int f = NUMERIC_ORDER.indexOf(from);
    return t >= 0 && f >= 0 && t > f;
  }

  /** The primitive name a wrapper class unboxes to, or null. */
  public static String primitiveOf(Class c)
  {
    if (c == null)
      return null;
    for (Map.Entry<String, Class> e : WRAPPERS.entrySet())
      if (e.getValue() == c)
        return e.getKey();
    return null;
  }

  public static Class wrapperOf(String primitive)
  {
    return WRAPPERS.get(primitive);
  }

  /** The Java class of a type, or null when it names no loadable Java class. */
  public static Class toClass(TypeType t)
  {
    Class base;
    if (t.getPrimitive() != null)
      base = PRIMITIVES.get(t.getPrimitive());
    else
      base = loadClass(t.getObject());
    if (base == null)
      return null;
    if (t.getDimensions() == 0)
      return base;
    return java.lang.reflect.Array.newInstance(base, new int[t.getDimensions()]).getClass();
  }

  public static Class loadClass(String name)
  {
    if (name == null)
      return null;
    ClassLoader l = Thread.currentThread().getContextClassLoader();
    try
    {
      return Class.forName(name, false, l != null ? l : TypeHelper.class.getClassLoader());
    }
    catch (ClassNotFoundException | LinkageError e)
    {
      try
      {
        return Class.forName(name, false, TypeHelper.class.getClassLoader());
      }
      catch (ClassNotFoundException | LinkageError e2)
      {
        return null;
      }
    }
  }
}
