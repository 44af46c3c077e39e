package oracle.rules.rl.exceptions;

/**
 * A name defined twice in one ruleset, or an import that clashes with another.
 */
public class MultipleDefinitionException extends TypeCheckException
{
  private static final long serialVersionUID = 1L;

  public MultipleDefinitionException(String message, String msgID, Object[] args)
  {
    super(message, msgID, args);
  }

  public MultipleDefinitionException(String message, String msgID, Object[] args, Throwable cause)
  {
    super(message, msgID, args, cause);
  }
}
