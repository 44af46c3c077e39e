package oracle.rules.rl.exceptions;

/**
 * Error raised while the engine runs a ruleset, a function or a rule.
 */
public class EngineException extends RLException
{
  private static final long serialVersionUID = 1L;

  public EngineException(String message, String msgID, Object[] args)
  {
    super(message, msgID, args);
  }

  public EngineException(String message, String msgID, Object[] args, Throwable cause)
  {
    super(message, msgID, args, cause);
  }
}
