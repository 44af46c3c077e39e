/*
 * Maps each message id to its text through ListResourceBundle, which reads getContents to find a
 * text by id. The public constants are the ids, and in each text the placeholders {0} and {1}
 * stand for the first and second of an exception's arguments.
 */
package oracle.rules.rl.exceptions;

import java.util.ListResourceBundle;

/**
 * Texts of the rule language's messages, keyed by message id. The logger of the rule session
 * uses this bundle, and ExceptionFactory formats each exception's message from it.
 */
public class Messages extends ListResourceBundle
{
  /**
   * The ids run from RL-01001 to RL-01020, one per constant. A new message needs both a new
   * constant and a matching row in CONTENTS, because getString on an id with no row throws
   * MissingResourceException.
   */
  public static final String PEER_VIOLATION = "RL-01001";
  public static final String NULL_POINTER = "RL-01002";
  public static final String UNDEFINED = "RL-01003";
  public static final String ARG_TYPE_INVOCATION = "RL-01004";
  public static final String CONVERSION = "RL-01005";
  public static final String ILLEGAL_ARGUMENT = "RL-01006";
  public static final String VISIBILITY = "RL-01007";
  public static final String FACT_CLASS = "RL-01008";
  public static final String MULTIPLE_INHERITANCE = "RL-01009";
  public static final String FQNAME = "RL-01010";
  public static final String MULTIPLE_DEFINITION = "RL-01011";
  public static final String INTERNAL = "RL-01012";
  public static final String JAVA_EXCEPTION = "RL-01013";
  public static final String PARSE = "RL-01014";
  public static final String TYPE_CHECK = "RL-01015";
  public static final String NO_SUCH_MEMBER = "RL-01016";
  public static final String UNDEFINED_RULESET = "RL-01017";
  public static final String RULESET_STACK_EMPTY = "RL-01018";
  public static final String FINAL_ASSIGNMENT = "RL-01019";
  public static final String THROWN = "RL-01020";

  /**
   * Each row is a pair of id and text. In NO_SUCH_MEMBER the member is {0} and the type is {1},
   * even though {1} comes first in the text. Callers therefore pass arguments in placeholder
   * order, not in the order they appear in the text.
   */
  private static final Object[][] CONTENTS =
  {
    { PEER_VIOLATION, "A ruleset cannot be parsed or executed in a session that has peers." },
    { NULL_POINTER, "A null value was used where an object is required." },
    { UNDEFINED, "{0} is not defined." },
    { ARG_TYPE_INVOCATION, "No overload of the function accepts the types of the given arguments." },
    { CONVERSION, "A value of type {0} cannot be converted to type {1}." },
    { ILLEGAL_ARGUMENT, "Illegal argument {0} in {1}." },
    { VISIBILITY, "{0} is not visible from the current ruleset." },
    { FACT_CLASS, "Fact class error: {0}" },
    { MULTIPLE_INHERITANCE, "Multiple inheritance of fact classes: {0}" },
    { FQNAME, "A fully qualified name is required." },
    { MULTIPLE_DEFINITION, "{0} is defined more than once." },
    { INTERNAL, "Internal error: unexpected {0}." },
    { JAVA_EXCEPTION, "Java exception: {0}" },
    { PARSE, "Syntax error: {0}" },
    { TYPE_CHECK, "Type error: {0}" },
    { NO_SUCH_MEMBER, "{1} has no method, property or field {0} for these arguments." },
    { UNDEFINED_RULESET, "Ruleset {0} is not defined." },
    { RULESET_STACK_EMPTY, "The ruleset stack is empty." },
    { FINAL_ASSIGNMENT, "{0} is final and cannot be assigned." },
    { THROWN, "Exception thrown by the ruleset: {0}" },
  };

  /**
   * Returns the shared array itself. The bundle builds its lookup table from it on first use, so
   * changes made to the rows after that point have no effect on lookups.
   */
  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
