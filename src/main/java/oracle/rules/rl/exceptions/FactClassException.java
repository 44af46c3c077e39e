package oracle.rules.rl.exceptions;

/**
 * A fact class declaration that cannot be applied to its class.
 */
public class FactClassException extends RLException
{
  private static final long serialVersionUID = 1L;

  public FactClassException(String message, String msgID, Object[] args)
  {
    super(message, msgID, args);
  }

  public FactClassException(String message, String msgID, Object[] args, Throwable cause)
  {
    super(message, msgID, args, cause);
  }
}
