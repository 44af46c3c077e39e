package oracle.rules.rl.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An expression of a ruleset. The kind says which of the fields are used:
 * <ul>
 * <li>LITERAL: value (String, Integer, Long, Double, Float, Character, Boolean or null);</li>
 * <li>NAME: name as written; the analyzer turns it into LOCAL (name), GLOBAL (name is the
 * variable's key) or CLASS (name is the Java class name);</li>
 * <li>MEMBER: operands[0] is the target, name the property or field;</li>
 * <li>CALL: operands[0] the target or null for a function, name the method or function,
 * operands[1..] the arguments;</li>
 * <li>NEW: name the class, operands the arguments (for a class defined in a ruleset, named by
 * argumentNames); NEW_ARRAY: type the element type, operands the
 * elements;</li>
 * <li>BINARY (op, two operands), UNARY (op, one operand), CONDITIONAL (three operands),
 * ASSIGN (op "=" or a compound one such as "+=", target and value), INSTANCEOF (operand, type),
 * INDEX (array, index), CAST (type, operand).</li>
 * </ul>
 */
public class ExpressionType implements Serializable
{
  private static final long serialVersionUID = 1L;

  public static final String LITERAL = "literal";
  public static final String NAME = "name";
  public static final String LOCAL = "local";
  public static final String GLOBAL = "global";
  public static final String CLASS = "class";
  public static final String MEMBER = "member";
  public static final String CALL = "call";
  public static final String NEW = "new";
  public static final String NEW_ARRAY = "newArray";
  public static final String BINARY = "binary";
  public static final String UNARY = "unary";
  public static final String CONDITIONAL = "conditional";
  public static final String ASSIGN = "assign";
  public static final String INSTANCEOF = "instanceof";
  public static final String INDEX = "index";
  public static final String CAST = "cast";

  private String kind;
  private String op;
  private String name;
  private Object value;
  private TypeType type;
  private List<ExpressionType> operands;
  private List<String> argumentNames;
  private int line;

  public ExpressionType()
  {
  }

  public ExpressionType(String kind, int line)
  {
    this.kind = kind;
    this.line = line;
  }

  public String getKind()
  {
    return kind;
  }

  public void setKind(String kind)
  {
    this.kind = kind;
  }

  public String getOp()
  {
    return op;
  }

  public void setOp(String op)
  {
    this.op = op;
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public Object getValue()
  {
    return value;
  }

  public void setValue(Object value)
  {
    this.value = value;
  }

  public TypeType getType()
  {
    return type;
  }

  public void setType(TypeType type)
  {
    this.type = type;
  }

  public List<ExpressionType> getOperands()
  {
    if (operands == null)
      operands = new ArrayList<ExpressionType>();
    return operands;
  }

  /** For NEW of a class defined in a ruleset: the property each operand sets, e.g. new Order(total: 5). */
  public List<String> getArgumentNames()
  {
    if (argumentNames == null)
      argumentNames = new ArrayList<String>();
    return argumentNames;
  }

  public ExpressionType operand(int i)
  {
    return getOperands().get(i);
  }

  public int getLine()
  {
    return line;
  }
}
