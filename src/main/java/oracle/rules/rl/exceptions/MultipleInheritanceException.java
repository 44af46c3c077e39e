package oracle.rules.rl.exceptions;

/**
 * A fact class whose Java class would inherit fact properties from two fact classes.
 */
public class MultipleInheritanceException extends RLException
{
  private static final long serialVersionUID = 1L;

  public MultipleInheritanceException(String message, String msgID, Object[] args)
  {
    super(message, msgID, args);
  }

  public MultipleInheritanceException(String message, String msgID, Object[] args, Throwable cause)
  {
    super(message, msgID, args, cause);
  }
}
