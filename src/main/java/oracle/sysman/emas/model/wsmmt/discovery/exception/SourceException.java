package oracle.sysman.emas.model.wsmmt.discovery.exception;

/**
 * Failure reading or writing the sources of registered services or their files.
 */
public class SourceException extends Exception
{
  public SourceException(String message)
  {
    super(message);
  }

  public SourceException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
