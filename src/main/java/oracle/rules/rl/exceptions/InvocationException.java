package oracle.rules.rl.exceptions;

/**
 * A function called with arguments that none of its overloads accepts.
 */
public class InvocationException extends EngineException
{
  private static final long serialVersionUID = 1L;

  public InvocationException(String message, String msgID, Object[] args)
  {
    super(message, msgID, args);
  }

  public InvocationException(String message, String msgID, Object[] args, Throwable cause)
  {
    super(message, msgID, args, cause);
  }
}
