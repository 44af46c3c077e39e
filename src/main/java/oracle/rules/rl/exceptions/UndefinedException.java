package oracle.rules.rl.exceptions;

/**
 * A name (class, function, variable) that no ruleset or import defines.
 */
public class UndefinedException extends TypeCheckException
{
  private static final long serialVersionUID = 1L;

  public UndefinedException(String message, String msgID, Object[] args)
  {
    super(message, msgID, args);
  }

  public UndefinedException(String message, String msgID, Object[] args, Throwable cause)
  {
    super(message, msgID, args, cause);
  }
}
