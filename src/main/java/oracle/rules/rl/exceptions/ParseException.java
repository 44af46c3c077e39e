package oracle.rules.rl.exceptions;

/**
 * A ruleset text that does not follow the rule language's grammar.
 */
public class ParseException extends RLException
{
  private static final long serialVersionUID = 1L;

  public ParseException(String message, String msgID, Object[] args)
  {
    super(message, msgID, args);
  }

  public ParseException(String message, String msgID, Object[] args, Throwable cause)
  {
    super(message, msgID, args, cause);
  }
}
