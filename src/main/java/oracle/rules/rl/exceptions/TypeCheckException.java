package oracle.rules.rl.exceptions;

/**
 * Error found while analysing a ruleset: a type, a name or a definition does not fit.
 */
public class TypeCheckException extends RLException
{
  private static final long serialVersionUID = 1L;

  public TypeCheckException(String message, String msgID, Object[] args)
  {
    super(message, msgID, args);
  }

  public TypeCheckException(String message, String msgID, Object[] args, Throwable cause)
  {
    super(message, msgID, args, cause);
  }
}
