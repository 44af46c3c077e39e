/*
 * Evaluates the rule language's binary operators on boxed run-time values. binary first handles
 * string joining, then turns Character, Byte and Short operands into Integer via numeric. It then
 * dispatches to equal, compare or the arithmetic path. Arithmetic takes the widest operand type in
 * the order double, float, long, int and computes through the double or long arith overload.
 */
package oracle.rules.rl.engine;

import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.RLException;

/**
 * The binary operators of the rule language on run-time values: arithmetic with Java's numeric
 * promotion (characters count as numbers), "+" joining strings, "==" and "!=" comparing numbers
 * by value and other objects with equals, and the ordering operators on numbers and on
 * Comparable objects such as strings and dates.
 */
final class Operators
{
  private Operators()
  {
  }

  static Object binary(String op, Object l, Object r, ExceptionFactory xf) throws RLException
  {
    // Either side being a String is enough; the other side becomes text through String.valueOf, so
    // "x" + null gives "xnull" and 1 + "2" gives "12".
    if ("+".equals(op) && (l instanceof String || r instanceof String))
      return String.valueOf(l) + String.valueOf(r);
    Object ln = numeric(l);
    Object rn = numeric(r);
    switch (op)
    {
      case "==":
        return Boolean.valueOf(equal(ln, rn, l, r));
      case "!=":
        return Boolean.valueOf(!equal(ln, rn, l, r));
      case "<":
      case "<=":
      case ">":
      case ">=":
      {
        int c = compare(ln, rn, l, r, op, xf);
        switch (op)
        {
          case "<": return Boolean.valueOf(c < 0);
          case "<=": return Boolean.valueOf(c <= 0);
          case ">": return Boolean.valueOf(c > 0);
          default: return Boolean.valueOf(c >= 0);
        }
      }
      default:
        break;
    }
    // The exception names the non-numeric operand: the right one when the left is a number,
    // otherwise the left, e.g. "a" - 1 reports java.lang.String.
    if (!(ln instanceof Number) || !(rn instanceof Number))
      throw xf.createConversionException(typeName(ln instanceof Number ? r : l), "number");
    Number a = (Number) ln;
    Number b = (Number) rn;
    try
    {
      if (a instanceof Double || b instanceof Double)
        return Double.valueOf(arith(op, a.doubleValue(), b.doubleValue()));
      // Float results are computed in double from the float values and then narrowed to float.
      if (a instanceof Float || b instanceof Float)
        return Float.valueOf((float) arith(op, a.floatValue(), b.floatValue()));
      if (a instanceof Long || b instanceof Long)
        return Long.valueOf(arith(op, a.longValue(), b.longValue()));
      // int results are computed in long and cast back, so they wrap like Java int:
      // Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
      return Integer.valueOf((int) arith(op, a.intValue(), b.intValue()));
    }
    catch (ArithmeticException e)
    {
      // Only integer division or remainder by zero throws here; double and float division by zero
      // yield infinity or NaN.
      throw xf.createJavaException(e);
    }
  }

  private static Object numeric(Object v)
  {
    if (v instanceof Character)
      return Integer.valueOf(((Character) v).charValue());
    if (v instanceof Byte || v instanceof Short)
      return Integer.valueOf(((Number) v).intValue());
    return v;
  }

  private static String typeName(Object v)
  {
    return v == null ? "null" : v.getClass().getName();
  }

  private static boolean equal(Object ln, Object rn, Object l, Object r)
  {
    // Numbers compare by value across types: Integer 3 equals Long 3, and 1 equals 1.0 once either
    // side is floating.
    if (ln instanceof Number && rn instanceof Number)
    {
      Number a = (Number) ln;
      Number b = (Number) rn;
      if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float)
        return a.doubleValue() == b.doubleValue();
      return a.longValue() == b.longValue();
    }
    // Otherwise equals decides, so Integer 1 and "1" differ, and null equals only null.
    if (l == null || r == null)
      return l == r;
    return l == r || l.equals(r);
  }

  @SuppressWarnings("unchecked")
  private static int compare(Object ln, Object rn, Object l, Object r, String op, ExceptionFactory xf)
    throws RLException
  {
    if (ln instanceof Number && rn instanceof Number)
    {
      Number a = (Number) ln;
      Number b = (Number) rn;
      if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float)
        return Double.compare(a.doubleValue(), b.doubleValue());
      return Long.compare(a.longValue(), b.longValue());
    }
    // Comparable objects are compared when one's class is an instance of the other's; comparing
    // from the right side negates the result to keep the left-versus-right order.
    if (l instanceof Comparable && r != null && l.getClass().isInstance(r))
      return ((Comparable) l).compareTo(r);
    if (l instanceof Comparable && r != null && r.getClass().isInstance(l))
      return -((Comparable) r).compareTo(l);
    // Mixed or unrelated types, or a null operand, cannot be ordered and raise a conversion
    // exception naming both types and the operator.
    throw xf.createConversionException(typeName(l) + " " + op + " " + typeName(r), "boolean");
  }

  private static double arith(String op, double a, double b)
  {
    switch (op)
    {
      case "+": return a + b;
      case "-": return a - b;
      case "*": return a * b;
      case "/": return a / b;
      case "%": return a % b;
      default: throw new IllegalArgumentException(op);
    }
  }

  private static long arith(String op, long a, long b)
  {
    switch (op)
    {
      case "+": return a + b;
      case "-": return a - b;
      case "*": return a * b;
      case "/": return a / b;
      case "%": return a % b;
      default: throw new IllegalArgumentException(op);
    }
  }
}
