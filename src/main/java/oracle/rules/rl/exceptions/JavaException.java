package oracle.rules.rl.exceptions;

/**
 * A Java method, constructor or property called from a ruleset threw; the cause holds the Java exception.
 */
public class JavaException extends EngineException
{
  private static final long serialVersionUID = 1L;

  public JavaException(String message, String msgID, Object[] args)
  {
    super(message, msgID, args);
  }

  public JavaException(String message, String msgID, Object[] args, Throwable cause)
  {
    super(message, msgID, args, cause);
  }
}
