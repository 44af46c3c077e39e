package oracle.rules.rl.analyze;

import java.io.Serializable;
import java.util.StringTokenizer;

import oracle.rules.rl.RLObject;
import oracle.rules.rl.xml.QName;
import oracle.rules.rl.xml.RLFactory;
import oracle.rules.rl.xml.TypeType;

/**
 * Makes the TypeType of each primitive, array and object type, and parses dotted names into
 * QNames.
 */
public class TypeFactory implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final RLFactory factory;

  public TypeFactory(RLFactory factory)
  {
    this.factory = factory;
  }

  public TypeType primitiveType(String primitive)
  {
    TypeType t = factory.createTypeType();
    t.setPrimitive(primitive);
    return t;
  }

  public TypeType voidType() { return primitiveType("void"); }
  public TypeType nullType() { return primitiveType("null"); }
  public TypeType booleanType() { return primitiveType("boolean"); }
  public TypeType byteType() { return primitiveType("byte"); }
  public TypeType shortType() { return primitiveType("short"); }
  public TypeType charType() { return primitiveType("char"); }
  public TypeType intType() { return primitiveType("int"); }
  public TypeType longType() { return primitiveType("long"); }
  public TypeType floatType() { return primitiveType("float"); }
  public TypeType doubleType() { return primitiveType("double"); }

  public TypeType objectType(String className)
  {
    TypeType t = factory.createTypeType();
    t.setObject(className);
    return t;
  }

  public TypeType objectType()
  {
    return objectType("java.lang.Object");
  }

  public TypeType stringType()
  {
    return objectType("java.lang.String");
  }

  /** The type of an object of a class defined in a ruleset, named by that class. */
  public TypeType rlObjectType(RLObject o)
  {
    return objectType(o.getRLClass().getName());
  }

  public TypeType arrayOf(TypeType element)
  {
    TypeType t = factory.createTypeType();
    t.setPrimitive(element.getPrimitive());
    t.setObject(element.getObject());
    t.setDimensions(element.getDimensions() + 1);
    return t;
  }

  public TypeType booleanArrayType() { return arrayOf(booleanType()); }
  public TypeType byteArrayType() { return arrayOf(byteType()); }
  public TypeType shortArrayType() { return arrayOf(shortType()); }
  public TypeType charArrayType() { return arrayOf(charType()); }
  public TypeType intArrayType() { return arrayOf(intType()); }
  public TypeType longArrayType() { return arrayOf(longType()); }
  public TypeType floatArrayType() { return arrayOf(floatType()); }
  public TypeType doubleArrayType() { return arrayOf(doubleType()); }
  public TypeType stringArrayType() { return arrayOf(stringType()); }

  /** An array of objects whose elements have the given Java class name. */
  public TypeType objectArrayType(String componentName)
  {
    return arrayOf(objectType(componentName));
  }

  /** Splits a dotted name, e.g. "main.runUserRules", into a QName. */
  public QName parseQname(String dotted)
  {
    QName q = factory.createQName();
    StringTokenizer st = new StringTokenizer(dotted, ".");
    while (st.hasMoreTokens())
      q.getName().add(st.nextToken());
    return q;
  }

  /** The name of a type as written in a ruleset, e.g. int, java.lang.String[]. */
  public static String name(TypeType t)
  {
    return t == null ? "null" : t.toString();
  }
}
