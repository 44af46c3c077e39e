package oracle.rules.rl.exceptions;

/**
 * An argument or configuration value that the rule language refuses.
 */
public class RLIllegalArgumentException extends RLException
{
  private static final long serialVersionUID = 1L;

  public RLIllegalArgumentException(String message, String msgID, Object[] args)
  {
    super(message, msgID, args);
  }

  public RLIllegalArgumentException(String message, String msgID, Object[] args, Throwable cause)
  {
    super(message, msgID, args, cause);
  }
}
