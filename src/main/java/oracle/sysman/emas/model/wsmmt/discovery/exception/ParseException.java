package oracle.sysman.emas.model.wsmmt.discovery.exception;

/**
 * A registry or WSIL document that cannot be parsed.
 */
public class ParseException extends Exception
{
  public ParseException(String message)
  {
    super(message);
  }

  public ParseException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
