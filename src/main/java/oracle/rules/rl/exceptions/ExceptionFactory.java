/*
 * Creates the rule language's exceptions, each carrying a message id, its arguments and a
 * localized text. Each create method that builds a new message goes through format, which looks
 * the id up in the Messages bundle for the factory's locale and adds a position prefix. The two
 * TypeCheck wrappers instead copy the text, id and arguments of the exception they wrap. Position
 * fields are fixed at construction, so a new position needs a new factory from the copying
 * constructor.
 */
package oracle.rules.rl.exceptions;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Builds the rule language's exceptions with their message ids and texts from {@link Messages}
 * in the session's locale. A factory made for a ruleset position prefixes each text with the
 * ruleset name and the line and column (when known).
 */
public class ExceptionFactory implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final Locale locale;
  /**
   * null when the factory has no ruleset position; format then adds no prefix.
   */
  private final String ruleset;
  /**
   * A line of 0 or less counts as unknown, and the column is then left out too.
   */
  private final int line;
  private final int column;

  public ExceptionFactory(Locale locale)
  {
    this(locale, null, 0, 0);
  }

  public ExceptionFactory(Locale locale, String ruleset, int line, int column)
  {
    // A null locale falls back to the JVM default, read at construction time.
    this.locale = locale == null ? Locale.getDefault() : locale;
    this.ruleset = ruleset;
    this.line = line;
    this.column = column;
  }

  /** Same locale and ruleset as the given factory, at another position. */
  public ExceptionFactory(ExceptionFactory xf, int line, int column)
  {
    this(xf.locale, xf.ruleset, line, column);
  }

  public Locale getLocale()
  {
    return locale;
  }

  /** Text of the message id in this factory's locale, with its arguments filled in. */
  public String format(String msgID, Object... args)
  {
    String pattern;
    try
    {
      // A missing bundle or key leaves the id itself as the pattern, so a message can still be
      // built.
      pattern = ResourceBundle.getBundle(Messages.class.getName(), locale).getString(msgID);
    }
    catch (MissingResourceException e)
    {
      pattern = msgID;
    }
    String text = new MessageFormat(pattern, locale).format(args);
    StringBuilder sb = new StringBuilder(msgID).append(": ");
    if (ruleset != null)
    {
      sb.append(ruleset);
      if (line > 0)
        sb.append(':').append(line).append(':').append(column);
      sb.append(": ");
    }
    return sb.append(text).toString();
  }

  public RLException createPeerViolationException()
  {
    // Messages without arguments pass an empty argument array alongside the id.
    return new EngineException(format(Messages.PEER_VIOLATION), Messages.PEER_VIOLATION, new Object[0]);
  }

  public EngineException createNullPointerException()
  {
    return new EngineException(format(Messages.NULL_POINTER), Messages.NULL_POINTER, new Object[0]);
  }

  public UndefinedException createUndefinedException(String name)
  {
    Object[] args = { name };
    return new UndefinedException(format(Messages.UNDEFINED, args), Messages.UNDEFINED, args);
  }

  public UndefinedException createUndefinedRulesetException(String name)
  {
    Object[] args = { name };
    return new UndefinedException(format(Messages.UNDEFINED_RULESET, args), Messages.UNDEFINED_RULESET, args);
  }

  public InvocationException createArgTypeInvocationException()
  {
    return new InvocationException(format(Messages.ARG_TYPE_INVOCATION), Messages.ARG_TYPE_INVOCATION,
                                   new Object[0]);
  }

  public TypeCheckException createConversionException(String from, String to)
  {
    Object[] args = { from, to };
    return new TypeCheckException(format(Messages.CONVERSION, args), Messages.CONVERSION, args);
  }

  public RLIllegalArgumentException createIllegalArgumentException(String argument, String where)
  {
    Object[] args = { argument, where };
    return new RLIllegalArgumentException(format(Messages.ILLEGAL_ARGUMENT, args),
                                          Messages.ILLEGAL_ARGUMENT, args);
  }

  public TypeCheckException createVisibilityException(String name)
  {
    Object[] args = { name };
    return new TypeCheckException(format(Messages.VISIBILITY, args), Messages.VISIBILITY, args);
  }

  public FactClassException createFactClassException(String detail)
  {
    Object[] args = { detail };
    return new FactClassException(format(Messages.FACT_CLASS, args), Messages.FACT_CLASS, args);
  }

  public MultipleInheritanceException createMultipleInheritanceException(String detail)
  {
    Object[] args = { detail };
    return new MultipleInheritanceException(format(Messages.MULTIPLE_INHERITANCE, args),
                                            Messages.MULTIPLE_INHERITANCE, args);
  }

  public TypeCheckException createTypeCheckFactClassException(FactClassException e)
  {
    // Reuses the already formatted text, id and arguments unchanged, so the position prefix is the
    // one from the factory that built e, not this one's; e is kept as the cause.
    return new TypeCheckException(e.getMessage(), e.getMsgID(), e.getArgs(), e);
  }

  public TypeCheckException createTypeCheckMultipleInheritanceException(MultipleInheritanceException e)
  {
    return new TypeCheckException(e.getMessage(), e.getMsgID(), e.getArgs(), e);
  }

  public TypeCheckException createFQNameTypeCheckException()
  {
    return new TypeCheckException(format(Messages.FQNAME), Messages.FQNAME, new Object[0]);
  }

  public MultipleDefinitionException createMultipleDefinitionException(String name)
  {
    Object[] args = { name };
    return new MultipleDefinitionException(format(Messages.MULTIPLE_DEFINITION, args),
                                           Messages.MULTIPLE_DEFINITION, args);
  }

  public TypeCheckException createInternalTypeCheckException(String what)
  {
    Object[] args = { what };
    return new TypeCheckException(format(Messages.INTERNAL, args), Messages.INTERNAL, args);
  }

  public TypeCheckException createTypeCheckException(String detail)
  {
    Object[] args = { detail };
    return new TypeCheckException(format(Messages.TYPE_CHECK, args), Messages.TYPE_CHECK, args);
  }

  public TypeCheckException createFinalAssignmentException(String name)
  {
    Object[] args = { name };
    return new TypeCheckException(format(Messages.FINAL_ASSIGNMENT, args), Messages.FINAL_ASSIGNMENT, args);
  }

  public ParseException createParseException(String detail)
  {
    Object[] args = { detail };
    return new ParseException(format(Messages.PARSE, args), Messages.PARSE, args);
  }

  public JavaException createJavaException(Throwable t)
  {
    // The thrown exception's toString becomes the message argument, and the exception itself the
    // cause.
    Object[] args = { String.valueOf(t) };
    return new JavaException(format(Messages.JAVA_EXCEPTION, args), Messages.JAVA_EXCEPTION, args, t);
  }

  public EngineException createNoSuchMemberException(String member, String owner)
  {
    // member and owner fill the message in that order; JavaCalls passes "new" as the member for
    // constructors.
    Object[] args = { member, owner };
    return new EngineException(format(Messages.NO_SUCH_MEMBER, args), Messages.NO_SUCH_MEMBER, args);
  }

  public EngineException createRulesetStackEmptyException()
  {
    return new EngineException(format(Messages.RULESET_STACK_EMPTY), Messages.RULESET_STACK_EMPTY,
                               new Object[0]);
  }

  public EngineException createThrownException(Object thrown)
  {
    Object[] args = { String.valueOf(thrown) };
    // The thrown value is shown with String.valueOf and becomes the cause only when it is a
    // Throwable.
    return new EngineException(format(Messages.THROWN, args), Messages.THROWN, args,
                               thrown instanceof Throwable ? (Throwable) thrown : null);
  }
}
